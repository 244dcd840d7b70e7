package app.core;

/**
 * The desugaring options of a project.
 */
public class DesugaringConfig {
    /** The retargeting options; set by whoever builds the options. */
    public RetargetConfig retarget;
}
