/*
 * Stand-in for the Umeng analytics SDK (com.umeng), a service that reports to Umeng's servers. The registry serves
 * it (com.umeng.umsdk:common 9.4.4, com.umeng.umsdk:abtest 1.0.0), but its obfuscated classes lack the stack map
 * frames the JVM's verifier needs (VerifyError), so they do not load under Robolectric. This one reaches no
 * server; init only records that it ran, events go nowhere and remote config never fetches.
 */
package com.umeng.cconfig.listener;

public interface OnConfigStatusChangedListener {

    void onFetchComplete();

    void onActiveComplete();
}
