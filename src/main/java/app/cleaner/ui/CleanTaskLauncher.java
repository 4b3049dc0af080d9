package app.cleaner.ui;

import android.content.Context;
import android.os.Bundle;

/**
 * Opens a cleaning module (boost, cool down, power save, WeChat clean, ...) from its entry. A
 * module run again within 5 minutes of its last run (its "key_last_..._time" key, see
 * AppUtils.isCacheExpired) skips the work and opens the "already clean" result through
 * "/common/clean" with the module's titles; otherwise its page opens. The members are static;
 * INSTANCE is there for the callers that reach them through the object.
 */
public final class CleanTaskLauncher {
    public static final CleanTaskLauncher INSTANCE = new CleanTaskLauncher();

    private CleanTaskLauncher() {
    }

    public static void launch(String from, String rootFrom, String lastTimeKey, String path, int titleRes,
                              int resultTitleRes, Integer resultSummaryRes, int moduleType) {
        // A plain launch: open type 0 and no scan state.
        launchWithOptions(from, rootFrom, lastTimeKey, path, titleRes, resultTitleRes, resultSummaryRes,
                moduleType, 0, false);
    }

    /**
     * openType goes to the opened page as "args_open_type_i". scanStopped is the junk cleaner's
     * state that the notification passes along; the choice of page does not depend on it.
     */
    public static void launchWithOptions(String from, String rootFrom, String lastTimeKey, String path,
                                         int titleRes, int resultTitleRes, Integer resultSummaryRes,
                                         int moduleType, int openType, boolean scanStopped) {
        // Within 5 minutes of the last run only the result page opens. The time key is not updated
        // here.
        if (!AppUtils.isCacheExpired(lastTimeKey)) {
            startResultPage(from, rootFrom, titleRes, resultTitleRes, resultSummaryRes, moduleType, openType);
            return;
        }
        // moduleType and openType reach either page under the same keys.
        Bundle bundle = BaseActivity.buildSource(from, rootFrom);
        bundle.putInt("key_module_type", moduleType);
        bundle.putInt("args_open_type_i", openType);
        // Started from the application context, so the caller needs no activity.
        Router.startActivity(AppContext.getContext(), bundle, path, -1);
    }

    public static void startResultPage(String from, String rootFrom, int titleRes, int resultTitleRes,
                                       Integer resultSummaryRes, int moduleType) {
        // The public form always passes open type 0.
        startResultPage(from, rootFrom, titleRes, resultTitleRes, resultSummaryRes, moduleType, 0);
    }

    private static void startResultPage(String from, String rootFrom, int titleRes, int resultTitleRes,
                                        Integer resultSummaryRes, int moduleType, int openType) {
        Context context = AppContext.getContext();
        Bundle bundle = BaseActivity.buildSource(from, rootFrom);
        // titleRes and resultTitleRes must be valid string ids; getString throws for an id it
        // cannot find.
        bundle.putString("common_clean_arg_nav_title", context.getString(titleRes));
        bundle.putString("common_clean_arg_title", context.getString(resultTitleRes));
        // The optimisation module has no summary line.
        bundle.putString("common_clean_arg_summary",
                resultSummaryRes == null ? null : context.getString(resultSummaryRes));
        bundle.putInt("key_module_type", moduleType);
        bundle.putInt("args_open_type_i", openType);
        Router.startActivity(context, bundle, "/common/clean", -1);
    }
}
