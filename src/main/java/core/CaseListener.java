package core;

import java.util.function.Consumer;

/**
 * A consumer whose action is chosen by its kind. Kind 18 runs each element it is given, a
 * Runnable listener waiting for a value to be seen first (SeenSet.addOnce). Kinds 9 to 11 turn off
 * the eleventh, fourteenth and seventeenth option of the method keep information a joiner builds.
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
            case 9:
                ((model.Settings) ((model.Constraints) element).settings).eleventhOption = false;
                return;
            case 10:
                ((model.Settings) ((model.Constraints) element).settings).fourteenthOption = false;
                return;
            case 11:
                ((model.Settings) ((model.Constraints) element).settings).seventeenthOption = false;
                return;
            default:
                throw new IllegalStateException("No action for case " + kind);
        }
    }
}
