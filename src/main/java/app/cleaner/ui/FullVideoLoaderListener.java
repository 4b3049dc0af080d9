/*
 * Load-failure listener for full-screen video ads. When the config's debug flag is set, it logs
 * the error code and message; it then forwards the CleanResult to the optional ResultHandler. The
 * loader, reporter and verbose fields are stored but not read in this class.
 */
package app.cleaner.ui;

import android.util.Log;

public class FullVideoLoaderListener implements AdLoadListener {

    public final PlatformAdLoaderB config;
    public final FullVideoLoader loader;
    public final AdConfigItem reporter;
    public final ResultHandler listener;
    public final boolean verbose;

    public FullVideoLoaderListener(
            PlatformAdLoaderB config,
            FullVideoLoader loader,
            AdConfigItem reporter,
            ResultHandler listener,
            boolean verbose) {
        this.config = config;
        this.loader = loader;
        this.reporter = reporter;
        this.listener = listener;
        this.verbose = verbose;
    }

    public void onLoadFail(CleanResult error) {
        if (config.debug) {
            Log.d("Vib.FullVideoAdLoaderImp",
                    StringUtils.newBuilder("onInterstitialAdLoadFail: ").append(error.code).append(" : ").append(error.message).toString());
        }
        ResultHandler resultHandler = this.listener;
        // With a null handler the failure goes nowhere else and is only logged, and only in debug.
        if (resultHandler != null) {
            resultHandler.onError(error);
        }
    }

}
