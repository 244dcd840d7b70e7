package analysis;

/** The enclosing handler of a module consumer. */
public interface Handler {
}
