package app.core;

/**
 * Switches of the analysis options; KEEP_DISTINCT keeps guarded instructions from being merged.
 */
public enum OptionKey {
    KEEP_DISTINCT
}
