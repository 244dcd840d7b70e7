/*
 * Reads the JVM's available processor count once, when the class initializes.
 */
package coroutines;

public final class ProcessorInfo {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
