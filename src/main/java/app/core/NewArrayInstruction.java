/*
 * Models the new-array bytecode across the stages it passes through. evaluate pops an int length
 * and pushes the array type, and generate turns that into an IR addNewArray. emit writes newarray
 * (188) with a primitive element code, or anewarray (189) with an element descriptor. getOpcode
 * and print make the same primitive-array choice as emit, so the three stay consistent.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeSink;
import analysis.types.TypeStore;
import environment.MathUtil;
import java.util.ListIterator;

/**
 * 新数组指令。
 * <p>
 * 该类表示创建新数组的指令，通过不同的操作码来区分基本类型数组和引用类型数组。
 * 
 */
public final class NewArrayInstruction extends BytecodeInstruction implements DescriptorProvider {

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
        // New-array instructions can throw, for example on a negative length.
        return true;
    }

    public final boolean hasOutput() {
        return true;
    }

    @Override
    public final int compareTo(BytecodeInstruction other, Checks checks, CompareContext sortContext) {
        // other is cast to NewArrayInstruction, so only instructions of this kind may be compared.
        // The order is that of their array types.
        return checks.compareTypes(type, ((NewArrayInstruction) other).type);
    }

    @Override
    public final ClassType getSource() {
        return this.type;
    }

    @Override
    public final DescriptorProvider asDescriptorProvider() {
        return this;
    }

    @Override
    public final void collectReferencedTypes(TypeSink sink, ListIterator insns) {
        // A primitive array refers to no class, so only reference arrays are reported to the sink.
        if (!type.isPrimitiveArray()) {
            sink.add(type);
        }
    }

    @Override
    public final void evaluate(FrameState usages, MethodRef method, ResolveContext context, TypeStore typeStore) {
        // The single operand is the int length; the result pushed is the array type itself.
        usages.popOperands(new StackValue(typeStore.intType));
        usages.push(new StackValue(type));
    }

    @Override
    public final void generate(IrBuilder emitter, RegisterStack values, SourceCode typePool) {
        // The popped slot holds the length register, and the destination register is taken from
        // pushing the array type.
        RegisterStack.Slot zeroBlock = values.pop();
        emitter.addNewArray(values.push(type).register, zeroBlock.register, type);
    }

    @Override
    public final int getOpcode() {
        // 188 and 189 are the JVM opcodes newarray and anewarray.
        return type.isPrimitiveArray() ? 188 : 189;
    }

    @Override
    public final void print(Printer printer) {
        printer.beginLine();

        // Removing the leading '[' leaves the element descriptor. "[I" gives "I", and "[[I" gives
        // "[I".
        String substring = type.descriptor().substring(1);
        StringBuilder sb = printer.out;
        String text;

        if (type.isPrimitiveArray()) {
            sb.append("newarray ");
            text = NameUtils.formatDescriptor(substring, null);
        } else {
            sb = sb.append("anewarray ");
            // A nested array element is printed as its raw descriptor, and the method returns at
            // once.
            if (substring.charAt(0) == '[') {
                sb.append(substring);
                return;
            }
            // For a class element, the printed name is the part of substring between the start and
            // end that QualifiedName reports.
            QualifiedName qq = QualifiedName.of(0, substring.length(), substring);
            int end = qq.end;
            text = qq.text.substring(qq.start, end);
        }
        sb.append(text);
    }

    @Override
    public final void emit(ResolveContext context, MethodContext visitor, TypeStore typeStore, MathUtil mathUtil, MathUtil otherMathUtil,
            Codec collectionUtil, EmitOptions labels, CodeVisitor emitter) {

        // The primitive branch reads descriptor character 1, the element type of a one-dimensional
        // primitive array.
        if (type.isPrimitiveArray()) {
            // 基本类型数组的 newarray 操作数。
            char descriptorChar = type.descriptor().charAt(1);
            int arrayType;
            // Codes 4 to 11 are the JVM newarray type values for boolean, char, float, double,
            // byte, short, int and long. For "[J" the code is 11. Any other character throws
            // IllegalOpcodeException.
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
                    throw new IllegalOpcodeException(Codec.newStringBuilder("Unexpected type for new-array: ").append(type).toString());
            }
            emitter.visitIntInsn(188, arrayType);

        } else {
            StringBuilder sb = new StringBuilder();

            // anewarray names the element type, so one '[' fewer than the array's dimensions goes
            // before the base descriptor. A two-dimensional array gets a single '['; a
            // one-dimensional array gets none.
            int dimensions = type.arrayDimensions();
            for (int idx = 1; idx < dimensions; ++idx) {
                sb.append("[");
            }

            ClassType baseType = type.baseType(typeStore);
            // The base type is first mapped through lookupType with LookupMode.DEFAULT, and the
            // descriptor is taken from that mapped type.
            String desc = collectionUtil.getDescriptor(mathUtil.lookupType(LookupMode.DEFAULT, baseType)).toString();
            String escape = NameUtils.escape(sb.append(desc).toString());
            emitter.visitTypeInsn(189, escape);
        }
    }

}
