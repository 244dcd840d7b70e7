package model;

import app.syntax.FlaggedValue;
import core.Kind;

/**
 * Why an item is kept: the kind of keep-graph edge it stands for, and the value of the edge's
 * source, worked out against an AnnotationContext.
 */
public abstract class ValueBase {

    /**
     * The value of the edge's source for this reason, made or looked up in the context.
     */
    public abstract FlaggedValue resolve(AnnotationContext controller);

    /**
     * The kind of keep-graph edge this reason stands for.
     */
    public abstract Kind.Value kind();
}
