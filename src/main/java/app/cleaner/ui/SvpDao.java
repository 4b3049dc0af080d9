package app.cleaner.ui;

import java.util.List;

/**
 * The short-video cache folders of table svp (RoomSvpDao reads them).
 */
public interface SvpDao {
    List<CacheDirItem> getAll();
}
