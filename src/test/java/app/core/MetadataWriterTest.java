package app.core;

import static org.junit.Assert.*;

import app.filter.NameTable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Rules of the Kotlin metadata writers: a type visitor's flags, names, star and nested arguments,
 * a property's JVM signature and flags extensions, a class extension node's replay order, an
 * effect's copy-on-first-add, and a function's JVM extensions.
 */
public class MetadataWriterTest {

    private static final class Capture implements kotlin.jvm.functions.Function1 {
        RecordBuilder built;

        @Override
        public Object invoke(Object o) {
            built = (RecordBuilder) o;
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void typeVisitorSplitsFlagsAndStoresNamesAsIndices() {
        NameTable strings = new NameTable();
        Capture out = new Capture();
        TypeParameterVisitor visitor = new TypeParameterVisitor(strings, 7, out);
        visitor.setName("kotlin/String");
        visitor.setSerialName("a/Alias");
        visitor.visitStar();
        AbstractTypeVisitor argument = visitor.typeArgumentWithVariance(0, Variance.OUT);
        argument.setName("kotlin/Int");
        argument.visitEnd();
        assertNull(out.built);
        visitor.visitEnd();

        RecordBuilder type = out.built;
        assertSame(visitor.typeBuilder, type);
        assertTrue(type.flagValue);
        assertEquals(2, type.bitFlags & 2);
        assertEquals(3, type.intM);
        assertEquals(0x2000, type.bitFlags & 0x2000);
        assertEquals(strings.findIndex("kotlin/String"), type.intE);
        assertEquals(strings.findIndex("a/Alias"), type.intH);
        assertEquals(2, type.items.size());
        assertEquals(4, ((TypeArgument) type.items.get(0)).level);
        TypeArgument projected = (TypeArgument) type.items.get(1);
        assertEquals(2, projected.level);
        assertEquals(strings.findIndex("kotlin/Int"), projected.flags.intE);

        // Flags equal to the default store neither the nullable bit nor the flags field.
        Capture plain = new Capture();
        new TypeParameterVisitor(strings, 0, plain).visitEnd();
        assertFalse(plain.built.flagValue);
        assertEquals(0, plain.built.bitFlags & (2 | 0x2000));
    }

    @Test
    public void propertyExtensionWritesOnlyWhatWasVisited() {
        NameTable strings = new NameTable();
        ClientConfigBuilder property = new ClientConfigBuilder();
        MetadataVisitor visitor = new MetadataVisitor(new SignatureSerializer(), strings, property);
        visitor.finish();
        assertTrue(property.extensions.isEmpty());

        visitor.visitProperty(5, new NameDescriptor("x", "I"), null, new NameDescriptor("setX", "(I)V"));
        visitor.visitGetter(null);
        visitor.finish();
        assertEquals(5, property.extensions.get(ExtensionDefinitions.fifthExtension));
        PropertySignatureMessage signature = (PropertySignatureMessage) property.extensions.get(ExtensionDefinitions.fourthExtension);
        assertEquals(1 | 8, signature.bitField);
        assertEquals(strings.findIndex("x"), signature.field.valueA);
        assertEquals(strings.findIndex("setX"), signature.setter.latitude);
        assertEquals(strings.findIndex("(I)V"), signature.setter.longitude);
    }

    @Test
    public void classExtensionReplaysEntriesFirstAndSkipsZeroFlags() {
        List<String> calls = new ArrayList<>();
        ExtensionVisitor target = new ExtensionVisitor() {
            @Override
            public EntryVisitor addEntry(int flags, int accessorFlags, int mutatorFlags, String name) {
                calls.add("entry " + name + " " + flags + " " + accessorFlags + " " + mutatorFlags);
                return name.equals("skipped") ? null : new EntryVisitor() {
                    @Override
                    public void visitEnd() {
                        calls.add("entry end " + name);
                    }
                };
            }
            @Override public void setName(String name) { calls.add("name " + name); }
            @Override public void setInternalName(String name) { calls.add("internal " + name); }
            @Override public void setAccessFlags(int flags) { calls.add("flags " + flags); }
            @Override public void end() { calls.add("end"); }
        };
        ClassEditor editor = new ClassEditor();
        editor.setInternalName("a/Outer$1");
        editor.setName("module");
        editor.addEntry(1, 2, 3, "p");
        editor.addEntry(4, 5, 6, "skipped");
        editor.attach(target);
        assertEquals(List.of("entry p 1 2 3", "entry end p", "entry skipped 4 5 6", "name module", "internal a/Outer$1", "end"), calls);

        try {
            editor.attach(() -> ExtensionVisitor.TYPE);
            fail();
        } catch (ClassCastException expected) {
        }
        ClassVisitorBase other = () -> ExtensionVisitor.TYPE;
        try {
            editor.attach(other);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void effectArgumentsCopyTheListOnceAndConclusionSetsItsBit() {
        BuilderScope effect = new BuilderScope();
        List before = effect.builder.items;
        new OptionLambda(effect, 1).invoke(new ExpressionMessageBuilder());
        List copied = effect.builder.items;
        new OptionLambda(effect, 1).invoke(new ExpressionMessageBuilder());
        assertNotSame(before, copied);
        assertSame(copied, effect.builder.items);
        assertEquals(2, copied.size());
        assertEquals(2, effect.builder.bitField);
        new OptionLambda(effect, 0).invoke(new ExpressionMessageBuilder());
        assertEquals(2 | 4, effect.builder.bitField);
    }

    @Test
    public void functionExtensionWritesSignatureAndOriginName() {
        NameTable strings = new NameTable();
        ProtoMessage2Builder function = new ProtoMessage2Builder();
        TypeVisitor visitor = new TypeVisitor(function, new SignatureSerializer(), strings);
        visitor.visitType(null);
        assertTrue(function.extensions.isEmpty());
        visitor.visitType(new NameDescriptor("run", "()V"));
        visitor.visitInternalName("a/B$run$1");
        Coordinates signature = (Coordinates) function.extensions.get(ExtensionDefinitions.secondExtension);
        assertEquals(strings.findIndex("run"), signature.latitude);
        assertEquals(strings.findIndex("()V"), signature.longitude);
        assertEquals(strings.findIndex("a/B$run$1"), function.extensions.get(ExtensionDefinitions.thirdExtension));
    }
}
