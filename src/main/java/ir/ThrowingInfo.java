package ir;

/**
 * Whether a block's instructions may throw to its catch handlers.
 */
public enum ThrowingInfo {
    NO_THROW,
    CAN_THROW
}
