/*
 * Replaces type variables inside generic signatures with the signatures bound to them in
 * TypeVariableBindings, and acts as the SignatureVisitor that class and array signatures are
 * visited with. substitute handles one field type signature; the list methods map their elements
 * through function objects built around this visitor. inSubstitution is shared state that is set
 * only while a variable's bound is being substituted, so any variable reached during that time
 * becomes the Object fallback instead of being expanded. Variables that are neither preserved nor
 * bound also become that fallback.
 */
package analysis.types;

import app.core.Codec;
import app.core.LookupMode;
import app.filter.IndexedFunction;
import app.util2.MiscUtils;
import environment.MathUtil;

import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

public final class TypeSubstitutor implements SignatureVisitor {
    /**
     * Set only by substitute, and only for the span in which a bound is being expanded.
     */
    public boolean inSubstitution;
    public final ResolveContext context;
    public final TypeVariableBindings bindings;
    public final BiPredicate equalityTest;
    public final Predicate filter;
    /**
     * Signature of the Object type with wildcard indicator NONE; it stands in for unbound
     * variables and for variables met inside a bound.
     */
    public final Signatures.ClassTypeSignature fallback;

    public TypeSubstitutor(ResolveContext context, TypeVariableBindings bindings, BiPredicate equalityTest, Predicate filter) {
        this.inSubstitution = false;
        this.context = context;
        this.bindings = bindings;
        this.equalityTest = equalityTest;
        this.filter = filter;
        // The Object signature is built first and then copied with NONE, so the fallback carries
        // NONE whatever the one-argument constructor sets.
        Signatures.ClassTypeSignature objectType = new Signatures.ClassTypeSignature(context.types.objectType);
        Signatures.WildcardIndicator classification = Signatures.WildcardIndicator.NONE;
        this.fallback = new Signatures.ClassTypeSignature(objectType.type, objectType.arguments, objectType.enclosing, classification);
    }

    public final Signatures.FieldTypeSignature substitute(Signatures.FieldTypeSignature currentType) {
        // Fixed signatures hold nothing to substitute and come back as the same object.
        if (!currentType.isFixed()) {
            if (currentType instanceof StarTypeSignature) {
                return currentType;
            } else if (currentType instanceof Signatures.ClassTypeSignature) {
                return currentType.asClassTypeSignature().visit(this);
            } else if (currentType instanceof Signatures.ArrayTypeSignature) {
                return currentType.asArrayTypeSignature().visit(this);
            } else if (this.inSubstitution) {
                // A bound that refers back to a type variable falls back instead of recursing again.
                return this.fallback;
            } else {
                // Whatever is left is treated as a type variable and looked up by its name.
                String fullName = currentType.asTypeVariable().name;
                TypeVariableBindings typeBindings = this.bindings;
                // The preserved check runs before the substitutions lookup, so a name found in
                // both stays a variable.
                if (typeBindings.preserved.contains(fullName)) {
                    return currentType;
                } else {
                    Signatures.FieldTypeSignature boundType = (Signatures.FieldTypeSignature) typeBindings.substitutions.get(fullName);
                    // A variable with no binding becomes Object, whatever its declared bounds are.
                    if (boundType == null) {
                        return this.fallback;
                    } else {
                        // While the flag is set, a binding such as T to U does not expand U but
                        // turns it into Object. Clearing the flag afterwards lets later variables
                        // expand normally.
                        this.inSubstitution = true;
                        currentType = this.substitute(boundType);
                        this.inSubstitution = false;
                        Signatures.WildcardIndicator classification = Signatures.WildcardIndicator.NOT_AN_ARGUMENT;
                        // Only a NOT_AN_ARGUMENT indicator is reset to NONE; any other indicator
                        // coming from the bound is kept.
                        if (!(currentType.wildcardIndicator != classification)) {
                            currentType = currentType.withWildcardIndicator(Signatures.WildcardIndicator.NONE);
                        }

                        return currentType;
                    }
                }
            }
        } else {
            return currentType;
        }
    }

    @Override
    public final ClassType mapType(ClassType classType) {
        // Class types are left unchanged by this visitor.
        return classType;
    }

    @Override
    public final List substituteList(List variableList) {
        // Empty lists are returned as the same instance without calling transformList; every list
        // method below does the same.
        if (variableList.isEmpty()) {
            return variableList;
        } else {
            // Elements go through SubstitutionFunction in mode 1; substituteBounds uses mode 0 of
            // the same function.
            return MiscUtils.transformList(variableList, new SubstitutionFunction(this, 1), variableList);
        }
    }

    @Override
    public final Signatures.ClassTypeSignature checkBounds(Signatures.ClassTypeSignature type1, Signatures.ClassTypeSignature type2) {
        ResolveContext resolveContext = this.context;
        // Both types pass through Codec.eraseType before equalityTest sees them. When the test
        // holds the result is null; otherwise only type1 is visited.
        ClassType reference1 = Codec.eraseType(resolveContext.env, type1.type);
        ClassType reference2 = Codec.eraseType(resolveContext.env, type2.type);
        return this.equalityTest.test(reference1, reference2)
                ? null : type1.visit(this);
    }

    @Override
    public final Signatures.TypeSignature substituteInner(Signatures.TypeSignature inner) {
        // getClass throws NullPointerException on a null inner, and base types are returned
        // unchanged.
        inner.getClass();
        return (inner instanceof BaseTypeSignature) ? inner : this.substitute(inner.asFieldTypeSignature());
    }

    @Override
    public final List filterBounds(ClassType ownerClass, ClassType ownerType, List typeList) {
        if (typeList.isEmpty()) {
            return typeList;
        } else {
            MathUtil mathUtil = this.context.env;
            mathUtil.getClass();
            // filter is given the type found with LookupMode.DEFAULT, not ownerClass itself.
            ClassType mappedType = mathUtil.lookupType(LookupMode.DEFAULT, ownerClass);
            // A rejected owner replaces the whole list with Signatures.EMPTY_ARGUMENTS; for an
            // accepted one, each element is mapped by IndexedFunction around this visitor.
            return !this.filter.test(mappedType) ? Signatures.EMPTY_ARGUMENTS : MiscUtils.transformList(typeList, new IndexedFunction(21, this), typeList);
        }
    }

    @Override
    public final Signatures.ClassTypeSignature substituteClass(Signatures.ClassTypeSignature type) {
        return type.visit(this);
    }

    @Override
    public final List mapArguments(List argumentList) {
        if (argumentList.isEmpty()) {
            return argumentList;
        } else {
            // Arguments go through MappingFunction2 in mode 1; substituteAll uses mode 0 and
            // substituteTypes uses mode 2.
            return MiscUtils.transformList(argumentList, new MappingFunction2(this, 1), argumentList);
        }
    }

    @Override
    public final List substituteAll(List typeList) {
        if (typeList.isEmpty()) {
            return typeList;
        } else {
            return MiscUtils.transformList(typeList, new MappingFunction2(this, 0), typeList);
        }
    }

    @Override
    public final Signatures.ReturnType substituteRef(Signatures.ReturnType ref) {
        Signatures.TypeSignature inner = ref.type;
        // A ReturnType with no type signature is returned as it is.
        if ((inner == null ? 1 : 0) != 0) {
            return ref;
        } else {
            Signatures.TypeSignature substitutedInner = this.substituteInner(inner);
            // The original ReturnType is reused when substitution hands back the same inner
            // object, so a return type with nothing to change allocates nothing.
            return inner == substitutedInner ? ref : new Signatures.ReturnType(substitutedInner);
        }
    }

    @Override
    public final List substituteBounds(List typeList) {
        if (typeList.isEmpty()) {
            return typeList;
        } else {
            return MiscUtils.transformList(typeList, new SubstitutionFunction(this, 0), typeList);
        }
    }

    @Override
    public final Signatures.FieldTypeSignature substituteIfNeeded(Signatures.FieldTypeSignature meta) {
        return meta.isFixed() ? meta : this.substitute(meta);
    }

    @Override
    public final List substituteTypes(List typeList) {
        if (typeList.isEmpty()) {
            return typeList;
        } else {
            return MiscUtils.transformList(typeList, new MappingFunction2(this, 2), typeList);
        }
    }
}
