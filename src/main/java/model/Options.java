package model;

/** The keep information of a method: the common eight options plus the ninth to eighteenth, fixed when built. */
public final class Options extends FlagsBase {
    public final boolean ninthOption;
    public final boolean tenthOption;
    public final boolean eleventhOption;
    public final boolean twelfthOption;
    public final boolean thirteenthOption;
    public final boolean fourteenthOption;
    public final boolean fifteenthOption;
    public final boolean sixteenthOption;
    public final boolean seventeenthOption;
    public final boolean eighteenthOption;

    public Options(Settings settings) {
        super(settings);
        this.ninthOption = settings.ninthOption;
        this.tenthOption = settings.tenthOption;
        this.eleventhOption = settings.eleventhOption;
        this.twelfthOption = settings.twelfthOption;
        this.thirteenthOption = settings.thirteenthOption;
        this.fourteenthOption = settings.fourteenthOption;
        this.fifteenthOption = settings.fifteenthOption;
        this.sixteenthOption = settings.sixteenthOption;
        this.seventeenthOption = settings.seventeenthOption;
        this.eighteenthOption = settings.eighteenthOption;
    }
}
