package analysis.types;

/**
 * A method a virtual call dispatches to; head is the method that runs.
 */
public interface Lookup extends Target {
    Entry head();
}
