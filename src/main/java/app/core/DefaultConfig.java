/*
 * Holds one shared ConfigSettings built in the static initializer from 3 and Placeholder.EMPTY
 * twice.
 */
package app.core;

public abstract class DefaultConfig {

    public static final ConfigSettings defaultConfig;

    static {
        int initState = Flags.initState;
        Placeholder empty = Placeholder.EMPTY;
        defaultConfig = new ConfigSettings(3, empty, empty);
    }

}
