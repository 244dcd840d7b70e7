package model;

/** A shrunk type that KeyFactoryProvider's visit methods take; no file shows its members. */
public class j2_2 {
}
