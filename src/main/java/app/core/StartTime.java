package app.core;

/**
 * Start time accessor
 */
public abstract class StartTime {
   /**
    * Milliseconds cast to int wrap around, so this value can be negative. It is fixed once, when
    * the class loads.
    */
   public static final int STARTED_AT = (int)System.currentTimeMillis();
}
