package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import analysis.types.ClassDef;
import analysis.types.ClassModifiers;
import analysis.types.ClassType;
import analysis.types.MethodContext;
import analysis.types.MethodDef;
import analysis.types.MethodFlags;
import analysis.types.MethodRef;
import analysis.types.TypeStore;
import java.util.Collection;
import org.junit.Test;

/**
 * InlineCallResolver turns invokevirtual/invokeinterface of a non-static direct method of the
 * caller's own holder into one invokespecial of the same method and interface flag, and leaves
 * static targets, other holders, undeclared methods and other opcodes alone.
 */
public class InlineCallResolverTest {
    private final TypeStore store = new TypeStore();
    private final ClassType holder = store.createType("Lp/Holder;");
    private final ClassDef holderDef = new ClassDef(holder, new ClassModifiers(1));
    private final MethodContext context = new MethodContext(holderDef);
    private final InlineCallResolver resolver = new InlineCallResolver();

    private MethodRef declare(String name, int flags) {
        MethodRef method = store.createMethod(holder, store.createProto(store.voidType), name);
        holderDef.addMethod(new MethodDef(method, new MethodFlags(flags)));
        return method;
    }

    private Collection collect(InvokeInstruction invoke) {
        return resolver.collect(invoke, null, null, null, context, null, null, store);
    }

    @Test
    public void privateCallOnOwnHolderBecomesInvokeSpecial() {
        MethodRef privateMethod = declare("secret", 0x2);
        for (int opcode : new int[] {182, 185}) {
            InvokeInstruction call = new InvokeInstruction(opcode, privateMethod, opcode == 185);
            assertTrue(resolver.matches(context, call));
            Collection result = collect(call);
            assertEquals(1, result.size());
            InvokeInstruction special = (InvokeInstruction) result.iterator().next();
            assertEquals(183, special.getOpcode());
            assertSame(privateMethod, special.method);
            assertEquals(opcode == 185, special.isInterface);
        }
    }

    @Test
    public void otherCallsAreLeftAlone() {
        MethodRef staticMethod = declare("helper", 0x8);
        MethodRef virtualMethod = declare("open", 0x1);
        MethodRef privateMethod = declare("secret", 0x2);
        ClassType other = store.createType("Lp/Other;");
        MethodRef elsewhere = store.createMethod(other, store.createProto(store.voidType), "secret");
        BytecodeInstruction[] calls = {
            new InvokeInstruction(182, staticMethod, false),
            new InvokeInstruction(182, virtualMethod, false),
            new InvokeInstruction(182, elsewhere, false),
            new InvokeInstruction(184, privateMethod, false),
            new InvokeInstruction(183, privateMethod, false),
            new AthrowInstruction(),
        };
        for (BytecodeInstruction call : calls) {
            assertFalse(resolver.matches(context, call));
            assertNull(resolver.collect(call, null, null, null, context, null, null, store));
        }
    }
}
