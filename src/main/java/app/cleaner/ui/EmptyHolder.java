package app.cleaner.ui;

/**
 * 空类
 */
public class EmptyHolder {
    
    /**
     * 空构造函数
     */
    public EmptyHolder() {
    }
}
