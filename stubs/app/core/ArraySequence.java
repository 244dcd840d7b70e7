// Stands for Kotlin's IntArray.asSequence() (kotlin.collections.ArraysKt).
package app.core;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * The numbers of an int array as a lazy sequence, in array order.
 */
public final class ArraySequence implements Sequence {
    public final int[] array;

    public ArraySequence(int[] array) {
        this.array = array;
    }

    @Override
    public Iterator iterator() {
        return kotlin.collections.ArraysKt.asSequence(this.array).iterator();
    }
}
