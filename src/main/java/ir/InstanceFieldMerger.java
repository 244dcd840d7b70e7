package ir;

import dex.DexFieldRef;

/**
 * Merges an instance field into the class it is being merged with.
 */
public interface InstanceFieldMerger {
    void mergeInstanceField(DexFieldRef field);
}
