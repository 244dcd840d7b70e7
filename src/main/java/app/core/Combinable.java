package app.core;

/** A value that can be combined with another of its kind into one. */
public interface Combinable {

    Combinable combine(Combinable other);
}
