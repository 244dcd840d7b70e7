package ir;

import dex.DexFieldRef;

/**
 * Gives a set of fields as an array.
 */
public interface FieldArraySource {
    DexFieldRef[] fields();
}
