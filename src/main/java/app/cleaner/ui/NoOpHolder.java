/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package app.cleaner.ui;

public class NoOpHolder {
}
