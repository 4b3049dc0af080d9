/*
 * Empty class with no members or behavior.
 */
package app.cleaner.ui;

public class Placeholder3 {
}
