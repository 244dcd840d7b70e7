// Stands for kotlin.collections.AbstractCollection, the read-only collection base of Kotlin's stdlib.
package app.core;

public abstract class CollectionBase extends kotlin.collections.AbstractCollection {
}
