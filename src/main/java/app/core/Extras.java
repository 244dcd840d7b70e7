package app.core;

/** Further parts handed to a class visitor with a sealed-class visit. */
public interface Extras {
}
