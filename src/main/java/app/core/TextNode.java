package app.core;

/** A label that describes itself as text. */
public interface TextNode {
    String describe();
}
