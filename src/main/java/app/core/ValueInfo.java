package app.core;

/**
 * What constant propagation knows of a value: nothing (NoValueInfo) or its constant (ConstantInfo).
 */
public interface ValueInfo {
}
