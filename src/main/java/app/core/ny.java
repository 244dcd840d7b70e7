package app.core;

/** The shrunk holder KeyFactoryProvider.applyTo writes its settings into. */
public class ny {
    public fu A;
}
