/*
 * ClassCastException subclass that adds only a message constructor, so handlers for
 * ClassCastException also catch it.
 */
package app.cleaner.ui;

public class TypeMismatchException extends ClassCastException {

	public TypeMismatchException(String message) {
		super(message);
	}

}
