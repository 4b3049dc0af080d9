package app.cleaner.ui;

import java.util.List;

/**
 * 垃圾扫描回调接口
 * 用于返回扫描结果
 */
public interface RubbishScanCallback {
    /**
     * 扫描进度更新
     * @param progress 进度百分比
     */
    void onProgress(int progress);
    
    /**
     * 单项类型扫描进度更新
     * @param type 扫描类型
     * @param progress 该类型的进度百分比
     */
    void onTypeProgress(int type, int progress);
    
    /**
     * 扫描结果就绪
     * @param groups 扫描结果列表
     */
    void onResultsReady(List<RubbishGroup> groups);
}
