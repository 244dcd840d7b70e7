package app.core;

import analysis.types.ClassType;
import analysis.types.CodeItem;
import analysis.types.FieldDef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import collect.TagKeyList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public final class ListCodeBuilder extends SyntheticCodeProvider {

    public final Iterable items;
    public final ClassType startType;
    public final ClassType endType;

    /**
     * provider must be a ResolveContext, because the cast fails otherwise.
     */
    public final CodeItem generate() {
        TypeStore store = ((ResolveContext) provider).types;
        ArrayList code = new ArrayList();
        TreeMap locals = new TreeMap();
        // Local 0 holds a startType value, and listStart is the frame of these locals at every
        // jump target.
        locals.put(0, new StackValue(startType));
        FrameLocals listStart = new FrameLocals(locals);
        code.add(new LoadInsn(ValueType.of(startType), 0));
        code.add(new NullValue());

        LabelNode skipReplace = new LabelNode();
        code.add(new TypeJump(6, ValueType.REFERENCE, skipReplace));
        code.add(new NullValue());
        code.add(new ReturnInsn(ValueType.of(endType)));
        code.add(skipReplace);
        code.add(new FrameInsn(listStart, TagKeyList.listOf(new StackValue[0])));

        // Every item except the last compares its startType field and jumps past the endType read
        // and return to its own label and frame. The last item reads its endType field
        // unconditionally.
        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            FieldDef desc = (FieldDef)iterator.next();
            LabelNode afterMove = new LabelNode();
            if (iterator.hasNext()) {
                code.add(new LoadInsn(ValueType.of(startType), 0));
                code.add(new FieldOp(store.field(startType, startType, desc.reference.name)));
                code.add(new TypeJump(6, ValueType.REFERENCE, afterMove));
            }

            code.add(new FieldOp(store.field(endType, endType, desc.reference.name)));
            code.add(new ReturnInsn(ValueType.of(endType)));

            if (iterator.hasNext()) {
                code.add(afterMove);
                code.add(new FrameInsn(listStart, TagKeyList.listOf(new StackValue[0])));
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
