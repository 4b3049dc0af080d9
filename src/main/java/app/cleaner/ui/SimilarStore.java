package app.cleaner.ui;

public class SimilarStore {
  /**
   * Process-wide holder. ready is volatile, so its writes are seen across threads.
   */
  public static volatile boolean ready = false;
  public static SimilarGroup sharedInstance;
}
