package app.core;

/** Kotlin class writer: the class message builder its constructor and property callbacks add to. */
public final class ConfigBuilder {
    public final ConfigMessage message;

    public ConfigBuilder(ConfigMessage message) {
        this.message = message;
    }
}
