package analysis.types;

/** The shrunk type KeyFactoryProvider.createKeyManager returns; no file shows its members. */
public class e9_2 {
}
