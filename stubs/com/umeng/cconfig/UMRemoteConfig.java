/*
 * Stand-in for the Umeng analytics SDK (com.umeng), a service that reports to Umeng's servers: this one reaches no
 * server; init only records that it ran, events go nowhere and remote config never has values.
 */
package com.umeng.cconfig;

public class UMRemoteConfig {

    private static final UMRemoteConfig instance = new UMRemoteConfig();

    public static UMRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Nothing is ever fetched, so there is nothing to activate.
     */
    public void activeFetchConfig() {
    }

    /**
     * Nothing is ever fetched, so no key has a value.
     */
    public String getConfigValue(String key) {
        return null;
    }
}
