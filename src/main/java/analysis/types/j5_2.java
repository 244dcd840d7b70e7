package analysis.types;

/** A shrunk type that KeyFactoryProvider's visit methods take; no file shows its members. */
public class j5_2 {
}
