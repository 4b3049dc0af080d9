package app.cleaner.ui;

import com.tencent.mmkv.MMKV;

/** Whether the user has agreed to the privacy agreement of the first run. */
public class AgreementChecker {
    private static final String KEY_AGREED = "key_user_agreed";

    public static boolean isAgreed() {
        // False until setAgreed has run, which includes every fresh install.
        return MMKV.defaultMMKV().decodeBool(KEY_AGREED, false);
    }

    public static void setAgreed() {
        MMKV.defaultMMKV().encode(KEY_AGREED, true);
    }
}
