package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Records an annotation's values so they can be replayed into another AnnotationVisitor. With a
 * descriptor, values holds name/value pairs; without one (an array or a default value) it holds
 * the values alone.
 */
public class AnnotationWriter extends AnnotationVisitor {
    public final String desc;
    public List values;

    public AnnotationWriter(String desc) {
        super(null);
        this.desc = desc;
    }

    public AnnotationWriter(List values) {
        super(null);
        this.desc = null;
        this.values = values;
    }

    private void add(String name, Object value) {
        if (this.values == null) {
            this.values = new ArrayList(this.desc != null ? 2 : 1);
        }
        if (this.desc != null) {
            this.values.add(name);
        }
        this.values.add(value);
    }

    @Override
    public void setValue(Object value, String name) {
        add(name, value);
    }

    /** An enum value is kept as {descriptor, constant name}. */
    @Override
    public void visitEnum(String name, String descriptor, String value) {
        add(name, new String[] {descriptor, value});
    }

    @Override
    public AnnotationVisitor visitNestedAnnotation(String name, String descriptor) {
        AnnotationWriter nested = new AnnotationWriter(descriptor);
        add(name, nested);
        return nested;
    }

    @Override
    public AnnotationVisitor visitArray(String name) {
        List elements = new ArrayList();
        add(name, elements);
        return new AnnotationWriter(elements);
    }

    @Override
    public void visitEnd() {
    }

    /** Replays the recorded name/value pairs into visitor, then ends it; a null visitor is skipped. */
    public void attach(AnnotationVisitor visitor) {
        if (visitor == null) {
            return;
        }
        if (this.values != null) {
            for (int i = 0; i < this.values.size(); i += 2) {
                writeDefaultValue(visitor, (String) this.values.get(i), this.values.get(i + 1));
            }
        }
        visitor.visitEnd();
    }

    /** Replays one recorded value under name into visitor (nothing when visitor is null). */
    public static void writeDefaultValue(AnnotationVisitor visitor, String name, Object value) {
        if (visitor == null) {
            return;
        }
        if (value instanceof String[]) {
            String[] enumValue = (String[]) value;
            visitor.visitEnum(name, enumValue[0], enumValue[1]);
        } else if (value instanceof AnnotationWriter) {
            AnnotationWriter nested = (AnnotationWriter) value;
            nested.attach(visitor.visitNestedAnnotation(name, nested.desc));
        } else if (value instanceof List) {
            AnnotationVisitor array = visitor.visitArray(name);
            if (array != null) {
                for (Object element : (List) value) {
                    writeDefaultValue(array, null, element);
                }
                array.visitEnd();
            }
        } else {
            visitor.setValue(value, name);
        }
    }
}
