package model;

/** The options of a method's keep information while it is built: the common eight plus the ninth to eighteenth. */
public final class Settings extends SettingsBase {
    public boolean ninthOption;
    public boolean tenthOption;
    public boolean eleventhOption;
    public boolean twelfthOption;
    public boolean thirteenthOption;
    public boolean fourteenthOption;
    public boolean fifteenthOption;
    public boolean sixteenthOption;
    public boolean seventeenthOption;
    public boolean eighteenthOption;

    /** Starts with every option off. */
    public Settings() {
    }

    /** Starts from the options of opts. */
    public Settings(Options opts) {
        firstOption = opts.firstOption;
        secondOption = opts.secondOption;
        thirdOption = opts.thirdOption;
        fourthOption = opts.fourthOption;
        fifthOption = opts.fifthOption;
        sixthOption = opts.sixthOption;
        seventhOption = opts.seventhOption;
        eighthOption = opts.eighthOption;
        ninthOption = opts.ninthOption;
        tenthOption = opts.tenthOption;
        eleventhOption = opts.eleventhOption;
        twelfthOption = opts.twelfthOption;
        thirteenthOption = opts.thirteenthOption;
        fourteenthOption = opts.fourteenthOption;
        fifteenthOption = opts.fifteenthOption;
        sixteenthOption = opts.sixteenthOption;
        seventeenthOption = opts.seventeenthOption;
        eighteenthOption = opts.eighteenthOption;
    }
}
