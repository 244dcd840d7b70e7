package app.core;

/** The shrunk type KeyFactoryProvider.getKeyMaterial returns; no file shows its members. */
public class th0 {
}
