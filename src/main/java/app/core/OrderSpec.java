package app.core;

/** The order a CountOrdering sorts its entries' counts in. */
public interface OrderSpec {
}
