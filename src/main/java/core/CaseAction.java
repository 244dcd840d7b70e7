package core;

import java.util.function.Consumer;
import model.Settings;
import model.StrictSettings;

/**
 * A consumer whose action is chosen by its kind. Kinds 18 to 20 turn off the tenth, thirteenth and
 * sixteenth option of the method keep information a joiner builds; kind 23 the ninth option of the
 * field keep information.
 */
public final class CaseAction implements Consumer {
    public final int kind;

    public CaseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        model.Constraints joiner = (model.Constraints) element;
        switch (kind) {
            case 18:
                ((Settings) joiner.settings).tenthOption = false;
                return;
            case 19:
                ((Settings) joiner.settings).thirteenthOption = false;
                return;
            case 20:
                ((Settings) joiner.settings).sixteenthOption = false;
                return;
            case 23:
                ((StrictSettings) joiner.settings).ninthOption = false;
                return;
            default:
                throw new IllegalStateException("No action for case " + kind);
        }
    }
}
