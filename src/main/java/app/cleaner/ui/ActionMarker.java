package app.cleaner.ui;

/* 操作标记
 */
public interface ActionMarker {
}
