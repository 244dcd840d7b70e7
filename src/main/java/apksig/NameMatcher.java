package apksig;

import app.xml.XmlAttribute;
import java.util.function.Function;

/** A function picked by kind over a name: kind 1 tells whether an XML attribute's string value is that name. */
public final class NameMatcher implements Function {
    public final String name;
    public final int kind;

    public NameMatcher(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 1) {
            return ((XmlAttribute) input).stringValue().equals(name);
        }
        throw new IllegalArgumentException("No function of kind " + kind);
    }
}
