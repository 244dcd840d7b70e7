package app.core;

import analysis.types.FieldRef;
import java.util.function.Consumer;

/** The members of one library class a pass refers to: its TYPE field and its final fields. */
public abstract class ValueDescriptor {
    /** Hands each final field of the class to consumer; none by default. */
    public void forEachField(Consumer consumer) {
    }

    /** The class's static TYPE field, the Class object of its primitive type. */
    public abstract FieldRef getTypeField();
}
