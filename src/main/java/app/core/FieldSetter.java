/*
 * Consumer that writes its Integer argument into one field of a Settings object, picked by the
 * field index: 0 sets selection, 1 sets position, and any other value sets mode.
 */
package app.core;

import java.util.function.Consumer;

public final class FieldSetter implements Consumer {
    public final int field;
    public final Settings target;

    public FieldSetter(Settings settings, int field) {
        this.field = field;
        this.target = settings;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.field) {
            case 0:
                Settings settings = this.target;
                // A non-Integer argument throws ClassCastException, while null is stored as null.
                settings.selection = (Integer) obj;
                return;
            case 1:
                Settings settings2 = this.target;
                settings2.position = (Integer) obj;
                return;
            default:
                Settings settings3 = this.target;
                settings3.mode = (Integer) obj;
                return;
        }
    }
}
