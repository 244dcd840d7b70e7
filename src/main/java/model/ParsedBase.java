package model;

import core.Meta;
import core.Pattern;
import origin.OriginRef;
import span.SpanRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of a class part while its rule is read: the parser fills the fields, build() makes the
 * node. The field names follow ParsedBuilder, which passes them in Node's order (origin in
 * returnType, access flags in throwableTypes and typeParams, the class kind in source, the class
 * names in request, the inherited class in callType, extends-or-implements in bridgeMethod, the
 * member rules in widens).
 */
public abstract class ParsedBase extends Node.Builder {
    public OriginRef returnType;
    public SpanRef position;
    public String statement;
    public final List annotations = new ArrayList();
    public Meta throwableTypes;
    public Meta typeParams;
    public boolean staticMarker;
    public Pattern source;
    public TypeListBase request;
    public final List inheritanceAnnotations = new ArrayList();
    public TypeEntry callType;
    public boolean bridgeMethod;
    public List widens;

    public abstract Node build();

    /** The position the rule was read at. */
    public final SpanRef span() {
        return position;
    }

    /** A copy of the class annotations gathered so far. */
    public final List arguments() {
        return new ArrayList(annotations);
    }

    /** A copy of the annotations of the inherited class gathered so far. */
    public final List search() {
        return new ArrayList(inheritanceAnnotations);
    }
}
