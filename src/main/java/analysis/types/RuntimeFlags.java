package analysis.types;

/**
 * Flags a type lookup runs with: the shared default set and the standard set.
 */
public final class RuntimeFlags {
    public static final RuntimeFlags DEFAULT = new RuntimeFlags();
    public static final RuntimeFlags STANDARD = new RuntimeFlags();
}
