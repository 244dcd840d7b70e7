package app.core;

/**
 * Whether an instruction may be kept when its code is moved into another method.
 */
public enum AccessResult {
    VALID,
    INVALID
}
