package app.base;

/**
 * Base of the compiler's unchecked errors, with an optional message.
 */
public class ConfigurationBase extends RuntimeException {
    public ConfigurationBase(String message) {
        super(message);
    }
}
