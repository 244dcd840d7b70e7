/*
 * Recognises call expressions whose handle targets the type store's bootstrap method and whose
 * arguments are a class constant, a names constant and a run of instance-field getters, for the
 * names toString, hashCode and equals. isInstanceGetChain checks that shape. buildPlan does no
 * checking of its own and turns an accepted call into a ServiceFactory.
 */
package app.core;

import analysis.types.AccessKind;
import analysis.types.Argument;
import analysis.types.CallContext;
import analysis.types.CallExpr;
import analysis.types.ClassType;
import analysis.types.FieldAccess;
import analysis.types.FieldRef;
import analysis.types.MethodRef;
import analysis.types.Node2;
import analysis.types.ResolveContext;
import analysis.types.Symbol;
import analysis.types.TypeStore;
import java.util.List;
import transport.ServiceFactory;

public abstract class AccessorChains {
    public static ServiceFactory buildPlan(ChainSource source, ResolveContext resolveContext) {
        CallExpr callExpr = source.call;
        Argument.BytesDecoder typeArg = ((Argument) callExpr.arguments.get(0)).asTypeConstant();
        List list = callExpr.arguments;
        Node2 names = ((Argument) list.get(1)).asNameConstant().value;
        // Arguments from index 2 on are field handles, so a call with 5 arguments yields 3 field
        // references in the same order.
        FieldRef[] fieldRefArr = new FieldRef[(list.size() - 2)];
        for (int i = 2; i < list.size(); i++) {
            fieldRefArr[i - 2] = ((FieldAccess) ((Argument) list.get(i)).asHandleConstant().value).member.asFieldRef();
        }
        // The last constructor argument is the signature of the class named by argument 0, as
        // defined in resolveContext.
        return new ServiceFactory(callExpr.name, callExpr.signature, names, fieldRefArr, resolveContext.definitionOf((ClassType) typeArg.value).toSignature());
    }

    public static boolean isInstanceGetChain(CallExpr callExpr, ResolveContext resolveContext, CallContext context) {
        Argument.BytesDecoder typeArg;
        TypeStore typeStore = resolveContext.session.types;
        FieldAccess handle = callExpr.handle;
        // The call is refused unless the handle is an invoke kind, is not an interface handle, and
        // its member is the very same bootstrap method object, compared by reference.
        if (!handle.kind.isInvoke() || handle.member != ((MethodRef) typeStore.bootstrapHandle.method) || handle.isInterface) {
            return false;
        }
        List list = callExpr.arguments;
        if (list.size() < 2 || (typeArg = ((Argument) list.get(0)).asTypeConstant()) == null) {
            return false;
        }
        // The class is looked up relative to the calling holder, and an unknown or external class
        // is refused.
        Symbol symbol = resolveContext.lookupClass(context.holder(), (ClassType) typeArg.value);
        if (symbol == null || symbol.isExternal()) {
            return false;
        }
        Argument.BytesDecoder nameArg = ((Argument) list.get(1)).asNameConstant();
        if (nameArg == null) {
            return false;
        }
        Node2 names = (Node2) nameArg.value;
        // Every remaining argument must read an instance field
        for (int i = 2; i < list.size(); i++) {
            Argument.BytesDecoder handleArg = ((Argument) list.get(i)).asHandleConstant();
            if (handleArg == null || ((FieldAccess) handleArg.value).kind != AccessKind.INSTANCE_GET || !(((FieldAccess) handleArg.value).member instanceof FieldRef)) {
                return false;
            }
        }
        Node2 name = callExpr.name;
        // Names are compared by reference against the store's name objects, so only these three
        // method names qualify, even when the arguments match.
        if (name == typeStore.toStringName || name == typeStore.hashCodeName || name == typeStore.equalsName) {
            return true;
        }
        return false;
    }
}
