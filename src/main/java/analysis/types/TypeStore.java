package analysis.types;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes and keeps the types of a program, one ClassType per descriptor, so types can be compared
 * by identity. The direct supertypes of a type are kept on the type by its declaration.
 */
public class TypeStore {
    /**
     * Java names of the primitive types and void, with their descriptors.
     */
    static final Map<String, String> PRIMITIVE_DESCRIPTORS = new HashMap<>();

    static {
        PRIMITIVE_DESCRIPTORS.put("boolean", "Z");
        PRIMITIVE_DESCRIPTORS.put("byte", "B");
        PRIMITIVE_DESCRIPTORS.put("short", "S");
        PRIMITIVE_DESCRIPTORS.put("char", "C");
        PRIMITIVE_DESCRIPTORS.put("int", "I");
        PRIMITIVE_DESCRIPTORS.put("long", "J");
        PRIMITIVE_DESCRIPTORS.put("float", "F");
        PRIMITIVE_DESCRIPTORS.put("double", "D");
        PRIMITIVE_DESCRIPTORS.put("void", "V");
    }

    private final Map<String, ClassType> types = new ConcurrentHashMap<>();
    private final Map<MethodType, MethodType> protos = new ConcurrentHashMap<>();
    private final Map<String, MethodRef> methods = new ConcurrentHashMap<>();
    private final Map<String, FieldRef> fields = new ConcurrentHashMap<>();
    private final Map<String, Node2> strings = new ConcurrentHashMap<>();

    public final ClassType booleanType = createType("Z");
    public final ClassType byteType = createType("B");
    public final ClassType shortType = createType("S");
    public final ClassType charType = createType("C");
    public final ClassType intType = createType("I");
    public final ClassType longType = createType("J");
    public final ClassType floatType = createType("F");
    public final ClassType doubleType = createType("D");
    public final ClassType voidType = createType("V");
    public final ClassType objectType = createType("Ljava/lang/Object;");
    public final ClassType stringType = createType("Ljava/lang/String;");
    public final ClassType classType = createType("Ljava/lang/Class;");
    public final ClassType charArrayType = createType("[C");
    public final ClassType objectArrayType = createType("[Ljava/lang/Object;");
    public final ClassType throwableType = createType("Ljava/lang/Throwable;");
    /** The wrapper classes whose members PrimitiveDescriptor lists: Byte, Character and Short. */
    public final ClassType primaryWrapperType = createType("Ljava/lang/Byte;");
    public final ClassType secondaryWrapperType = createType("Ljava/lang/Character;");
    public final ClassType tertiaryWrapperType = createType("Ljava/lang/Short;");
    /**
     * The type of the null constant in stack frames: a reference type of no class, shared by all stores.
     */
    public static final ClassType nullType = new ClassType("null");

    /**
     * The string of this store equal to value, made once, so strings of one store compare by identity.
     */
    public final Node2 createString(String value) {
        return strings.computeIfAbsent(value, Node2::new);
    }

    /**
     * The string of this store whose UTF-8 bytes are bytes; length is its number of chars.
     */
    public final Node2 createNode(int length, byte[] bytes) {
        Node2 node = createString(new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
        if (node.length != length) {
            throw new IllegalArgumentException("Length " + length + " does not match " + node.value);
        }
        return node;
    }

    /**
     * The type of the given descriptor, made once: "I", "[Ljava/lang/String;", "Ljava/util/Map$Entry;".
     */
    public final ClassType createType(String descriptor) {
        ClassType type = types.get(descriptor);
        if (type == null) {
            type = types.computeIfAbsent(descriptor, d -> new ClassType(app.core.NameUtils.formatDescriptor(d, null)));
        }
        return type;
    }

    /** The type whose descriptor is the string descriptor. */
    public final ClassType createType(Node2 descriptor) {
        return createType(descriptor.value);
    }

    /**
     * The method type returning returnType and taking parameters, made once. The shorty follows
     * from the types, so it is not kept.
     */
    public final MethodType createProtoWithShorty(Node2 shorty, ClassType returnType, TypeList parameters) {
        return createProto(returnType, parameters.types);
    }

    /**
     * The method type returning returnType and taking parameters, made once.
     */
    public final MethodType createProto(ClassType returnType, ClassType... parameters) {
        MethodType proto = new MethodType(returnType, parameters.clone());
        MethodType known = protos.putIfAbsent(proto, proto);
        return known != null ? known : proto;
    }

    public final MethodType methodType(ClassType returnType, ClassType[] parameters) {
        return createProto(returnType, parameters);
    }

    /**
     * The method name of holder with type proto, made once.
     */
    public final MethodRef createMethod(ClassType holder, MethodType proto, String name) {
        MethodType known = createProto(proto.returnType, proto.parameters);
        return methods.computeIfAbsent(holder.descriptor() + "->" + name + known.descriptor(),
                key -> new MethodRef(holder, known, name));
    }

    /** The method named by the store string name, as createMethod with its value. */
    public final MethodRef createMethod(ClassType holder, MethodType proto, Node2 name) {
        return createMethod(holder, proto, name.value);
    }

    public final MethodRef method(ClassType holder, MethodType proto, String name) {
        return createMethod(holder, proto, name);
    }

    /**
     * The field name of holder with the given type, made once.
     */
    public final FieldRef field(ClassType holder, ClassType type, String name) {
        return fields.computeIfAbsent(holder.descriptor() + "->" + name + ":" + type.descriptor(),
                key -> new FieldRef(holder, type, name));
    }

    /** The direct supertypes of type, superclass first, as its declaration recorded them. */
    public final List<ClassType> supertypesOf(ClassType type) {
        return type.directSupertypes;
    }

    /** The object state of an array of length elements. */
    public final app.core.ArrayLengthState arrayOfSize(int length) {
        return new app.core.ArrayLengthState(length);
    }
}
