package app.core;

public final class Constants {
    public Constants() {
        // throw null raises NullPointerException, so every instantiation fails.
        throw null;
    }
}
