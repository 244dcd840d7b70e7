package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import org.junit.Test;

/**
 * Covers FieldCopier replaying a property extension into another visitor (finish last, foreign
 * visitors rejected), MappedIterable keeping only accepted elements on its iterator, forEach and
 * spliterator paths, and the generated-name parts ArgumentType, MainThreadInfo and AppendingNode.
 */
public class ExtensionReplayTest {
    private static final class Recorder extends PropertyVisitorBase {
        final List<String> calls = new ArrayList<>();

        Recorder() {
            super(0);
        }

        @Override
        public void visitProperty(int flags, NameDescriptor field, NameDescriptor getter, NameDescriptor setter) {
            calls.add("property " + flags + " " + field.name + " " + getter.name + " " + (setter == null ? "-" : setter.name));
        }

        @Override
        public void visitGetter(NameDescriptor signature) {
            calls.add("synthetic " + signature.name);
        }

        @Override
        public void visitSetter(NameDescriptor signature) {
            calls.add("delegate " + (signature == null ? "-" : signature.name));
        }

        @Override
        public void finish() {
            calls.add("finish");
        }
    }

    @Test
    public void fieldCopierReplaysEveryPartThenFinishes() {
        FieldCopier copier = new FieldCopier();
        copier.visitProperty(6, new NameDescriptor("f", "I"), new NameDescriptor("getF", "()I"), null);
        copier.visitGetter(new NameDescriptor("f$annotations", "()V"));
        Recorder recorder = new Recorder();
        copier.copyTo(recorder);
        assertEquals(Arrays.asList("property 6 f getF -", "synthetic f$annotations", "delegate -", "finish"), recorder.calls);

        FieldCopier second = new FieldCopier();
        copier.copyTo(second);
        assertEquals(6, second.flags);
        assertEquals("getF", second.first.name);
        assertNull(second.second);
        assertEquals("f$annotations", second.third.name);

        try {
            copier.copyTo(() -> null);
            fail("a visitor that is not a property visitor must be rejected");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void mappedIterableKeepsAcceptedElementsOnEveryPath() {
        List<Integer> source = Arrays.asList(1, 2, 3, 4, 5, 6, 8);
        Predicate even = value -> ((Integer) value) % 2 == 0;
        MappedIterable iterable = new MappedIterable(source, even);

        List<Object> viaIterator = new ArrayList<>();
        for (Iterator it = iterable.iterator(); it.hasNext(); ) {
            viaIterator.add(it.next());
        }
        assertEquals(Arrays.asList(2, 4, 6, 8), viaIterator);

        List<Object> viaForEach = new ArrayList<>();
        iterable.forEach(viaForEach::add);
        assertEquals(viaIterator, viaForEach);

        assertEquals(viaIterator, StreamSupport.stream(iterable.spliterator(), false).collect(Collectors.toList()));

        try {
            iterable.forEach(null);
            fail("a null action must fail");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void nameParts() {
        ArgumentType argument = new ArgumentType(new ThreadCounter(), 2);
        assertEquals("$2", argument.appendTo(new StringBuilder()).toString());

        StringBuilder builder = new StringBuilder("x");
        assertSame(builder, new MainThreadInfo(argument, Thread.currentThread()).appendTo(builder));
        assertEquals("x$2main", builder.toString());

        assertEquals("$2<label>", new AppendingNode(argument, () -> "<label>").appendTo(new StringBuilder()).toString());
    }
}
