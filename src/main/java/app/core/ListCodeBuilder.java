package app.core;

import analysis.BytecodeBlock;
import analysis.types.ClassType;
import analysis.FieldInfo;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import app.crypto.KeyFactoryProvider;
import java.util.ArrayList;
import java.util.Iterator;

public final class ListCodeBuilder extends KeyFactoryProvider {

    public final Iterable items;
    public final ClassType startType;
    public final ClassType endType;

    /**
     * context must be a ResolveContext, because the cast fails otherwise.
     */
    public final BytecodeBlock generate() {
        TypeStore store = ((ResolveContext) context).appInfo.typeStore;
        ArrayList code = new ArrayList();
        InstructionBuffer buffer = new InstructionBuffer();
        // The class load sits at position 0 of the buffer, and listStart labels that buffer as the
        // target of every branch back.
        buffer.insert(0, new LoadClassOp(startType));
        BufferLabel listStart = new BufferLabel(buffer);
        code.add(new StackOp(TypeDescriptor.of(startType), 0));
        code.add(new NullValue());

        Label skipReplace = new Label();
        code.add(new TypeJump(6, TypeDescriptor.OBJECT, skipReplace));
        code.add(new NullValue());
        code.add(new CastOp(TypeDescriptor.of(endType)));
        code.add(skipReplace);
        code.add(new Branch(listStart, Instructions.of(new Operand[0])));

        // Every item except the last reads its field on startType and type-jumps past the endType
        // read and the branch back. The last item reads its endType field unconditionally.
        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            FieldInfo desc = (FieldInfo)iterator.next();
            Label afterMove = new Label();
            if (iterator.hasNext()) {
                code.add(new StackOp(TypeDescriptor.of(startType), 0));
                code.add(new FieldOp(store.fieldRef(startType, startType, desc.descriptor.name)));
                code.add(new TypeJump(6, TypeDescriptor.OBJECT, afterMove));
            }

            code.add(new FieldOp(store.fieldRef(endType, endType, desc.descriptor.name)));
            code.add(new CastOp(TypeDescriptor.of(endType)));

            if (iterator.hasNext()) {
                code.add(afterMove);
                code.add(new Branch(listStart, Instructions.of(new Operand[0])));
            }
        }

        return buildKeyset(code);
    }

    public ListCodeBuilder(ResolveContext context, ClassType type, Iterable items, ClassType startType, ClassType endType) {
        super(context, type);
        this.items = items;
        this.startType = startType;
        this.endType = endType;
    }
}
