package app.core;

/**
 * The analysis frame an analysis state may carry; BaseAnalysis states carry none.
 */
public class Frame {
}
