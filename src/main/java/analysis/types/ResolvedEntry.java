package analysis.types;

/**
 * The entry a member lookup resolves to; its users add the members they read.
 */
public class ResolvedEntry {
}
