/*
 * Factory contract that builds a Symbol for a class from all its parts in one call: type and kind,
 * origin, modifiers, superclass, hierarchy, member references and definitions, signature, event
 * store, type parameter tag and synthetic info.
 */
package analysis.types;

import app.core.ToolProvider;
import classes.ClassKinds;
import origin.OriginRef;
import synthetic.SyntheticInfo;

import java.util.List;

public interface TypeBuilder {
    Symbol build(ClassType classUnderResolutionType, ClassKinds.Kind classUnderResolution, OriginRef origin, ClassModifiers modifiers,
          ClassType superClass, ClassRef superClassRef, Node2 declaration, ToolProvider handlerGroup, List constructorRefs,
          TypeHierarchy hierarchy, List methodRefs, Signatures.ClassSignature module, SQLiteEventStore eventBus,
          FieldDef[] visibilities, FieldDef[] interfaceVisibilities, MethodDef[] fieldFlags, MethodDef[] methodFlags,
          TypeParameter.Tag citizenTag, SyntheticInfo typeBuilder);
}
