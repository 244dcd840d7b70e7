package app.core;

/** A tag carrying a numeric code; IntKeyExtractor keys it by the code's low 16 bits. */
public class Tag {
    public int code;
}
