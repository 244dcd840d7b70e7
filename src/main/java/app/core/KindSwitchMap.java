/*
 * Holds a table, sized by the number of Kind constants, that assigns labels 1 to 5 to ordinals 0
 * to 4; any further slot keeps 0. Each store is wrapped on its own so that a NoSuchFieldError does
 * not stop the others.
 */
package app.core;

// maps Kind ordinals to switch case labels
public abstract class KindSwitchMap {

    public static final int[] $SwitchMap$app$core$Kind = new int[Kind.values().length];

    static {
        try {
            $SwitchMap$app$core$Kind[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
