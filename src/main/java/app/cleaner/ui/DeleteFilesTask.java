package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the checked files of a WeChat detail page, on the pool, then loads the page again on the
 * main thread.
 */
public final class DeleteFilesTask implements Runnable {
    public final List<String> paths;
    public final Runnable reload;

    public DeleteFilesTask(ArrayList<String> paths, Runnable reload) {
        this.paths = paths;
        this.reload = reload;
    }

    public DeleteFilesTask(ArrayList<String> paths, WxCleanTabFragment fragment) {
        this(paths, () -> WxCleanTabFragment.refreshData(fragment));
    }

    public DeleteFilesTask(ArrayList<String> paths, WxCleanVideoBaseFragment fragment) {
        this(paths, () -> WxCleanVideoBaseFragment.reload(fragment));
    }

    public DeleteFilesTask(ArrayList<String> paths, WxCleanVoiceFragment fragment) {
        this(paths, () -> WxCleanVoiceFragment.callLoadVoiceFiles(fragment));
    }

    @Override
    public void run() {
        // Runs on the pool thread; each path is tried in turn.
        for (String path : paths) {
            WeChatFileScanner.delete(path);
        }
        // Posted to the main thread only after every path has been tried, whatever each delete
        // did.
        AppContext.getMainHandler().post(reload);
    }
}
