package app.core;

/** A parsed message; it is initialized when all its required fields are set. */
public interface Message {
    boolean isInitialized();
}
