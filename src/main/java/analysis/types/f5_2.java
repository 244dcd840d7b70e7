package analysis.types;

/** A shrunk type that KeyFactoryProvider's visit methods take; no file shows its members. */
public class f5_2 {
}
