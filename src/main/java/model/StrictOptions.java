package model;

/** The keep information of a field: the common eight options plus a ninth, fixed when built. */
public final class StrictOptions extends FlagsBase {
    public final boolean ninthOption;

    public StrictOptions(StrictSettings settings) {
        super(settings);
        this.ninthOption = settings.ninthOption;
    }
}
