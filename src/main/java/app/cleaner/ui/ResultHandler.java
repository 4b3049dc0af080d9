package app.cleaner.ui;

/**
 * Callback for a result load: reset, a loaded ad, or an error.
 */
public interface ResultHandler {
  void reset();

  void onResult(LoadedAd loadedAd);

  void onError(CleanResult cleanResult);
}
