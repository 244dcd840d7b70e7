package app.core;

/** A fresh, empty bucket made per string key (FunctionFactory's default kind). */
public final class Bucket {
}
