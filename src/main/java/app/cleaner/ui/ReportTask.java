/*
 * A Runnable that captures three strings and, when run, passes them unchanged and in constructor
 * order to y.c.
 */
package app.cleaner.ui;

import com.tencent.bugly.proguard.y;

public final class ReportTask implements Runnable {
    public String tag;
    public String key;
    public String value;

    public ReportTask(String tag, String key, String value) {
        this.tag = tag;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        y.c(this.tag, this.key, this.value);
    }
}
