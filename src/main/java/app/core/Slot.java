package app.core;

/** A slot carrying a count; IntKeyExtractor keys it by that count. */
public class Slot {
    public int count;
}
