/*
 * Stand-in for the Bugly crash-report SDK (com.tencent.bugly). The registry serves com.tencent.bugly:crashreport,
 * but the app's one call into it (crashreport.biz.b.c, from BuglyInitTask) is private there, and its init under
 * Robolectric reads /proc, starts threads that outlive the test and queues uploads to Bugly's server. This one
 * reports nothing and its init does nothing.
 */
package com.tencent.bugly;

public class BuglyStrategy {
}
