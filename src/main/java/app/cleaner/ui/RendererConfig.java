package app.cleaner.ui;

/**
 * How a group of suggest cards is laid out: spanSize of spanCount columns per card.
 */
public class RendererConfig {
    /**
     * For example, spanSize 1 of spanCount 2 puts two cards on a row.
     */
    public int spanSize;
    public int spanCount;
}
