package app.cleaner.ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One tab of a file page (BaseCleanActivity): its title, the kind of files it counts (type 3 big
 * files, 4 pictures, else files), its list and the page's callback, through which a deletion in
 * one tab reaches the others (syncSelection).
 */
public abstract class CleanBaseFragment extends Fragment {
    public final String title;
    public final int type;
    public final ArrayList<FileItem> spaceFileList;
    public final BaseCleanActivity.SelectionListener callback;

    public CleanBaseFragment(String title, int type, ArrayList<FileItem> spaceFileList,
                             BaseCleanActivity.SelectionListener callback) {
        this.title = title;
        this.type = type;
        this.spaceFileList = spaceFileList;
        this.callback = callback;
    }

    public ArrayList<FileItem> getSpaceFileList() {
        return spaceFileList;
    }

    public int getType() {
        return type;
    }

    /** The word of the header "共N个<word>". */
    public String getTypeName() {
        // The header words are fixed here rather than read from resources, so they do not follow
        // the device language.
        if (type == 3) {
            return "大文件";
        } else if (type == 4) {
            return "图片";
        }
        return "文件";
    }

    public BaseCleanActivity.SelectionListener getCallback() {
        return callback;
    }

    /** Files deleted in another tab leave this one too. */
    public void syncSelection(ArrayList<FileItem> deleted) {
        removeItems(deleted);
    }

    public abstract void removeItems(ArrayList<FileItem> deleteList);

    public abstract void updateHeaderCount(ArrayList<FileItem> list);

    /**
     * Raw adapter type, so a subclass may return any RecyclerView adapter.
     */
    public abstract RecyclerView.Adapter getAdapter();
}
