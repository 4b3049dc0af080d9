/*
 * Plain holder of a name, start, end and elapsed times, and an enabled flag.
 */
package app.cleaner.ui;

public class FileItem2 {
    public String name;
    public long startTime;
    public long endTime;
    public boolean enabled;
    public long elapsed;
}
