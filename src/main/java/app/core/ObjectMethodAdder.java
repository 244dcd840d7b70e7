/*
 * Builds instruction lists for a field's object methods. Each list loads the receiver from
 * register 0 as Object and reads the given field. Only when the field's type is a class type is a
 * MethodEntryAction run for each of the type store's object methods, appending to the same list.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.FieldRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import app.crypto.KeyFactoryProvider;
import java.util.ArrayList;

public final class ObjectMethodAdder extends KeyFactoryProvider {

    public ObjectMethodAdder(ResolveContext context, ClassType type, FieldRef[] fields) {
        super(context, type);
    }

    public final void addMethodEntries(ArrayList list, FieldRef ref) {
        // The type store comes from the provider, which must be a ResolveContext.
        TypeStore typeStore = ((ResolveContext) this.provider).appInfo.typeStore;
        list.add(new ArgLoad(TypeNames.OBJECT, 0));
        list.add(new NameAndType(ref, ref));
        // Fields of other types get only the load and the field read.
        if (ref.type.isClassType()) {
            typeStore.objectMethods.forEach(new MethodEntryAction(4, ref, list, typeStore));
        }
    }
}
