package app.core;

/** A map from object keys that ProxyMap implements; it declares no members of its own. */
public interface ObjectIntMap {
}
