package app.core;

/** A shrunk type that KeyFactoryProvider's methods take; no file shows its members. */
public class c01 {
}
