package core;

import java.util.function.Consumer;
import model.Settings;

/**
 * A consumer whose action is chosen by its kind. Kinds 10 to 13 turn off the ninth, twelfth,
 * fifteenth and eighteenth option of the method keep information a joiner builds.
 */
public final class CaseConsumer implements Consumer {
    public final int kind;

    public CaseConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        Settings settings = (Settings) ((model.Constraints) element).settings;
        switch (kind) {
            case 10:
                settings.ninthOption = false;
                return;
            case 11:
                settings.twelfthOption = false;
                return;
            case 12:
                settings.fifteenthOption = false;
                return;
            case 13:
                settings.eighteenthOption = false;
                return;
            default:
                throw new IllegalStateException("No action for case " + kind);
        }
    }
}
