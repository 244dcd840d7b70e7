package support;

import analysis.types.ReferenceVisitor;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * A base the shrinker merged under this name: its subclasses pass the kind number they were given
 * and share its static helpers, which callers add as they use them.
 */
public class CoroutineIntrinsics {
    /** The kind number is not read by any caller. */
    protected CoroutineIntrinsics(int kind) {
    }

    /** Hands each element of list, in order, with visitor to action. */
    public static void visitAll(List list, BiConsumer action, ReferenceVisitor visitor) {
        for (Object element : list) {
            action.accept(element, visitor);
        }
    }
}
