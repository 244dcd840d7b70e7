package analysis.types;

import java.util.List;

/**
 * A class of the program being compiled; it is its own context for access checks.
 */
public final class ClassDecl extends TypeDecl implements Context {
    public ClassDecl(ClassType type, ClassModifiers accessFlags, ClassType superType, ClassType[] interfaces,
            List<FieldDef> fields, List<MethodEntry> methods) {
        super(type, accessFlags, superType, interfaces, fields, methods);
    }

    /** The definition as a program class, or null when it is none (another kind of class, or no definition). */
    public static ClassDecl of(Object definition) {
        return definition instanceof ClassDecl ? (ClassDecl) definition : null;
    }

    @Override
    public ClassDecl currentClass() {
        return this;
    }
}
