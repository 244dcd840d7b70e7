/*
 * Single-method contract that turns one TreeNode into another.
 */
package analysis.types;

import app.core.TreeNode;

public interface Transformer {
    TreeNode transform(TreeNode node);
}
