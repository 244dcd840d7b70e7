package app.util;

import app.xml.XmlAttribute;
import java.util.function.Function;

/** A function picked by kind: kind 25 gives an XML attribute's value as a string. */
public final class IndexedFunction implements Function {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 25) {
            return ((XmlAttribute) input).stringValue();
        }
        throw new IllegalArgumentException("No function of kind " + kind);
    }
}
