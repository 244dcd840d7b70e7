package analysis.types;

/**
 * A type in a tree of types: the class it stands for and the node it hangs under (null at a
 * root, or once detached).
 */
public class TypeNode {
    public final ClassType type;
    public TypeNode parent;

    public TypeNode(ClassType type, TypeNode parent) {
        this.type = type;
        this.parent = parent;
    }

    /**
     * The topmost node reached by following parent links.
     */
    public final TypeNode root() {
        TypeNode node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        return node;
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
