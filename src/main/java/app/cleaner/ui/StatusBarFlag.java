/*
 * Four constants naming status and navigation bar states, with no fields or methods.
 */
package app.cleaner.ui;

/**
 * 状态栏标志位
 */
public enum StatusBarFlag {

    FLAG_HIDE_STATUS_BAR,

    FLAG_HIDE_NAVIGATION_BAR,

    FLAG_HIDE_BAR,

    FLAG_SHOW_BAR,
}
