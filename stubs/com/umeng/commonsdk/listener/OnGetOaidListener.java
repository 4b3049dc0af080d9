/*
 * Stand-in for the Umeng analytics SDK (com.umeng), a service that reports to Umeng's servers: this one reaches no
 * server; init only records that it ran, events go nowhere and remote config never has values.
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {

    void onGetOaid(String oaid);
}
