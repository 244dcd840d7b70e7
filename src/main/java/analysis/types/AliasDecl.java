package analysis.types;

import java.util.List;

/**
 * A class of the classpath (compiled against, not part of the output).
 */
public final class AliasDecl extends TypeDecl {
    public AliasDecl(ClassType type, ClassModifiers accessFlags, ClassType superType, ClassType[] interfaces,
            List<FieldDef> fields, List<MethodEntry> methods) {
        super(type, accessFlags, superType, interfaces, fields, methods);
    }
}
