package app.cleaner.ui;

/**
 * A tool's entry in ToolCache's map. ToolCache is its only user and reads no member of it.
 */
public class ToolDescriptor {
}
