package app.cleaner.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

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
        return getIntent().getStringExtra(FROM_SOURCE);
    }

    public String getRootFromSource() {
        return getIntent().getStringExtra(ROOT_FROM_SOURCE);
    }

    /** How the page was opened ("args_open_type_i"), 0 when the opener gave none. */
    public int getOpenType() {
        return getIntent().getIntExtra("args_open_type_i", 0);
    }

    public static void putPageInfo(Bundle bundle, String from, String rootFrom) {
        bundle.putString(FROM_SOURCE, from);
        bundle.putString(ROOT_FROM_SOURCE, rootFrom);
    }

    public static Bundle buildSource(String from, String rootFrom) {
        Bundle bundle = new Bundle();
        putPageInfo(bundle, from, rootFrom);
        return bundle;
    }
}
