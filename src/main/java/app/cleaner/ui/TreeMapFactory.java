package app.cleaner.ui;

import java.util.TreeMap;

/**
 * Supplies sorted TreeMap instances; the config argument is not used.
 */
public class TreeMapFactory implements MapFactory {
  public TreeMapFactory(ConfigHolder configHolder) {}

  @Override
  public Object construct() {
    return new TreeMap();
  }
}
