package app.core;

/**
 * Shared field-initialization records of instance initializer infos; EMPTY records none.
 */
public final class Codecs {
    public static final Codec EMPTY = new Codec();

    private Codecs() {
    }
}
