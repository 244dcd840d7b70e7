package model;

import core.Meta;
import core.Pattern;
import origin.OriginRef;
import span.SpanRef;

import java.util.List;

/**
 * A class part read on its own, without a rule keyword (built by ParsedBuilder).
 */
public final class ParsedNode extends Node {

    public ParsedNode(OriginRef origin, SpanRef position, String source, List annotations, Meta accessFlags,
                      Meta negatedAccessFlags, boolean classTypeNegated, Pattern classType, TypeListBase classNames,
                      List inheritanceAnnotations, TypeEntry inheritanceClassName, boolean inheritanceIsExtends,
                      List memberRules) {
        super(origin, position, source, annotations, accessFlags, negatedAccessFlags, classTypeNegated, classType,
                classNames, inheritanceAnnotations, inheritanceClassName, inheritanceIsExtends, memberRules);
    }
}
