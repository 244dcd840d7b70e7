package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** AnnotationNode replay: boxed null values are forwarded while missing ones are skipped, only the last index is kept, null child visitors skip their subtree, and elements, tails and end are replayed in order. */
public class AnnotationNodeTest {

    /** Logs every call it receives; children are created only when allowed. */
    static final class LogVisitor extends NodeVisitor {
        final List<String> log;
        final String prefix;
        final boolean openChildren;

        LogVisitor(List<String> log, String prefix, boolean openChildren) {
            this.log = log;
            this.prefix = prefix;
            this.openChildren = openChildren;
        }

        @Override
        public void setAccessAndSignature(int access, Integer signature) {
            log.add(prefix + "flags " + access + " " + signature);
        }

        @Override
        public void setValue(Object value) {
            log.add(prefix + "value " + value);
        }

        @Override
        public IndexVisitor visitIndex(int index) {
            log.add(prefix + "index " + index);
            return null;
        }

        @Override
        public NodeVisitor newElement() {
            log.add(prefix + "element");
            return openChildren ? new LogVisitor(log, prefix + "  ", true) : null;
        }

        @Override
        public NodeVisitor newTail() {
            log.add(prefix + "tail");
            return openChildren ? new LogVisitor(log, prefix + "  ", true) : null;
        }

        @Override
        public void end() {
            log.add(prefix + "end");
        }
    }

    @Test
    public void valuesAndIndexes() {
        AnnotationNode unset = new AnnotationNode();
        List<String> log = new ArrayList<>();
        unset.replay(new LogVisitor(log, "", true));
        assertEquals(List.of("flags 0 null", "end"), log);

        AnnotationNode node = new AnnotationNode();
        node.setAccessAndSignature(6, 3);
        node.setValue(null);
        node.visitIndex(1);
        node.visitIndex(4);
        log.clear();
        node.replay(new LogVisitor(log, "", true));
        assertEquals(List.of("flags 6 3", "value null", "index 4", "end"), log);
    }

    @Test
    public void childrenReplayInOrderAndNullChildSkipsSubtree() {
        AnnotationNode root = new AnnotationNode();
        NodeVisitor first = root.newElement();
        first.setAccessAndSignature(1, null);
        first.newTail().setValue("deep");
        root.newElement().setValue("second");
        root.newTail().setAccessAndSignature(2, 9);

        List<String> log = new ArrayList<>();
        root.replay(new LogVisitor(log, "", true));
        assertEquals(List.of("flags 0 null",
                "element", "  flags 1 null", "  tail", "    flags 0 null", "    value deep", "    end", "  end",
                "element", "  flags 0 null", "  value second", "  end",
                "tail", "  flags 2 9", "  end",
                "end"), log);

        log.clear();
        root.replay(new LogVisitor(log, "", false));
        assertEquals(List.of("flags 0 null", "element", "element", "tail", "end"), log);
    }
}
