package app.cleaner.ui;

/**
 * 标记接口
 */
public interface ScanMarker {
}
