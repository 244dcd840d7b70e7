package app.core;

/**
 * What the class-file writer knows while it works out the stack map type of a value.
 */
public class WriterOptions {

    /** The API level the written dex targets. */
    public ApiLevel apiLevel;
}
