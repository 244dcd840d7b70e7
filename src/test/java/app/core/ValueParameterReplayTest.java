package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Covers SignatureBuilder's replay (type required, optional type only when set, deferred types
 * pointed at the visitor's refs, visitEnd last) and NamedSourceFactory's value-parameter list.
 */
public class ValueParameterReplayTest {

    /** Records the calls it gets and answers with the refs it was given. */
    static final class RecordingVisitor extends SignatureVisitor {
        final List<String> calls = new ArrayList<>();
        final TypeRef typeRef;
        final TypeRef optionalRef;

        RecordingVisitor(TypeRef typeRef, TypeRef optionalRef) {
            this.typeRef = typeRef;
            this.optionalRef = optionalRef;
        }

        @Override
        public TypeRef visitType(int flags) {
            calls.add("type " + flags);
            return typeRef;
        }

        @Override
        public TypeRef visitOptionalType(int flags) {
            calls.add("optional " + flags);
            return optionalRef;
        }

        @Override
        public TypeRef visitEntry(ExtensionType type) {
            calls.add("entry");
            return null;
        }

        @Override
        public void visitEnd() {
            calls.add("end");
        }
    }

    @Test
    public void replayNeedsTypeAndVisitsOptionalTypeOnlyWhenSet() {
        SignatureBuilder missing = new SignatureBuilder(0, "p");
        RecordingVisitor seen = new RecordingVisitor(v -> { }, null);
        try {
            missing.accept(seen);
            fail("accept without a type must throw");
        } catch (kotlin.UninitializedPropertyAccessException expected) {
            assertTrue(expected.getMessage().contains("type"));
        }
        assertTrue(seen.calls.isEmpty());

        TypeRef ref = v -> { };
        SignatureBuilder plain = new SignatureBuilder(1, "p");
        plain.visitType(5);
        RecordingVisitor visitor = new RecordingVisitor(ref, null);
        plain.accept(visitor);
        assertEquals(List.of("type 5", "end"), visitor.calls);
        assertSame(ref, plain.type.target);
        assertNull(plain.visitEntry(new ExtensionType(Object.class)));

        SignatureBuilder vararg = new SignatureBuilder(1, "p");
        vararg.visitType(5);
        vararg.visitOptionalType(7);
        RecordingVisitor second = new RecordingVisitor(null, ref);
        vararg.accept(second);
        assertEquals(List.of("type 5", "optional 7", "end"), second.calls);
        assertNull(vararg.type.target);
        assertSame(ref, vararg.optionalType.target);
    }

    @Test
    public void constructorCollectsValueParameters() {
        NamedSourceFactory constructor = new NamedSourceFactory(6);
        assertEquals(ExtensionLoader.loadAll().size(), constructor.providers.size());
        SignatureVisitor first = constructor.createNamed(2, "a");
        SignatureVisitor second = constructor.createNamed(0, "b");
        assertEquals(List.of(first, second), constructor.entries);
        assertEquals("a", ((SignatureBuilder) first).name);
        assertEquals(2, ((SignatureBuilder) first).flags);
        try {
            constructor.createNamed(0, null);
            fail("a null name must throw");
        } catch (NullPointerException expected) {
            assertEquals(2, constructor.entries.size());
        }
    }
}
