package app.core;

/**
 * Wrapper interface for delegate delegation
 */
public interface Wrapper extends Resolver2 {
   Delegate getDelegate();

   /**
    * Forwards to the delegate. getDelegate must not return null.
    */
   default void flush() {
      this.getDelegate().flush();
   }
}
