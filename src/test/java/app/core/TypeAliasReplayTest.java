package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** TypeAlias replays type parameters, underlying and expanded types, annotations and version requirements in fixed order, points its deferred types at the target's refs, and refuses to replay before its types exist. */
public class TypeAliasReplayTest {
    /** Target visitor that logs each call. */
    static final class Recorder extends BaseDeclaration {
        final List<String> log = new ArrayList<>();
        final List<TypeRef> refs = new ArrayList<>();
        final ModuleInfoBuilder requirement = new ModuleInfoBuilder();

        @Override
        public TypeParameterNode createTypeParameter(int index, String name, int flags, Variance variance) {
            log.add("param " + index + " " + name + " " + flags + " " + variance);
            return new TypeParamDeclaration(index, name, flags, variance);
        }

        @Override
        public TypeRef createUnderlyingType(int index) {
            log.add("underlying " + index);
            TypeRef ref = new DeferredType(index);
            refs.add(ref);
            return ref;
        }

        @Override
        public TypeRef createExpandedType(int index) {
            log.add("expanded " + index);
            TypeRef ref = new DeferredType(index);
            refs.add(ref);
            return ref;
        }

        @Override
        public void addAnnotation(AnnotationRef annotation) {
            log.add("annotation");
        }

        @Override
        public InfoWriter createFunction() {
            log.add("requirement");
            return requirement;
        }

        @Override
        public void finish() {
            log.add("finish");
        }
    }

    @Test
    public void replaysInFixedOrderAndKeepsLastTypes() {
        TypeAlias alias = new TypeAlias(4, "Alias");
        InfoWriter requirement = alias.createFunction();
        requirement.configure(VersionKind.API_VERSION, Level2.ERROR, 7, "msg");
        requirement.setVersion(1, 2, 3);
        alias.addAnnotation(new AnnotationRef() { });
        alias.createExpandedType(9);
        alias.createUnderlyingType(1);
        // only the last underlying type created is replayed
        alias.createUnderlyingType(2);
        alias.createTypeParameter(0, "T", 1, Variance.OUT);
        assertTrue(alias.extraProperties.isEmpty());

        Recorder target = new Recorder();
        alias.accept(target);
        assertEquals(List.of("param 0 T 1 OUT", "underlying 2", "expanded 9", "annotation", "requirement", "finish"), target.log);
        assertSame(target.refs.get(0), alias.underlyingType.target);
        assertSame(target.refs.get(1), alias.expandedType.target);
        TypeParamDeclaration parameter = (TypeParamDeclaration) alias.typeParameters.get(0);
        assertEquals("T", ((TypeParamDeclaration) parameter.target).name);
        assertEquals(VersionKind.API_VERSION, target.requirement.kind);
        assertEquals(3, target.requirement.version.patch);
    }

    @Test
    public void refusesReplayBeforeTypesExist() {
        TypeAlias noTypes = new TypeAlias(0, "A");
        Recorder target = new Recorder();
        try {
            noTypes.accept(target);
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("underlyingType"));
        }
        TypeAlias noExpanded = new TypeAlias(0, "B");
        noExpanded.createUnderlyingType(3);
        try {
            noExpanded.accept(new Recorder());
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("expandedType"));
        }
        try {
            new TypeAlias(0, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
