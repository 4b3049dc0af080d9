package app.cleaner.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * The base of the app's pages. Each page has a name for analytics, and is opened with the page it
 * came from ("FROM_SOURCE") and the entry that started the chain ("ROOT_FROM_SOURCE").
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final String FROM_SOURCE = "FROM_SOURCE";
    public static final String ROOT_FROM_SOURCE = "ROOT_FROM_SOURCE";

    public abstract String getPageName();

    /** The page's tag in ad positions: its page name. */
    public String getPageTag() {
        return getPageName();
    }

    public String getFromSource() {
        // Null when the page was opened without this extra.
        return getIntent().getStringExtra(FROM_SOURCE);
    }

    public String getRootFromSource() {
        return getIntent().getStringExtra(ROOT_FROM_SOURCE);
    }

    /** How the page was opened ("args_open_type_i"): 1 from a scene, 0 from the app. */
    public int getOpenType() {
        // Defaults to 0 when the intent has no such extra.
        return getIntent().getIntExtra("args_open_type_i", 0);
    }

    /**
     * Overwrites any source values already in the bundle.
     */
    public static void putPageInfo(Bundle bundle, String from, String rootFrom) {
        bundle.putString(FROM_SOURCE, from);
        bundle.putString(ROOT_FROM_SOURCE, rootFrom);
    }

    public static Bundle buildSource(String from, String rootFrom) {
        Bundle bundle = new Bundle();
        putPageInfo(bundle, from, rootFrom);
        return bundle;
    }

    /** The same as putPageInfo, under the name the result hand-off uses. */
    public static void appendPageSource(Bundle bundle, String from, String rootFrom) {
        putPageInfo(bundle, from, rootFrom);
    }

    /** The open type, as the pages that build ad positions from it call it. */
    public int getEntrySource() {
        return getOpenType();
    }

    /** The page part that takes back presses first, or null. */
    public BackPressHandler backPressedHandler;

    public void setBackPressedHandler(BackPressHandler handler) {
        backPressedHandler = handler;
    }

    /** Registers the fragment the page shows: one that handles back presses takes them first. */
    public void addFragment(Fragment fragment) {
        // A fragment that does not handle back presses leaves the current handler in place.
        if (fragment instanceof BackPressHandler) {
            setBackPressedHandler((BackPressHandler) fragment);
        }
    }

    @Override
    public void onBackPressed() {
        // When the handler returns false, the default back behaviour still runs.
        if (backPressedHandler != null && backPressedHandler.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /** Adds the page's ad cache state to an analytics event; pages with ads fill it in. */
    public void putAdCacheInfo(HashMap<String, Object> eventMap) {
    }

    /** Called when a full-screen ad shown by the page has closed. */
    public void onAdClosed() {
    }
}
