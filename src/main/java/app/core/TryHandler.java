package app.core;

/** The handler a MethodSource may offer; sources that offer none return null. */
public class TryHandler {
}
