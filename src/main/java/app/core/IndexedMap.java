package app.core;

/**
 * Identity map from objects to ints whose entries sit in the slots of its key and value arrays;
 * NodeIterator walks those slots and removes through them.
 */
public abstract class IndexedMap extends IdentityIntMap implements IndexIterator.Owner {
}
