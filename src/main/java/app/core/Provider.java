/*
 * Single-method interface that supplies a Context2 when provide is called.
 */
package app.core;

public interface Provider {
    Context2 provide();
}
