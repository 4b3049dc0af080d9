/*
 * CleanStore whose storage is the MMKV store "default_clean", opened in multi-process mode.
 */
package app.cleaner.ui;

import com.tencent.mmkv.MMKV;

public class DefaultCleanStore implements CleanStore {
    public MMKV storage = MMKV.mmkvWithID("default_clean", MMKV.MULTI_PROCESS_MODE);
}
