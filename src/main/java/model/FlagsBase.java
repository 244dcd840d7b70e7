/*
 * Holds eight boolean options copied from a SettingsBase in the constructor. The values are read
 * once, and later reads of these fields do not go back to the settings object.
 */
package model;

public abstract class FlagsBase
{
	public final boolean firstOption;
	public final boolean secondOption;
	public final boolean thirdOption;
	public final boolean fourthOption;
	public final boolean fifthOption;
	public final boolean sixthOption;
	public final boolean seventhOption;
	public final boolean eighthOption;

	/**
	 * A null settings argument throws NullPointerException on the first read.
	 */
	public FlagsBase(SettingsBase settings) {
		this.firstOption = settings.firstOption;
		this.secondOption = settings.secondOption;
		this.thirdOption = settings.thirdOption;
		this.fourthOption = settings.fourthOption;
		this.fifthOption = settings.fifthOption;
		this.sixthOption = settings.sixthOption;
		this.seventhOption = settings.seventhOption;
		this.eighthOption = settings.eighthOption;
	}
}
