package app.cleaner.ui;

public class CloseHandler extends WebSocketConnection.Streams {
  public final ConnectionAllocation holder;
  
  public CloseHandler(ConnectCallback paramCallback, boolean paramBoolean, DataSource paramSource, DataSink paramSink, ConnectionAllocation paramAllocation) {
    super(paramBoolean, paramSource, paramSink);
    holder = paramAllocation;
  }
  
  /**
   * Closing calls finish on the allocation with its current codec. The callback argument is not
   * kept.
   */
  @Override
  public void close() {
    ConnectionAllocation allocation = holder;
    allocation.finish(true, allocation.getCodec(), -1L, null);
  }
}
