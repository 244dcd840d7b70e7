/*
 * Holds one shared DefaultValue, created once when the class is initialized.
 */
package app.core;

public abstract class Defaults2 {
  public static final DefaultValue defaultValue = new DefaultValue();
}
