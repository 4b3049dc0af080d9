/*
 * WebSocket stream pair whose close releases the held StreamAllocation rather than closing the
 * source and sink directly.
 */
package app.cleaner.ui;

import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.ws.RealWebSocket;

import okio.BufferedSink;
import okio.BufferedSource;

public class CloseHandler extends RealWebSocket.Streams {
  public final StreamAllocation holder;
  
  public CloseHandler(RealConnection paramCallback, boolean paramBoolean, BufferedSource paramSource, BufferedSink paramSink, StreamAllocation paramAllocation) {
    super(paramBoolean, paramSource, paramSink);
    holder = paramAllocation;
  }
  
  @Override
  public void close() {
    StreamAllocation allocation = holder;
    // Marks the stream finished on the allocation, passing the allocation's codec as it is at
    // close time and a null exception.
    allocation.streamFinished(true, allocation.codec(), -1L, null);
  }
}
