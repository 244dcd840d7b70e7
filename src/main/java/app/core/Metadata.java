package app.core;

/** Metadata a method reference pair was found with. */
public class Metadata {
}
