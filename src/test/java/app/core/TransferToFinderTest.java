package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import analysis.types.AccessFlags;
import analysis.types.ClassDecl;
import analysis.types.ClassModifiers;
import analysis.types.ClassType;
import analysis.types.MethodEntry;
import analysis.types.MethodFlags;
import analysis.types.MethodRef;
import analysis.types.Modifiers;
import analysis.types.ResolveContext;
import analysis.types.ResolvedMethod;
import analysis.types.TypeStore;
import graph.EncodedMethodEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * TransferToFinder: a holder's own methods of that name win; with none, only InputStream.transferTo
 * gets one synthetic public long transferTo(OutputStream) whose modifiers go to the backport
 * context; any other name or holder gives an empty result.
 */
public class TransferToFinderTest {
    private final TypeStore store = new TypeStore();
    private final ResolveContext view = new ResolveContext(store);

    private ClassDecl decl(String descriptor, String... methodNames) {
        ClassType type = store.createType(descriptor);
        List<MethodEntry> methods = new ArrayList<>();
        for (String name : methodNames) {
            methods.add(new MethodEntry(store.createMethod(type, store.createProto(store.voidType), name),
                    new Modifiers(new MethodFlags(AccessFlags.PUBLIC))));
        }
        return new ClassDecl(type, new ClassModifiers(AccessFlags.PUBLIC), null, new ClassType[0],
                Collections.emptyList(), methods);
    }

    @Test
    public void realDefinitionsWinAndOnlyMatchingNamesAreFound() {
        ClassDecl stream = decl("Ljava/io/InputStream;", "transferTo", "read");
        Desugaring.BackportContext context = new Desugaring.BackportContext();
        List found = TransferToFinder.findTransferTo(store.createString("transferTo"), stream, context, view);
        assertEquals(1, found.size());
        assertEquals("transferTo", ((MethodEntry) found.get(0)).key.name);
        assertTrue(context.methodFlags.isEmpty());

        List reads = TransferToFinder.findTransferTo(store.createString("read"), stream, context, view);
        assertEquals(1, reads.size());
        assertEquals("read", ((MethodEntry) reads.get(0)).key.name);
    }

    @Test
    public void missingTransferToOnInputStreamIsSynthesized() {
        ClassDecl stream = decl("Ljava/io/InputStream;", "read");
        Desugaring.BackportContext context = new Desugaring.BackportContext();
        List found = TransferToFinder.findTransferTo(store.createString("transferTo"), stream, context, view);
        assertEquals(1, found.size());
        ResolvedMethod resolved = (ResolvedMethod) found.get(0);
        assertSame(stream, resolved.holder);
        EncodedMethodEntry definition = (EncodedMethodEntry) resolved.definition;
        MethodRef method = definition.method;
        assertEquals("transferTo", method.name);
        assertSame(store.longType, method.proto.returnType);
        assertEquals(1, method.proto.parameters.length);
        assertSame(store.createType("Ljava/io/OutputStream;"), method.proto.parameters[0]);
        assertEquals(1, definition.compilationState);
        assertTrue(definition.modifiers.accessFlags.isPublic());
        assertTrue(!definition.modifiers.accessFlags.isConstructor());
        assertSame(definition.modifiers, context.methodFlags.get(method));
    }

    @Test
    public void otherNamesAndHoldersGetNothing() {
        Desugaring.BackportContext context = new Desugaring.BackportContext();
        ClassDecl reader = decl("Ljava/io/Reader;", "read");
        assertTrue(TransferToFinder.findTransferTo(store.createString("transferTo"), reader, context, view).isEmpty());
        ClassDecl stream = decl("Ljava/io/InputStream;", "read");
        assertTrue(TransferToFinder.findTransferTo(store.createString("skip"), stream, context, view).isEmpty());
        assertTrue(context.methodFlags.isEmpty());
    }
}
