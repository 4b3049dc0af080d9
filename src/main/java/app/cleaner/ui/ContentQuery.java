/*
 * Single-method contract that queries a content Uri and returns a Cursor.
 */
package app.cleaner.ui;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
   Cursor query(Uri uri) ;
}
