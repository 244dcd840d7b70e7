/*
 * Exposes one shared DefaultValue, created when this class is initialized.
 */
package app.core;

public abstract class Defaults {
  public static final DefaultValue instance = new DefaultValue();
}
