package app.core;

/** The compiler configuration a TransferToFinder is made with. */
public class Configuration {
}
