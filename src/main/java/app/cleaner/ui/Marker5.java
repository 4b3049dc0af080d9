/*
 * Interface with no members, so implementing it adds no methods.
 */
package app.cleaner.ui;

public interface Marker5 {
}
