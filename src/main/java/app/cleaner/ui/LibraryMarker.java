/*
 * Empty marker interface that RestrictTo limits to use inside its own library group.
 */
package app.cleaner.ui;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryMarker {
}
