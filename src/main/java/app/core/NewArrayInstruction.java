package app.core;

import analysis.types.ClassType;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.RuntimeFlags;
import analysis.types.SortContext;
import analysis.types.TypeSink;
import analysis.types.TypeStore;
import analysis.types.Visitor;
import app.util.MathUtil;
import java.util.ListIterator;

/**
 * 新数组指令。
 * <p>
 * 该类表示创建新数组的指令，通过不同的操作码来区分基本类型数组和引用类型数组。
 * 
 */
public final class NewArrayInstruction extends AbstractInstruction implements DescriptorProvider {

    /**
     * 新数组的类类型。
     */
    public final ClassType type;

    //==========================================================
    //  构造和初始化新数组指令。
    //==========================================================

    /**
     * 构造函数，用于初始化新数组指令的类类型。
     */
    public NewArrayInstruction(ClassType type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean canThrow() {
        return true;
    }

    @Override
    public final boolean hasOutput() {
        return true;
    }

    @Override
    public final int compareTo(AbstractInstruction other, Checks checks, SortContext sortContext) {
        // Only valid against another NewArrayInstruction, since other is cast without a check.
        return checks.compareTypes(type, ((NewArrayInstruction) other).type);
    }

    @Override
    public final ClassType getType() {
        return this.type;
    }

    @Override
    public final DescriptorProvider asDescriptorProvider() {
        return this;
    }

    @Override
    public final void collectReferencedTypes(TypeSink sink, ListIterator insns) {
        // Primitive arrays reference no class, so only reference arrays are reported.
        if (!type.isPrimitiveArray()) {
            sink.add(type);
        }
    }

    @Override
    public final void registerUses(Usages usages, MethodRef method, ResolveContext context, TypeStore typeStore) {
        usages.addType(typeStore.arrayLengthType);
        usages.addUse(new UsageVisitor(type));
    }

    @Override
    public final void lower(MethodEmitter emitter, Checks2 values, TypePool typePool) {
        ZeroBlock zeroBlock = values.nextBlock();
        emitter.addNewArray(values.lookup(type).value, zeroBlock.value, type);
    }

    @Override
    public final int getOpcode() {
        // 188 is newarray for primitive element types; 189 is anewarray for references.
        return type.isPrimitiveArray() ? 188 : 189;
    }

    @Override
    public final void print(Printer printer) {
        printer.startLine();

        // Drops the leading '[' so that substring is the element descriptor.
        String substring = type.toDescriptorString().substring(1);
        StringBuilder sb = printer.builder;
        String text;

        if (type.isPrimitiveArray()) {
            sb.append("newarray ");
            text = NameUtils.formatDescriptor(substring, null);
        } else {
            sb = sb.append("anewarray ");
            // Nested arrays print the element descriptor as is and skip the final append.
            if (substring.charAt(0) == '[') {
                sb.append(substring);
                return;
            }
            QualifiedName qq = QualifiedName.of(0, substring.length(), substring);
            int end = qq.end;
            text = qq.text.substring(qq.start, end);
        }
        sb.append(text);
    }

    @Override
    public final void writeCode(ResolveContext context, Visitor visitor, TypeStore typeStore, MathUtil mathUtil, MathUtil otherMathUtil,
            CollectionUtil collectionUtil, LabelSet labels, CodeEmitter emitter) {

        if (type.isPrimitiveArray()) {
            // 基本类型数组的 newarray 操作数。
            byte descriptorChar = type.descriptor.content[1];
            int arrayType;
            switch (descriptorChar) {
                case 'Z':
                    arrayType = 4;
                    break;
                case 'C':
                    arrayType = 5;
                    break;
                case 'F':
                    arrayType = 6;
                    break;
                case 'D':
                    arrayType = 7;
                    break;
                case 'B':
                    arrayType = 8;
                    break;
                case 'S':
                    arrayType = 9;
                    break;
                case 'I':
                    arrayType = 10;
                    break;
                case 'J':
                    arrayType = 11;
                    break;
                default:
                    throw new IllegalOpcodeException(CollectionUtil.builderOf("Unexpected type for new-array: ").append(type).toString());
            }
            emitter.emitInt(188, arrayType);

        } else {
            StringBuilder sb = new StringBuilder();

            // anewarray takes the component type: one '[' per dimension beyond the first, then the
            // base descriptor. A two-dimensional array of String yields "[" plus String's
            // descriptor.
            int dimensions = type.getDimensions();
            for (int idx = 1; idx < dimensions; ++idx) {
                sb.append("[");
            }

            ClassType baseType = type.toBaseType(typeStore);
            String desc = collectionUtil.getDescriptor(mathUtil.lookup(RuntimeFlags.NONE, baseType)).toString();
            String escape = NameUtils.escape(sb.append(desc).toString());
            emitter.emitType(189, escape);
        }
    }

}
