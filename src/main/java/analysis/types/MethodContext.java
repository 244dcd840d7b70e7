package analysis.types;

/** The method a code pass is working in. */
public class MethodContext {
}
