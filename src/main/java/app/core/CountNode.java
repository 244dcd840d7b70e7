package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A node of a tree of named counts: its own count and its children by name. */
public final class CountNode {
    /** Whether the tree this node belongs to is merged deeply, children included. */
    public final boolean recursive;
    public int count;
    public final Map children = new LinkedHashMap();

    public CountNode(boolean recursive) {
        this.recursive = recursive;
    }
}
