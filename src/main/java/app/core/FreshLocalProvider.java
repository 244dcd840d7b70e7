package app.core;

/** Hands out fresh local slots to the code a Transformer3 writes in place of an instruction. */
public interface FreshLocalProvider {
}
