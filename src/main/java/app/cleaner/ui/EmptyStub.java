/*
 * Class with no members; it only provides a distinct type.
 */
package app.cleaner.ui;

public class EmptyStub {
}
