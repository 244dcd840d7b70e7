/*
 * Used as a Function over MethodRefs. Each apply call produces a forwarding body. The receiver
 * from register 0 yields the field value, and the arguments follow it, each converted when the
 * Generator's needsWrap says so. The same-named method is then invoked on the field's declared
 * type, and its result is converted back if needed and returned. The Generator supplies the
 * ResolveContext and the wrap helpers. TypeConversions.convert gives the types that wrapped values
 * take on.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.CodeItem;
import analysis.types.FieldRef;
import analysis.types.MethodRef;
import analysis.types.MethodType;
import analysis.types.ResolveContext;
import analysis.types.Symbol;
import analysis.types.TypeParameter;
import analysis.types.TypeStore;
import analysis.types.TypedRef;
import app.relocate.Relocator;
import app.resolve.ResolverHolder;
import java.util.ArrayList;
import java.util.function.Function;

/**
 * Turns a MethodRef into a CodeItem that reads the field in signature and forwards the call to the
 * field's value. Arguments and the result are converted where the generator asks for wrapping.
 */
public final class BridgeMethodBuilder implements Function {
    public final Generator owner;
    public final TypedRef signature;
    public final ResolverHolder resolver;
    public final AppendingNode types;
    public final TypeParameter flags;

    public BridgeMethodBuilder(Generator owner, TypedRef signature, ResolverHolder resolver, AppendingNode types, TypeParameter flags) {
        this.owner = owner;
        this.signature = signature;
        this.resolver = resolver;
        this.types = types;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object object) {
        ResolverHolder resolver = this.resolver;
        MethodRef method = (MethodRef)object;
        Generator generator = this.owner;
        FieldRef field = (FieldRef)this.signature.ref;
        // A fresh Relocator is built on each call from the stored types and flags. It is shared by
        // every wrapCall made for this method.
        Relocator relocator = new Relocator(this.types, 2, this.flags);
        ClassType methodHolder = method.holder;
        ResolveContext resolveContext = generator.context;
        Symbol symbol = resolveContext.findSymbol(methodHolder);
        // If the holder's symbol cannot be found, the method is treated as an interface method.
        // That choice decides later between invokeinterface (185) and invokevirtual (182).
        boolean isInterface = symbol == null ? true : symbol.isInterface();
        ClassType holder = field.holder;
        TypeStore typeStore = resolveContext.types;
        ArrayList arrayList = new ArrayList<>();
        // Register 0 is the receiver, typed as the field holder. The field access after it leaves
        // the field's value on the stack as the target of the forwarded call.
        arrayList.add(new LoadInsn(ValueType.of(field.holder), 0));
        arrayList.add(new NameAndType(field, field));
        MethodType proto = method.proto;
        // A copy is taken so that wrapped parameters can be replaced by their converted types
        // without altering proto.parameters.
        ClassType[] parameterTypes = (ClassType[])proto.parameters.clone();
        ClassType[] parameters = proto.parameters;
        // register is the local slot and position is the 1-based parameter index. For parameters
        // (long, int), the long loads from slot 1, the int from slot 3, and positions are 1 and 2.
        int register = 1;
        int position = 1;
        for (ClassType parameter : parameters) {
            arrayList.add(new LoadInsn(ValueType.of(parameter), register));
            if (generator.needsWrap(parameter, method, null)) {
                // Opcode 184 is invokestatic. The wrap call runs right after the load and turns
                // the stacked argument from its declared type into its converted type.
                arrayList.add(new InvokeInstruction(184, generator.wrapCall(parameter, parameter, TypeConversions.convert(resolveContext, parameter), resolver, relocator), false));
                // This keeps the target signature in step with the value actually on the stack.
                // Unwrapped parameters keep their declared type.
                parameterTypes[position - 1] = TypeConversions.convert(resolveContext, parameter);
            }
            // long and double arguments take two registers
            if (parameter == typeStore.longType || parameter == typeStore.doubleType) {
                ++register;
            }
            ++register;
            ++position;
        }
        CollectionUtil typeUtil = resolveContext.typeUtil;
        ClassType returnType = proto.returnType;
        // The return type in the target signature is converted only when typeUtil.isAllowed
        // accepts it; otherwise it stays as declared.
        MethodType targetSignature = typeStore.methodType(typeUtil.isAllowed(resolveContext, returnType) ? TypeConversions.convert(resolveContext, returnType) : returnType, parameterTypes);
        // The target has the bridged method's name, looked up on the field's declared type, not on
        // the method's holder.
        MethodRef target = typeStore.method(field.type, targetSignature, method.name);
        arrayList.add(isInterface ? new InvokeInstruction(185, target, true) : new InvokeInstruction(182, target, false));
        if (generator.needsWrap(returnType, method, null)) {
            // The wrap arguments run in the opposite direction to the parameter case. The value
            // goes from the converted type back to the declared return type the caller expects.
            arrayList.add(new InvokeInstruction(184, generator.wrapCall(returnType, TypeConversions.convert(resolveContext, returnType), returnType, resolver, relocator), false));
        }
        // Void methods end with a plain return. All others end with a typed return of the return
        // type.
        arrayList.add(returnType == typeStore.voidType ? new ReturnVoidInsn() : new ReturnInsn(ValueType.of(returnType)));
        // The finished list becomes a CodeItem owned by the field's holder.
        return new CodeItem(holder, 16, 16, arrayList);
    }
}
