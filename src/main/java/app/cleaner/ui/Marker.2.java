/*
 * Empty interface with no methods, usable only as a type tag.
 */
package app.cleaner.ui;

public interface Marker {}
