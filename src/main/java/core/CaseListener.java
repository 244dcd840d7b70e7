package core;

import java.util.function.Consumer;

/**
 * A consumer whose action is chosen by its kind. Kind 18 runs each element it is given, a
 * Runnable listener waiting for a value to be seen first (SeenSet.addOnce).
 */
public final class CaseListener implements Consumer {
    public final int kind;

    public CaseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        switch (kind) {
            case 18:
                ((Runnable) element).run();
                return;
            default:
                throw new IllegalStateException("No action for case " + kind);
        }
    }
}
