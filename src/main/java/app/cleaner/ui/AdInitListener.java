package app.cleaner.ui;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Kept only for older callers; onInitialized receives a non-null context and the config used for
 * initialization.
 */
@Deprecated
public interface AdInitListener {

    /**
     * @param context  上下文
     * @param initConfig  初始化配置
     */
    void onInitialized(@NonNull Context context, @NonNull AdInitConfig initConfig);
}
