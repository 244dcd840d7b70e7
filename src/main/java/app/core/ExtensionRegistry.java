package app.core;

/**
 * The extensions a parse may meet. Parsers read state once so that this class is set up before
 * any of them runs.
 */
public class ExtensionRegistry {
    public static int state;
}
