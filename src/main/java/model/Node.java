package model;

import core.Meta;
import core.Pattern;
import origin.OriginRef;
import span.SpanRef;

import java.util.List;
import java.util.Objects;

/**
 * The class part of a keep rule: where the rule was read (origin, position, source text), the
 * class annotations and access flags, the class kind and names, what the class must extend or
 * implement, and the member rules. Builder is the base of the builders of parsed nodes.
 */
public abstract class Node {
    public final OriginRef origin;
    public final SpanRef position;
    public final String source;
    public final List annotations;
    public final Meta accessFlags;
    public final Meta negatedAccessFlags;
    public final boolean classTypeNegated;
    public final Pattern classType;
    public final TypeListBase classNames;
    public final List inheritanceAnnotations;
    public final TypeEntry inheritanceClassName;
    public final boolean inheritanceIsExtends;
    public final List memberRules;

    protected Node(OriginRef origin, SpanRef position, String source, List annotations, Meta accessFlags,
                   Meta negatedAccessFlags, boolean classTypeNegated, Pattern classType, TypeListBase classNames,
                   List inheritanceAnnotations, TypeEntry inheritanceClassName, boolean inheritanceIsExtends,
                   List memberRules) {
        this.origin = origin;
        this.position = position;
        this.source = source;
        this.annotations = annotations;
        this.accessFlags = accessFlags;
        this.negatedAccessFlags = negatedAccessFlags;
        this.classTypeNegated = classTypeNegated;
        this.classType = classType;
        this.classNames = classNames;
        this.inheritanceAnnotations = inheritanceAnnotations;
        this.inheritanceClassName = inheritanceClassName;
        this.inheritanceIsExtends = inheritanceIsExtends;
        this.memberRules = memberRules;
    }

    /** This node as its most specific type. */
    public Node self() {
        return this;
    }

    /** Equal when everything but the origin, position and source text is equal. */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Node)) {
            return false;
        }
        Node other = (Node) obj;
        return classTypeNegated == other.classTypeNegated
                && inheritanceIsExtends == other.inheritanceIsExtends
                && Objects.equals(annotations, other.annotations)
                && Objects.equals(accessFlags, other.accessFlags)
                && Objects.equals(negatedAccessFlags, other.negatedAccessFlags)
                && classType == other.classType
                && Objects.equals(classNames, other.classNames)
                && Objects.equals(inheritanceAnnotations, other.inheritanceAnnotations)
                && Objects.equals(inheritanceClassName, other.inheritanceClassName)
                && Objects.equals(memberRules, other.memberRules);
    }

    @Override
    public int hashCode() {
        return Objects.hash(annotations, accessFlags, negatedAccessFlags, classTypeNegated, classType, classNames,
                inheritanceAnnotations, inheritanceClassName, inheritanceIsExtends, memberRules);
    }

    /** The class part as rule text, e.g. "public class com.example.* extends android.app.Activity { *; }". */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        appendAll(builder, annotations);
        if (accessFlags != null && accessFlags.flags != 0) {
            builder.append(accessFlags).append(' ');
        }
        if (negatedAccessFlags != null && negatedAccessFlags.flags != 0) {
            for (String word : negatedAccessFlags.toString().split(" ")) {
                builder.append('!').append(word).append(' ');
            }
        }
        if (classTypeNegated) {
            builder.append('!');
        }
        if (classType != null) {
            builder.append(classType).append(' ');
        }
        if (classNames != null) {
            classNames.appendTo(builder);
        }
        if (inheritanceClassName != null) {
            builder.append(inheritanceIsExtends ? " extends " : " implements ");
            appendAll(builder, inheritanceAnnotations);
            builder.append(inheritanceClassName);
        }
        if (memberRules != null && !memberRules.isEmpty()) {
            builder.append(" {");
            for (Object rule : memberRules) {
                builder.append(' ').append(rule).append(';');
            }
            builder.append(" }");
        }
        return builder.toString();
    }

    private static void appendAll(StringBuilder builder, List items) {
        if (items != null) {
            for (Object item : items) {
                builder.append(item).append(' ');
            }
        }
    }

    /**
     * Base of the builders of parsed nodes; self() returns the builder itself for chained calls.
     */
    public abstract static class Builder<H, F extends Builder<H, F>> {
        public abstract Builder self();
    }
}
