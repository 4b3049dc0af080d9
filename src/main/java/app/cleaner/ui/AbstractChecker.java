package app.cleaner.ui;

import android.content.Context;

/**
 * 抽象检查器类
 * 提供通用的检查功能
 * 核心思路：为各种检查器提供基类和通用功能
 */
public abstract class AbstractChecker {
    
    /**
     * 广告请求配置
     */
    public AdRequest config;
    
    /**
     * 构造函数
     */
    public AbstractChecker(Context context, AdRequest config) {
        // The context parameter is accepted but not stored; subclasses keep only config.
        this.config = config;
    }
    
    /**
     * 执行检查
     * @return 检查是否通过
     */
    public abstract boolean check();
}
