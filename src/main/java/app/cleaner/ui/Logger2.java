package app.cleaner.ui;

/**
 * 日志输出接口.
 */
public interface Logger2 {
    /**
     * 日志输出
     * @param str 要输出的信息
     */
    void log(String str);

    /**
     * 日志输出
     * @param str 要输出的信息
     */
    void logWithLevel(int level, String str,Object value);
}
