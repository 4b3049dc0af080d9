package app.cleaner.ui;

/**
 * Callback for a result load: reset, a loaded ad, or an error. T is the type of the loaded ad:
 * AdLoader2 for the full-screen ads, NativeAd for natives.
 */
public interface ResultHandler<T> {
  void reset();

  void onResult(T loadedAd);

  void onError(CleanResult cleanResult);
}
