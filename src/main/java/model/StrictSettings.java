package model;

/** The options of a field's keep information while it is built: the common eight plus a ninth. */
public final class StrictSettings extends SettingsBase {
    public boolean ninthOption;

    /** Starts with every option off. */
    public StrictSettings() {
    }

    /** Starts from the options of opts. */
    public StrictSettings(StrictOptions opts) {
        firstOption = opts.firstOption;
        secondOption = opts.secondOption;
        thirdOption = opts.thirdOption;
        fourthOption = opts.fourthOption;
        fifthOption = opts.fifthOption;
        sixthOption = opts.sixthOption;
        seventhOption = opts.seventhOption;
        eighthOption = opts.eighthOption;
        ninthOption = opts.ninthOption;
    }
}
