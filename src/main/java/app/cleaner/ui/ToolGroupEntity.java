package app.cleaner.ui;

/**
 * One group of the tools tab ("空间清理", "性能优化", "我的文件"): its title.
 */
public final class ToolGroupEntity {
    public final String title;

    public ToolGroupEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
