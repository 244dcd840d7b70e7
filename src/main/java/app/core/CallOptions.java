package app.core;

/** The options a call site is renamed under; handlers that echo names ignore them. */
public class CallOptions {
}
