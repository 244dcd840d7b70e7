package analysis.types;

/**
 * The kind of link a binding stands for; compared by identity, its members are added by the
 * callers that read them.
 */
public class Edge {
}
