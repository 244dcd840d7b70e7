/*
 * Answers membership questions about the two builder types for ConstantPropagator by comparing
 * types and members by identity with the references in the propagator's type store, so a match
 * needs the store's own instance.
 */
package analysis;

import analysis.types.ClassType;
import analysis.types.MethodRef;

// Recognizes the builder types and builder members handled by the propagator.
public final class CheckHelper implements CheckApi {

    public final ConstantPropagator propagator;

    public CheckHelper(ConstantPropagator propagator) {
        this.propagator = propagator;
    }

    public final boolean isAppendMethod(MethodRef m){
        ConstantPropagator propagator = this.propagator;
        return propagator.types.primaryBuilderMethods.isAppendMethod(m) || propagator.types.secondaryBuilderMethods.isAppendMethod(m);
    }

    public final boolean isBuilderType(ClassType c){

        return c == propagator.types.primaryBuilderType || c == propagator.types.secondaryBuilderType;
    }

    public final boolean isConstructor(MethodRef m){ // constructors

        // Both the holder and the name are compared by reference, and the holder must be one of
        // the two builder types.
        return this.isBuilderType(m.holder) && m.name == propagator.types.constructorMethodName;
    }

    public final boolean isToStringMethod(MethodRef m){ // methods producing the built string

        // The general object to-string and the string value-of member also count, so these calls
        // end a builder path as the builders' own to-string does.
        return m == propagator.types.objectMethods.toStringMethod || m == propagator.types.primaryBuilderMethods.toStringMethod || m == propagator.types.secondaryBuilderMethods.toStringMethod || m == propagator.types.stringMethods.valueOfMethod;
    }

}
