package analysis.types;

/** The target of a type context that a builder points at one of its entries by index. */
public interface Classifier {

    void select(int index);
}
