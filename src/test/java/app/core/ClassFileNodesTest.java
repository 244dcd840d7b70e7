package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Class-file code: instruction nodes replay in list order with their operands and their type
 * annotations after them (visible first); copies route every label (switch arguments in order)
 * through the label map; the recording method writer replays parameters before code, handlers
 * before instructions, local variables after, one block per recorded label, handler annotations
 * renumbered by handler index, drops old-api calls lacking the 0x100 flag, skips the code section
 * when empty, and fails on misplaced annotations; the uninitialized-this read refuses every use.
 */
public class ClassFileNodesTest {

    /** Records each visit as text; blocks are named in the order first seen. */
    static final class Recorder extends CodeVisitor {
        final List<String> log = new ArrayList<>();
        final Map<BasicBlock, String> names = new IdentityHashMap<>();

        Recorder() {
            super(0);
        }

        String name(BasicBlock block) {
            return names.computeIfAbsent(block, b -> "L" + names.size());
        }

        AnnotationVisitor annotation(String what) {
            log.add(what);
            return new AnnotationVisitor(null) {
                @Override public void setValue(Object value, String name) { log.add("  " + name + "=" + value); }
                @Override public void visitEnd() { log.add("  end"); }
            };
        }

        @Override public void visitInsn(int opcode) { log.add("insn " + opcode); }
        @Override public void visitIntInsn(int opcode, int operand) { log.add("int " + opcode + " " + operand); }
        @Override public void visitVarInsn(int opcode, int var) { log.add("var " + opcode + " " + var); }
        @Override public void visitFieldInsn(int opcode, String owner, String name, String desc) { log.add("field " + owner + "." + name); }
        @Override public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
            log.add("method " + opcode + " " + owner + "." + name + desc + " " + itf);
        }
        @Override public void visitJumpInsn(int opcode, BasicBlock label) { log.add("jump " + opcode + " " + name(label)); }
        @Override public void visitLabel(BasicBlock label) { log.add("label " + name(label)); }
        @Override public void visitTableSwitch(int min, int max, BasicBlock dflt, BasicBlock... labels) {
            StringBuilder sb = new StringBuilder("switch " + min + ".." + max + " default " + name(dflt));
            for (BasicBlock label : labels) {
                sb.append(' ').append(name(label));
            }
            log.add(sb.toString());
        }
        @Override public void visitLdcInsnRecord(int dimensions, String descriptor) { log.add("multianewarray " + descriptor + " " + dimensions); }
        @Override public void addConstant(int index, String value) { log.add("parameter " + value + " " + index); }
        @Override public void visitCode() { log.add("code"); }
        @Override public void visitTryCatchBlock2(BasicBlock start, BasicBlock end, BasicBlock handler, String type) {
            log.add("try " + name(start) + " " + name(end) + " " + name(handler) + " " + type);
        }
        @Override public void addTryCatchBlock(String name, String desc, String signature, BasicBlock start, BasicBlock end, int index) {
            log.add("local " + name + " " + name(start) + ".." + name(end) + " " + index);
        }
        @Override public AnnotationVisitor visitAnnotation(String desc, boolean visible) { return annotation("annotation " + desc); }
        @Override public AnnotationVisitor visitLastInsnAnnotation(int typeRef, bytecode.TypePath path, String desc, boolean visible) {
            return annotation("insn annotation " + desc + " " + visible);
        }
        @Override public AnnotationVisitor visitInsnAnnotation(int typeRef, bytecode.TypePath path, String desc, boolean visible) {
            return annotation("handler annotation " + Integer.toHexString(typeRef) + " " + desc);
        }
        @Override public void visitMaxs(int maxStack, int maxLocals) { log.add("maxs " + maxStack + " " + maxLocals); }
        @Override public void visitEnd() { log.add("end"); }
    }

    static TypeAnnotation typeAnnotation(String desc, int value) {
        TypeAnnotation annotation = new TypeAnnotation(0x47000000, null, desc);
        annotation.setValue(value, "v");
        return annotation;
    }

    @Test
    public void nodesReplayAndCopyWithTheirLabels() {
        LabelNode loop = new LabelNode();
        LabelNode a = new LabelNode();
        LabelNode b = new LabelNode();
        MemberRef field = new MemberRef(180, "p/Owner", "count", "I");
        field.invisibleTypeAnnotations = new ArrayList<>(Arrays.asList(typeAnnotation("LHidden;", 2)));
        field.visibleTypeAnnotations = new ArrayList<>(Arrays.asList(typeAnnotation("LShown;", 1)));
        CallSiteNode table = new CallSiteNode(4, 6, b, a, loop, a);
        Recorder out = new Recorder();
        for (InstructionNode node : new InstructionNode[] {loop, new IntPairOp(21, 3), new IndexedInstruction(16, -5), field,
                new TextualOp(185, "p/Api", "run", "()V", true), new ConstantStringInsn(2, "[[I"), table, new FieldRefOp(167, loop)}) {
            node.accept(out);
        }
        assertEquals(Arrays.asList("label L0", "var 21 3", "int 16 -5", "field p/Owner.count",
                "insn annotation LShown; true", "  v=1", "  end", "insn annotation LHidden; false", "  v=2", "  end",
                "method 185 p/Api.run()V true", "multianewarray [[I 2", "switch 4..6 default L1 L2 L0 L2", "jump 167 L0"), out.log);

        Map<Object, Object> labels = new IdentityHashMap<>();
        LabelNode[] fresh = {new LabelNode(), new LabelNode(), new LabelNode()};
        labels.put(loop, fresh[0]);
        labels.put(a, fresh[1]);
        labels.put(b, fresh[2]);
        CallSiteNode tableCopy = (CallSiteNode) table.copy(labels);
        assertSame(fresh[2], tableCopy.handle);
        assertEquals(Arrays.asList(fresh[1], fresh[0], fresh[1]), tableCopy.arguments);
        assertSame(fresh[0], ((FieldRefOp) new FieldRefOp(153, loop).copy(labels)).ref);
        labels.put(a, "not a label");
        try {
            table.copy(labels);
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void methodWriterReplaysInItsFixedOrder() {
        MethodWriter writer = new MethodWriter(262144, 1, "m", "(IJ)V", null);
        BasicBlock start = new BasicBlock();
        BasicBlock end = new BasicBlock();
        BasicBlock handler = new BasicBlock();
        writer.visitTryCatchBlock2(start, end, end, null);
        writer.visitAnnotation("LDeprecated;", true).setValue(true, "since");
        writer.visitCode();
        writer.visitTryCatchBlock2(start, end, handler, "java/io/IOException");
        writer.visitInsnAnnotation(0x420001FF, null, "LCaught;", true);
        writer.visitLabel(start);
        writer.visitMethodInsn(0x1B6, "p/A", "f", "()V", false);
        writer.visitMethodInsn(0xB6, "p/A", "g", "()V", false);
        writer.visitJumpInsn(167, start);
        writer.visitLabel(end);
        writer.addTryCatchBlock("x", "I", null, start, end, 1);
        writer.visitLabel(handler);
        writer.visitInsn(191);
        writer.visitMaxs(2, 3);
        writer.addConstant(16, "first");
        Recorder out = new Recorder();
        writer.accept(out);
        assertEquals(Arrays.asList("parameter first 16", "annotation LDeprecated;", "  since=true", "  end", "code",
                "try L0 L1 L1 null", "try L0 L1 L2 java/io/IOException", "handler annotation 42000100 LCaught;", "  end",
                "label L0", "method 182 p/A.f()V false", "jump 167 L0", "label L1", "label L2", "insn 191",
                "local x L0..L1 1", "maxs 2 3", "end"), out.log);

        Recorder empty = new Recorder();
        new MethodWriter(262144, 0x400, "n", "()V", null).accept(empty);
        assertEquals(Arrays.asList("end"), empty.log);

        try {
            new MethodWriter(262144, 0, "n", "(I)V", null).visitParameterAnnotation(1, "LA;", true);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        try {
            new MethodWriter(262144, 0, "n", "()V", null).visitLastInsnAnnotation(0, null, "LA;", true);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void uninitializedThisReadRefusesEveryUse() {
        UninitializedThisLocalRead read = new UninitializedThisLocalRead(new Context2());
        read.emit(null, null);
        assertFalse(read.triggersClassInit(null, null));
        Runnable[] uses = {() -> read.isEquivalentTo(read), () -> read.buildDex(null), () -> read.visit(null), () -> read.resolve(null, null)};
        for (Runnable use : uses) {
            try {
                use.run();
                fail();
            } catch (InvalidUseException expected) {
                assertTrue(expected.getMessage().contains("UninitializedThisLocalRead"));
            }
        }
    }
}
