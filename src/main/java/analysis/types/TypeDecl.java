package analysis.types;

import analysis.TypeNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * A class definition as the resolvers see it: its type (also its owner), flags, superclass,
 * interfaces, fields and methods. Subclasses tell program (ClassDecl), classpath (AliasDecl) and
 * library (NamedDecl) classes apart.
 */
public abstract class TypeDecl extends Symbol implements TypeNode {
    public final ClassType type;
    public final ClassModifiers accessFlags;
    public final ClassType superType;
    public final TypeList interfaces;
    public final List<FieldDef> fields;
    public final MemberTable memberTable;

    protected TypeDecl(ClassType type, ClassModifiers accessFlags, ClassType superType, ClassType[] interfaces,
            List<FieldDef> fields, List<MethodEntry> methods) {
        super(type);
        this.type = type;
        this.accessFlags = accessFlags;
        this.superType = superType;
        this.interfaces = new TypeList(interfaces);
        // The declaration tells its type its direct supertypes, which ClassType.isSubtypeOf walks.
        List<ClassType> direct = new ArrayList<>(Arrays.asList(interfaces));
        if (superType != null) {
            direct.add(0, superType);
        }
        type.directSupertypes = Collections.unmodifiableList(direct);
        this.fields = fields;
        this.memberTable = new MemberTable(methods);
    }

    @Override
    public final boolean isPublic() {
        return accessFlags.isPublic();
    }

    /** The class's reference: its type. */
    public final ClassType reference() {
        return type;
    }

    public final boolean isInterface() {
        return accessFlags.isInterface();
    }

    /**
     * Interfaces end the superclass walk of a method lookup; it goes on in the default methods.
     */
    public final boolean isTerminalNow() {
        return isInterface();
    }

    /**
     * Whether the class is outside the program, so its members are known not to change.
     */
    public boolean isComplete() {
        return false;
    }

    public final List<MethodEntry> methods() {
        return memberTable.all();
    }

    /** Hands consumer each of the methods that filter accepts. */
    public final void forEachMatching(Consumer<Object> consumer, Predicate<MethodEntry> filter) {
        for (MethodEntry method : methods()) {
            if (filter.test(method)) {
                consumer.accept(method);
            }
        }
    }

    /**
     * The field of ref's name and type declared here; null when there is none.
     */
    public final FieldDef findField(FieldRef ref) {
        for (FieldDef field : fields) {
            if (field.reference.name.equals(ref.name) && field.reference.descriptor.equals(ref.descriptor)) {
                return field;
            }
        }
        return null;
    }

    public final ClassDecl declared() {
        return (ClassDecl) this;
    }

    public final AliasDecl aliased() {
        return (AliasDecl) this;
    }

    public final NamedDecl named() {
        return (NamedDecl) this;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
