package app.core;

/**
 * Accepts or rejects objects through {@code accept()}.
 */
public interface ObjectFilter extends Condition
{
  /**
   * The interface places no restriction on the argument's type.
   */
  boolean accept(Object o);
}
