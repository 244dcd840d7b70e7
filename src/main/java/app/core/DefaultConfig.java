package app.core;

public abstract class DefaultConfig {

    public static final Settings defaultConfig;

    static {
        int initState = ListBase.initState;
        Placeholder empty = Placeholder.EMPTY;
        // Built once at class load; both placeholder slots share Placeholder.EMPTY.
        defaultConfig = new Settings(3, empty, empty);
    }

}
