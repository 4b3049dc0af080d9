/*
 * Serializable mutable int holder whose toString prints just the number.
 */
package app.cleaner.ui;

import java.io.Serializable;

public final class CountValue implements Serializable {
  public int value;

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
