package model;

/**
 * The first eight on/off options of a keep rule's settings; FlagsBase copies them when it is built.
 */
public abstract class SettingsBase {
    public boolean firstOption;
    public boolean secondOption;
    public boolean thirdOption;
    public boolean fourthOption;
    public boolean fifthOption;
    public boolean sixthOption;
    public boolean seventhOption;
    public boolean eighthOption;
}
