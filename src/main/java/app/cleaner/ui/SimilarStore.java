package app.cleaner.ui;

public class SimilarStore {
  /**
   * Process-wide holder: the group the details page shows (set by the list before opening it), and
   * whether the details page deleted pictures since (the list then drops groups left with one).
   * changed is volatile, so its writes are seen across threads.
   */
  public static volatile boolean changed = false;
  public static SimilarGroup currentGroup;
}
