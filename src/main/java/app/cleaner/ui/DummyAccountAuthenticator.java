/*
 * A minimal authenticator for the platform AccountManager. Every operation returns null and acts
 * on nothing, so no account can be added, confirmed, edited, checked or given a token through it.
 * The constructor only passes the context to AbstractAccountAuthenticator.
 */
package app.cleaner.ui;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

/**
 * 虚拟账户验证类
 */
public class DummyAccountAuthenticator extends AbstractAccountAuthenticator {
    public DummyAccountAuthenticator(Context context) {
        super(context);
    }

    /**
     * Returning null sends no result bundle, and the response object is never used.
     */
    public Bundle addAccount(AccountAuthenticatorResponse response, String type, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        return null;
    }

    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    public Bundle editProperties(AccountAuthenticatorResponse response, String type) {
        return null;
    }

    /**
     * No token is ever produced, and getAuthTokenLabel likewise supplies no label.
     */
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    /**
     * Feature queries return no bundle, so no feature result is reported.
     */
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }

    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }
}
