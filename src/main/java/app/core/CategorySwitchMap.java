/*
 * Fills a lookup table indexed by Category ordinal. Slot i holds case label i + 1 for the first
 * seven ordinals.
 */
package app.core;

public abstract class CategorySwitchMap {

    /**
     * The array is sized by the count of Category values. Any slot not written stays 0, which
     * matches no case label.
     */
    public static final int[] SWITCH_MAP = new int[Category.all().length];

    static {
        try {
            SWITCH_MAP[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
