// Stands for Kotlin's kotlin.sequences.SubSequence (drop then take of a sequence).
package app.core;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The items of a sequence from startIndex (inclusive) to endIndex (exclusive).
 */
public final class SubSequence implements Sequence {
    public final Sequence sequence;
    public final int startIndex;
    public final int endIndex;

    public SubSequence(Sequence sequence, int startIndex, int endIndex) {
        this.sequence = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.take(SequencesKt.drop(this.sequence, this.startIndex), this.endIndex - this.startIndex).iterator();
    }
}
