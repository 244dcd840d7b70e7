/*
 * Maps the ordinals of the KindTable.values(6) constants to case numbers: ordinal 0 to 1, ordinal
 * 5 to 2, and ordinals 1 to 4 to 3 through 6 in order. The array is sized to the number of
 * constants, so any ordinal left unassigned stays 0. Each store sits in its own NoSuchFieldError
 * catch, which just skips that store.
 */
package app.core;

import kinds.KindTable;

public abstract class SwitchMap {
    public static final int[] ordinalMap = new int[KindTable.values(6).length];

    static {
        try {
            SwitchMap.ordinalMap[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SwitchMap.ordinalMap[5] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SwitchMap.ordinalMap[1] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SwitchMap.ordinalMap[2] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SwitchMap.ordinalMap[3] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            SwitchMap.ordinalMap[4] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
