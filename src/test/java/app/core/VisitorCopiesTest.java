package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Covers ApiVisitor's api check, recorded kind and forwarding to its delegate, CheckingVisitor's
 * type-reference, descriptor, annotation-name and after-visitEnd rules, and the order in which a
 * contract visitor collects its effects.
 */
public class VisitorCopiesTest {
    private static final int API = 589824;

    /** Records the calls it receives, in order. */
    static final class Recorder extends ApiVisitor {
        final List<String> calls = new ArrayList<>();

        Recorder() {
            super(0);
        }

        @Override
        public void visitNestMember(String nestMember) {
            calls.add("nestMember " + nestMember);
        }

        @Override
        public void visitPackage(String pkg) {
            calls.add("package " + pkg);
        }

        @Override
        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
            calls.add("annotation " + descriptor);
            return new AnnotationWriter(descriptor);
        }

        @Override
        public void visitEnd() {
            calls.add("end");
        }
    }

    @Test
    public void apiIsCheckedAndCallsForwardInOrder() {
        try {
            new ApiVisitor(12345, null) { };
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Unsupported api 12345", e.getMessage());
        }
        // The experimental api needs a caller compiled with preview features.
        try {
            new ApiVisitor(0x10A0000, null) { };
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(0, new ApiVisitor(9) { }.api);
        assertEquals(3, new ApiVisitor(API, null) { }.api);
        assertEquals(5, new ApiVisitor(API, null, 0) { }.api);

        Recorder recorder = new Recorder();
        ApiVisitor outer = new ApiVisitor(API, recorder) { };
        outer.visitPackage("a/b");
        outer.visitNestMember("a/b/C");
        assertTrue(outer.visitAnnotation("La/B;", true) instanceof AnnotationWriter);
        outer.visitEnd();
        assertEquals(List.of("package a/b", "nestMember a/b/C", "annotation La/B;", "end"), recorder.calls);
        // Without a delegate nothing is forwarded and no annotation visitor is returned.
        assertNull(new ApiVisitor(API, null) { }.visitAnnotation("La/B;", true));
    }

    @Test
    public void checkingVisitorRejectsBadTypeReferencesAndDescriptors() {
        CheckingVisitor checker = new CheckingVisitor();
        assertNotNull(checker.visitTypeAnnotation(0x13000000, null, "Ljava/lang/String;", true));
        assertBadArgument(() -> checker.visitTypeAnnotation(0x14000000, null, "I", true), "Invalid type reference sort 0x14");
        assertBadArgument(() -> checker.visitTypeAnnotation(0x13000001, null, "I", true), "Invalid type reference 0x13000001");
        assertBadArgument(() -> checker.visitAnnotation("V", true), "Invalid descriptor: V");
        assertBadArgument(() -> checker.visitAnnotation("La/b;x", true), "Invalid descriptor: La/b;x");
        assertBadArgument(() -> checker.visitAnnotation("La//b;", true), "Invalid descriptor: La//b;");
        assertNotNull(checker.visitAnnotation("[[La/b/C;", false));

        // Annotations it returns are checked too.
        AnnotationVisitor annotation = checker.visitAnnotation("La/B;", true);
        assertBadArgument(() -> annotation.setValue(1, null), "Annotation value name must not be null");
        annotation.visitEnd();
        try {
            annotation.setValue(1, "late");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void checkingVisitorEndsBeforeForwardingVisitEnd() {
        CheckingVisitor checker = new CheckingVisitor();
        List<String> seen = new ArrayList<>();
        checker.delegate = new ApiVisitor(0) {
            @Override
            public void visitEnd() {
                // A visit made while the end is forwarded is already rejected.
                try {
                    checker.visitAnnotation("La/B;", true);
                    seen.add("accepted");
                } catch (IllegalStateException e) {
                    seen.add("rejected");
                }
            }
        };
        checker.visitEnd();
        assertEquals(List.of("rejected"), seen);
        try {
            checker.visitEnd();
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            checker.visitAttribute(new Attribute());
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void contractCollectsEffectsInOrder() {
        CollectingVisitor contract = new CollectingVisitor();
        WriterResult first = contract.createMethodWriter(ReturnStrategy.CALLS, DeliveryGuarantee.EXACTLY_ONCE);
        WriterResult second = contract.createMethodWriter(ReturnStrategy.RETURNS_NOT_NULL, null);
        assertEquals(List.of(first, second), contract.items);
        try {
            contract.createMethodWriter(null, DeliveryGuarantee.AT_MOST_ONCE);
            fail();
        } catch (NullPointerException expected) {
        }
        assertEquals(2, contract.items.size());
    }

    private static void assertBadArgument(Runnable call, String message) {
        try {
            call.run();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
