package analysis.types;

/**
 * What a dispatch lookup found for a receiver: a method, or the method a lambda runs.
 */
public interface Target {
}
