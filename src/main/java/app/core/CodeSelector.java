/*
 * Abstract test on int values that carries an owner and class info. create returns a SlotKey when
 * the target matches TypeCheckPredicate(13), taking the target's constant bits cast to int as the
 * slot, and a CompositeKey otherwise.
 */
package app.core;

public abstract class CodeSelector {
    public final Context2 classInfo;
    public final Owner context;

    public CodeSelector(Owner context, Context2 classInfo) {
        this.classInfo = classInfo;
        this.context = context;
    }

    public static CodeSelector create(Context2 source, Context2 target, Owner context) {
        if (target.matches(new TypeCheckPredicate(13))) {
            int slot = (int) target.constant.bits;
            return new SlotKey(source, slot, context);
        }
        return new CompositeKey(source, target, context);
    }

    public abstract boolean accepts(int value);
}
