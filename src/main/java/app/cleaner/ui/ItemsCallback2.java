/*
 * Callback that receives a list of file item lists once they are ready.
 */
package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;

public interface ItemsCallback2 {
    void onItemsReady(List<ArrayList<FileItem>> itemsList);
}
