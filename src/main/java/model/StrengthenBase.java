package model;

import core.Meta;
import core.Pattern;
import origin.OriginRef;
import span.SpanRef;

import java.util.List;

/**
 * Base of the rules that turn one optimization off for the classes and members they name, e.g.
 * -nomethodstaticizing.
 */
public abstract class StrengthenBase extends BaseParse {

    protected StrengthenBase(OriginRef origin, SpanRef position, String source, List annotations, Meta accessFlags,
                             Meta negatedAccessFlags, boolean classTypeNegated, Pattern classType,
                             TypeListBase classNames, List inheritanceAnnotations, TypeEntry inheritanceClassName,
                             boolean inheritanceIsExtends, List memberRules) {
        super(origin, position, source, annotations, accessFlags, negatedAccessFlags, classTypeNegated, classType,
                classNames, inheritanceAnnotations, inheritanceClassName, inheritanceIsExtends, memberRules);
    }
}
