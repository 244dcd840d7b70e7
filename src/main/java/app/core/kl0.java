package app.core;

/** The shrunk derivation input KeyFactoryProvider.withKeyDerivation hands to cr.g; no file shows its members. */
public class kl0 {
}
