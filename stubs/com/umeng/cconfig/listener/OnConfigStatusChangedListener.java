/*
 * Stand-in for the Umeng analytics SDK (com.umeng), a service that reports to Umeng's servers: this one reaches no
 * server; init only records that it ran, events go nowhere and remote config never has values.
 */
package com.umeng.cconfig.listener;

public interface OnConfigStatusChangedListener {

    void onFetchComplete();

    void onActiveComplete();
}
