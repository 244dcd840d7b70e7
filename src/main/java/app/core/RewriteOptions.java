package app.core;

/** The processing context of the method a Transformer3 rewrites. */
public interface RewriteOptions {
}
