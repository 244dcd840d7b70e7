package app.core;

/** The shrunk key template KeyFactoryProvider.withKeyDerivation hands to cr.g; no file shows its members. */
public class tm {
}
