package app.cleaner.ui;

import com.tencent.mmkv.MMKV;

public class DefaultCleanStore implements KeyValueStore {
    public MMKV store = MMKV.c("default_clean", 2);
}
