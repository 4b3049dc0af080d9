/*
 * Receives duplicate groups as a map from string key to DuplicateGroup.
 */
package app.cleaner.ui;

import java.util.HashMap;

public interface ItemsCallback {
  void setItems(HashMap<String, DuplicateGroup> val);
}
