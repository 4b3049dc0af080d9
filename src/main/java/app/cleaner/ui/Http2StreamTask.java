/*
 * Pool task that hands a newly created HTTP/2 stream to its connection's listener. If the listener
 * throws IOException, the failure is logged with the connection name and the stream is closed with
 * PROTOCOL_ERROR. An IOException from that close is swallowed, so the task still ends normally.
 */
package app.cleaner.ui;

import java.io.IOException;

/**
 * HTTP/2流任务类
 * 用于把新建的HTTP/2流通知给连接的监听器
 * 核心思路：通知失败时记录日志并以协议错误关闭该流
 */
public class Http2StreamTask extends BaseCall {
    // HTTP/2连接读取器，用于访问所属连接
    public final Http2Connection.ReaderRunnable reader;
    // HTTP/2流，交给监听器处理
    public final Http2Stream stream;

    /**
     * 构造函数
     * @param reader HTTP/2连接读取器
     * @param name 任务名称
     * @param object 任务参数
     * @param stream HTTP/2流
     */
    public Http2StreamTask(Http2Connection.ReaderRunnable reader, String name, Object[] object, Http2Stream stream) {
        super(name, object);
        this.reader = reader;
        this.stream = stream;
    }

    /**
     * 执行任务
     * 核心逻辑：调用连接监听器的onStream方法处理流
     */
    @Override
    public void execute() {
        // Only IOException is caught here; any other exception from onStream propagates out of
        // execute().
        try {
            this.reader.connection.listener.onStream(this.stream);
        } catch (IOException e) {
            Logger3.INSTANCE.log(4, "Http2Connection.Listener failure for "
                + this.reader.connection.connectionName, e);
            try {
                this.stream.close(ErrorCode.PROTOCOL_ERROR);
            } catch (IOException ignored) {
                }

        }
    }
}
