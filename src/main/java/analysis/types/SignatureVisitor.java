package analysis.types;

import java.util.List;

/** Rewrites the parts of generic signatures; each method returns its argument itself when nothing changes. */
public interface SignatureVisitor {
    /** The type a class type signature names from now on. */
    ClassType mapType(ClassType classType);

    /** The formal type parameters, each rewritten. */
    List substituteList(List variableList);

    /** The outer class signature of inner, or null to drop it. */
    Signatures.ClassTypeSignature checkBounds(Signatures.ClassTypeSignature enclosing, Signatures.ClassTypeSignature inner);

    Signatures.TypeSignature substituteInner(Signatures.TypeSignature inner);

    /** The type arguments of ownerClass, now named ownerType. */
    List filterBounds(ClassType ownerClass, ClassType ownerType, List typeList);

    /** A superclass signature. */
    Signatures.ClassTypeSignature substituteClass(Signatures.ClassTypeSignature type);

    /** Type arguments given as field type signatures. */
    List mapArguments(List argumentList);

    /** Type signatures such as method parameters or thrown types. */
    List substituteAll(List typeList);

    Signatures.ReturnType substituteRef(Signatures.ReturnType ref);

    /** The interface bounds of a formal type parameter. */
    List substituteBounds(List typeList);

    /** A class bound of a formal type parameter. */
    Signatures.FieldTypeSignature substituteIfNeeded(Signatures.FieldTypeSignature meta);

    /** Class type signatures such as the super interfaces. */
    List substituteTypes(List typeList);
}
