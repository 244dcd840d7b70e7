package app.core;

import java.util.Map;

/**
 * The retargeting options: one SymbolTables entry per retargeted method.
 */
public class RetargetConfig {
    /** The retargetings, keyed by method; set by whoever builds the options. */
    public Map methodMap;
}
