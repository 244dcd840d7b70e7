package analysis.types;

import java.util.Collections;
import java.util.List;

/** The generic signature model: the type signatures a Signature attribute spells, and their rewriting by a visitor. */
public final class Signatures {
    /** The type arguments of a type that takes none. */
    public static final List EMPTY_ARGUMENTS = Collections.emptyList();

    private Signatures() {
    }

    /** Where a signature stands as a type argument: not an argument, plain, "? extends" or "? super". */
    public enum WildcardIndicator {
        NOT_AN_ARGUMENT,
        NONE,
        POSITIVE,
        NEGATIVE
    }

    /** Any type signature: a base type or a field type signature. */
    public abstract static class TypeSignature {
        public FieldTypeSignature asFieldTypeSignature() {
            return (FieldTypeSignature) this;
        }
    }

    /** A class type, array type, type variable or star, with its wildcard indicator. */
    public abstract static class FieldTypeSignature extends TypeSignature {
        public final WildcardIndicator wildcardIndicator;

        protected FieldTypeSignature(WildcardIndicator wildcardIndicator) {
            this.wildcardIndicator = wildcardIndicator;
        }

        /** Whether the signature names no type variable, so substituting leaves it as it is. */
        public abstract boolean isFixed();

        public abstract FieldTypeSignature withWildcardIndicator(WildcardIndicator indicator);

        public final ClassTypeSignature asClassTypeSignature() {
            return (ClassTypeSignature) this;
        }

        public final ArrayTypeSignature asArrayTypeSignature() {
            return (ArrayTypeSignature) this;
        }

        public final TypeVariable asTypeVariable() {
            return (TypeVariable) this;
        }
    }

    /** A class type with its type arguments and, for an inner class, the signature of its outer class. */
    public static final class ClassTypeSignature extends FieldTypeSignature {
        public final ClassType type;
        public final List arguments;
        public final ClassTypeSignature enclosing;

        public ClassTypeSignature(ClassType type) {
            this(type, EMPTY_ARGUMENTS, null, WildcardIndicator.NOT_AN_ARGUMENT);
        }

        public ClassTypeSignature(ClassType type, List arguments, ClassTypeSignature enclosing, WildcardIndicator wildcardIndicator) {
            super(wildcardIndicator);
            this.type = type;
            this.arguments = arguments;
            this.enclosing = enclosing;
        }

        @Override
        public boolean isFixed() {
            for (Object argument : arguments) {
                if (!((FieldTypeSignature) argument).isFixed()) {
                    return false;
                }
            }
            return enclosing == null || enclosing.isFixed();
        }

        @Override
        public ClassTypeSignature withWildcardIndicator(WildcardIndicator indicator) {
            return indicator == wildcardIndicator ? this : new ClassTypeSignature(type, arguments, enclosing, indicator);
        }

        /**
         * The signature with its type, its type arguments and its outer class rewritten by visitor;
         * this same instance when nothing changed.
         */
        public ClassTypeSignature visit(SignatureVisitor visitor) {
            ClassType mapped = visitor.mapType(type);
            List mappedArguments = visitor.filterBounds(type, mapped, arguments);
            ClassTypeSignature mappedEnclosing = enclosing == null ? null : visitor.checkBounds(enclosing, this);
            if (mapped == type && mappedArguments == arguments && mappedEnclosing == enclosing) {
                return this;
            }
            return new ClassTypeSignature(mapped, mappedArguments, mappedEnclosing, wildcardIndicator);
        }
    }

    /** An array type over its element signature. */
    public static final class ArrayTypeSignature extends FieldTypeSignature {
        public final TypeSignature element;

        public ArrayTypeSignature(TypeSignature element, WildcardIndicator wildcardIndicator) {
            super(wildcardIndicator);
            this.element = element;
        }

        @Override
        public boolean isFixed() {
            return !(element instanceof FieldTypeSignature) || ((FieldTypeSignature) element).isFixed();
        }

        @Override
        public ArrayTypeSignature withWildcardIndicator(WildcardIndicator indicator) {
            return indicator == wildcardIndicator ? this : new ArrayTypeSignature(element, indicator);
        }

        /** The array over the element signature rewritten by visitor; this same instance when it is unchanged. */
        public ArrayTypeSignature visit(SignatureVisitor visitor) {
            TypeSignature mapped = visitor.substituteInner(element);
            return mapped == element ? this : new ArrayTypeSignature(mapped, wildcardIndicator);
        }
    }

    /** A use of a type variable, by name. */
    public static final class TypeVariable extends FieldTypeSignature {
        public final String name;

        public TypeVariable(String name, WildcardIndicator wildcardIndicator) {
            super(wildcardIndicator);
            this.name = name;
        }

        @Override
        public boolean isFixed() {
            return false;
        }

        @Override
        public TypeVariable withWildcardIndicator(WildcardIndicator indicator) {
            return indicator == wildcardIndicator ? this : new TypeVariable(name, indicator);
        }
    }

    /** A declared type parameter: its name, class bound (null for none) and interface bounds. */
    public static final class FormalTypeParameter {
        public final String name;
        public final FieldTypeSignature classBound;
        public final List interfaceBounds;

        public FormalTypeParameter(String name, FieldTypeSignature classBound, List interfaceBounds) {
            this.name = name;
            this.classBound = classBound;
            this.interfaceBounds = interfaceBounds;
        }

        /** The parameter with its bounds rewritten by visitor; this same instance when they are unchanged. */
        public FormalTypeParameter visit(SignatureVisitor visitor) {
            FieldTypeSignature mappedClassBound = classBound == null ? null : visitor.substituteIfNeeded(classBound);
            List mappedInterfaceBounds = visitor.substituteBounds(interfaceBounds);
            if (mappedClassBound == classBound && mappedInterfaceBounds == interfaceBounds) {
                return this;
            }
            return new FormalTypeParameter(name, mappedClassBound, mappedInterfaceBounds);
        }
    }

    /** A method's return type; a null type stands for void. */
    public static final class ReturnType {
        public final TypeSignature type;

        public ReturnType(TypeSignature type) {
            this.type = type;
        }
    }

    /** A class's generic signature, as a TypeBuilder receives it. */
    public static final class ClassSignature {
    }
}
