package app.core;

/**
 * Optional queries; each default answers {@code null} or {@code false}.
 */
public interface DefaultQueries
{
  /**
   * Null means no holder. Callers must handle that default.
   */
  default OwnerRef getHolder()
  {
    return null;
  }

  default boolean isEmpty()
  {
    return false;
  }

  default boolean isSealed()
  {
    return false;
  }

  default boolean isAbstract()
  {
    return false;
  }

  default Boundary getBoundary()
  {
    return null;
  }
}
