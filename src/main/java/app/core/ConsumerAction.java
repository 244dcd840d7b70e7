/*
 * Consumer whose action is picked by kind. Kind 0 marks each accepted Context2 in the tracker of
 * the ContextRegistry target, using the stored flag. Any other kind fills each accepted
 * MethodState from the MethodDefinition target: its definition comes from the holder's value, its
 * mode is set to 4 and its flag to the stored flag.
 */
package app.core;

import analysis.types.MemberDefinition;
import analysis.types.MemberInfo;
import analysis.types.MethodDefinition;
import java.util.function.Consumer;

public final class ConsumerAction
implements Consumer {
public final boolean flag;
public final Object target;
public final int kind;

public ConsumerAction(int kind, Object object, boolean bl) {
    this.kind = kind;
    this.target = object;
    this.flag = bl;
}

@Override
public final void accept(Object object) {
    switch (this.kind) {
        case 0: {
            ContextRegistry contextRegistry = (ContextRegistry)this.target;
            Context2 context2 = (Context2)object;
            contextRegistry.tracker.mark(context2, this.flag);
            return;
        }
    }
    MemberDefinition memberDefinition = (MethodDefinition)this.target;
    MethodState methodState = (MethodState)object;
    methodState.definition = (MemberInfo)memberDefinition.holder.value;
    methodState.mode = 4;
    methodState.flag = this.flag;
}
}
