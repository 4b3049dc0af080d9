/*
 * Gson object constructor that returns a new, empty TreeMap on each call and ignores its
 * constructor argument.
 */
package app.cleaner.ui;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeMap;

public class TreeMapFactory implements ObjectConstructor {
  public TreeMapFactory(ConstructorConstructor configHolder) {}

  @Override
  public Object construct() {
    return new TreeMap();
  }
}
