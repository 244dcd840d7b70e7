package analysis.types;

/**
 * Single-method interface, so a lambda can map one tree node to another.
 */
public interface Transformer {
    TreeNode transform(TreeNode node);
}
