/*
 * X509 trust manager whose client check only passes its own method name to x.c. The server check
 * does the same, then hands the chain to the platform default trust manager, which decides by
 * throwing CertificateException or returning normally.
 */
package app.cleaner.ui;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class LoggingTrustManager implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] series, String str) {
        com.tencent.bugly.proguard.x.c("checkClientTrusted");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] series, String str) throws CertificateException {
        com.tencent.bugly.proguard.x.c("checkServerTrusted");
        // A fresh TrustManagerFactory is built on every server check; nothing is cached between
        // calls.
        defaultTrustManager().checkServerTrusted(series, str);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns an empty issuer array, whatever the default manager would list.
        return new X509Certificate[0];
    }

    // Platform trust manager backed by the system's trusted certificate authorities.
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Algorithm or keystore setup failures are wrapped as CertificateException, the only
            // checked type checkServerTrusted declares.
            throw new CertificateException(e);
        }
        // Reached only when the factory yields no X509TrustManager among its managers.
        throw new CertificateException("No default X509TrustManager available");
    }

}
