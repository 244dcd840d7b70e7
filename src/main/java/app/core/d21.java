package app.core;

/** The shrunk context KeyFactoryProvider.withKeyDerivation takes, used there as a cr. */
public class d21 {
}
