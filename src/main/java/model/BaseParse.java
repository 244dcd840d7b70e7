package model;

import core.Meta;
import core.Pattern;
import origin.OriginRef;
import span.SpanRef;

import java.util.List;

/**
 * A keep rule (or another rule with a class part): its keyword, e.g. "keep", and the class part.
 */
public abstract class BaseParse extends Node {

    protected BaseParse(OriginRef origin, SpanRef position, String source, List annotations, Meta accessFlags,
                        Meta negatedAccessFlags, boolean classTypeNegated, Pattern classType,
                        TypeListBase classNames, List inheritanceAnnotations, TypeEntry inheritanceClassName,
                        boolean inheritanceIsExtends, List memberRules) {
        super(origin, position, source, annotations, accessFlags, negatedAccessFlags, classTypeNegated, classType,
                classNames, inheritanceAnnotations, inheritanceClassName, inheritanceIsExtends, memberRules);
    }

    /** The rule's keyword without the dash, e.g. "keep". */
    public abstract String keyword();

    /** What follows the keyword before the class part, e.g. ",allowshrinking"; empty by default. */
    public String describe() {
        return "";
    }

    /** The rule as written, e.g. "-keep,allowobfuscation class com.example.A". */
    @Override
    public String toString() {
        return "-" + keyword() + describe() + " " + super.toString();
    }
}
