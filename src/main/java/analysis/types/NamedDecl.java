package analysis.types;

import java.util.List;

/**
 * A class of the platform library.
 */
public final class NamedDecl extends TypeDecl {
    public NamedDecl(ClassType type, ClassModifiers accessFlags, ClassType superType, ClassType[] interfaces,
            List<FieldDef> fields, List<MethodEntry> methods) {
        super(type, accessFlags, superType, interfaces, fields, methods);
    }

    @Override
    public boolean isComplete() {
        return true;
    }
}
