package core;

import java.util.List;

/**
 * A virus page's listener on AdLoadManager: told the loaded list once the manager's load is done.
 */
public interface AdLoadListener {
    /**
     * The list's element type is left open.
     */
    void onLoaded(List<?> list);
}
