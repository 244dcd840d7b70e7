package app.core;

/**
 * The counting multiset a KeyValueIterator of mode 1 walks (its entries hold each element's count
 * in an IntBox); totalSize, the total of all counts, is what removing through that iterator lowers.
 * Nothing in the project makes one, so it carries only what the iterator reads.
 */
public final class CountingMultiset {
    public long totalSize;
}
