package app.core;

/** The IteratorSource kind that IterableAdapter is built over. */
public interface DefaultIteratorSource extends IteratorSource {
}
