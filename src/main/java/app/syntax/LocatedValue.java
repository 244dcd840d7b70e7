/*
 * Holds the parts a, b and c of a sa.d3_2 result as origin, span and label, together with a set of
 * options. nullable is always false. equals and hashCode use all four fields.
 */
package app.syntax;

import java.util.Objects;
import java.util.Set;

public final class LocatedValue extends FlaggedValue {
    public final pa.b_2 origin;
    public final qa.b_2 span;
    public final String label;
    public final Set<FlaggedValue> options;

    public LocatedValue(sa.d3_2 result, Set<FlaggedValue> options) {
        super(false);
        this.origin = result.a;
        this.span = result.b;
        this.label = result.c;
        this.options = options;
    }

    @Override
    public boolean equals(Object any) {
        if (this == any) return true;
        if (!(any instanceof LocatedValue)) return false;
        // label is compared with Objects.equals, so two null labels count as equal; Objects.hash
        // below likewise accepts a null label.
        return origin.equals(((LocatedValue) any).origin) &&
                span.equals(((LocatedValue) any).span) &&
                Objects.equals(label, (((LocatedValue) any).label)) &&
                options.equals(((LocatedValue) any).options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(origin, span, label, options);
    }

    /**
     * The part after the colon depends on the span type. For qa.d_2 it uses the w and x of its
     * nested v, for qa.c_2 its own w and x, and for any other span it is span.h().
     */
    @Override
    public String toString() {
        // Unknown origins are shown by their label; positions as line:column
        return (origin == pa.b_2.x ? label : origin) +
                ":" +
                (span instanceof qa.d_2 ? new StringBuilder().append(((qa.d_2) span).v.w).append(":").append(((qa.d_2) span).v.x).toString() :
                        (span instanceof qa.c_2 ? new StringBuilder().append(((qa.c_2) span).w).append(":").append(((qa.c_2) span).x).toString() :
                                span.h()));
    }
}
