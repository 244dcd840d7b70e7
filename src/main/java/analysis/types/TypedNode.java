package analysis.types;

import app.core.TypeTable;

/** A node that belongs to a group of typed nodes. */
public interface TypedNode {
    TypeTable group();
}
