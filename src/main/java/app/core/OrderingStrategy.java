package app.core;

/** Orders two field values of compared nodes. */
public interface OrderingStrategy {
    int compareValues(Object first, Object second);
}
