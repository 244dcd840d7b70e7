package sequences;

/** Base of the fluent iterables the library copy builds; kind is the number the shrinker gave the subclass. */
public abstract class SequenceBase implements Iterable {
    public final int kind;

    public SequenceBase(int kind) {
        this.kind = kind;
    }
}
