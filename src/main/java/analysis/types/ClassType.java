package analysis.types;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A class named by its qualified name, e.g. "java.util.Map$Entry".
 */
public class ClassType {
    /**
     * Name parts whose classes are not reported on; empty until names are added.
     */
    public static final Set<String> EXCLUDED_NAMES = new CopyOnWriteArraySet<>();

    public final String qualifiedName;

    /**
     * The direct supertypes (superclass first, then interfaces), as the type's declaration
     * (TypeDecl) records them; empty until then.
     */
    volatile List<ClassType> directSupertypes = Collections.emptyList();

    public ClassType(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public String getQualifiedName() {
        return this.qualifiedName;
    }

    /**
     * The name as shown to a reader: the qualified name, e.g. "java.util.Map$Entry".
     */
    public String displayName() {
        return this.qualifiedName;
    }

    /**
     * The name after the last '.' or '$': "Entry" for "java.util.Map$Entry".
     */
    public String getSimpleName() {
        String name = this.qualifiedName;
        int cut = Math.max(name.lastIndexOf('.'), name.lastIndexOf('$'));
        return name.substring(cut + 1);
    }

    /**
     * Whether this is one of the eight primitive types or void.
     */
    public boolean isPrimitive() {
        return TypeStore.PRIMITIVE_DESCRIPTORS.containsKey(this.qualifiedName);
    }

    public boolean isArray() {
        return this.qualifiedName.endsWith("[]");
    }

    /**
     * A class, interface or array type: neither primitive nor void.
     */
    public boolean isReference() {
        return !isPrimitive();
    }

    /**
     * Whether both types are declared in the same package: "a.B" and "a.C$D" are, "a.B" and
     * "a.b.C" are not.
     */
    public boolean isSamePackage(ClassType other) {
        int cut = qualifiedName.lastIndexOf('.');
        int otherCut = other.qualifiedName.lastIndexOf('.');
        return cut == otherCut && qualifiedName.regionMatches(0, other.qualifiedName, 0, Math.max(cut, 0));
    }

    /** Whether this is an array of one dimension whose elements are primitive: "int[]", not "int[][]". */
    public boolean isPrimitiveArray() {
        return arrayDimensions() == 1 && baseName().length() > 0 && TypeStore.PRIMITIVE_DESCRIPTORS.containsKey(baseName());
    }

    private String baseName() {
        return this.qualifiedName.substring(0, this.qualifiedName.length() - 2 * arrayDimensions());
    }

    public boolean isVoid() {
        return this.qualifiedName.equals("void");
    }

    /**
     * The number of array dimensions: 2 for "int[][]", 0 for a type that is no array.
     */
    public int arrayDimensions() {
        int dims = 0;
        for (int end = this.qualifiedName.length(); this.qualifiedName.startsWith("[]", end - 2); end -= 2) {
            dims++;
        }
        return dims;
    }

    /**
     * The element type after all dimensions are taken off, from store: "int" for "int[][]".
     */
    public ClassType baseType(TypeStore store) {
        return store.createType(new ClassType(baseName()).descriptor());
    }

    /**
     * The JVM descriptor: "I" for int, "[I" for int[], "Ljava/util/Map$Entry;" for a class.
     */
    public String descriptor() {
        String name = this.qualifiedName;
        if (name.endsWith("[]")) {
            return "[" + new ClassType(name.substring(0, name.length() - 2)).descriptor();
        }
        String primitive = TypeStore.PRIMITIVE_DESCRIPTORS.get(name);
        return primitive != null ? primitive : "L" + name.replace('.', '/') + ";";
    }

    /**
     * The direct supertypes (superclass first, then interfaces) recorded for this type; empty
     * when none are recorded.
     */
    public Iterable<ClassType> supertypes(TypeStore store) {
        return store.supertypesOf(this);
    }

    /**
     * Whether this type is other or reaches other through the recorded direct supertypes.
     */
    public boolean isSubtypeOf(ClassType other) {
        if (this == other) {
            return true;
        }
        for (ClassType direct : directSupertypes) {
            if (direct.isSubtypeOf(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return this.qualifiedName;
    }
}
