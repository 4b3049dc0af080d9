/*
 * Mutable int box whose constructor keeps only its second argument; Holder.ZERO is one shared
 * instance that holds 0.
 */
package app.cleaner.ui;

public class IntHolder
{
  public int value = 0;
  
  public IntHolder(int paramInt, int value) {
    this.value = value;
  }
  
  public static class Holder {
    public static final IntHolder ZERO = new IntHolder(0, 0);
  }
}
