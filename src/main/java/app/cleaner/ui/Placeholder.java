/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package app.cleaner.ui;

public class Placeholder {}
