/*
 * BiConsumer whose meaning of target depends on variant.
 */
package model;

import analysis.Context;
import core.Task;

import java.util.function.BiConsumer;

public final class PairConsumer
        implements BiConsumer
{
    public final int variant;
    public final Object target;

    public PairConsumer(int flag, Object obj) {
        this.variant = flag;
        this.target = obj;
    }

    @Override
    public void accept(Object elem, Object other) {
        int flag = this.variant;
        Object obj = this.target;
        switch (flag) {
        // The target is a Scheduler.Entry, the first argument is a Boolean priority and the second
        // is a Task. A null Boolean throws NullPointerException when unboxed.
        case 0:
        {
            Scheduler.Entry holder = (Scheduler.Entry) obj;
            boolean priority = (Boolean) elem;
            Task task = (Task) other;
            holder.owner.queue.add(task, priority);
        }
        break;
        // The target is an AnnotationContext, which registers the pair as a Context and a
        // ValueBase.
        default:
            AnnotationContext context = (AnnotationContext) obj;
            context.register((Context) elem, (ValueBase) other);
            break;
        }
    }

}
