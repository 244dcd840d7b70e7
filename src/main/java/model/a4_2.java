package model;

/** A shrunk type that KeyFactoryProvider's visit methods take; no file shows its members. */
public class a4_2 {
}
