/*
 * Declares an empty class with no fields or methods.
 */
package app.cleaner.ui;

public class EmptyHolder4 {
}
