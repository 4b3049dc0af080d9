/*
 * Checked IOException subtype that adds no state, only a distinct type.
 */
package app.cleaner.ui;

import java.io.IOException;

public final class DataReadException extends IOException {
}
