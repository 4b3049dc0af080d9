/*
 * Callback set for a scan: progress, each found item with its position, final results, size
 * changes and errors.
 */
package app.cleaner.ui;

import java.util.List;

/**
 * 扫描回调接口
 * 用于通知扫描进度和结果
 */
public interface ScanCallback {
    void onProgress(int progress);
    void onItemFound(int position, ScanItem item);
    void onResultsReady(List<ScanItem> results);
    void onSizeChanged(int totalSize);
    void onError(String error);
}
