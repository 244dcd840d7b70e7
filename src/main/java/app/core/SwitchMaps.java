/*
 * Lookup tables that turn the index of a BranchTarget, ValueKind, LabelTarget or AccessKind value
 * into a small case number, with 0 for any index left unassigned. Each table is sized from its
 * enum's value count when the class initializes. Every entry is set in its own try block, so a
 * NoSuchFieldError skips just that entry.
 */
package app.core;

public abstract class SwitchMaps {
    /**
     * Indices 1, 2, 5 and 6 get case numbers 1 to 4; every other index stays 0.
     */
    public static final int[] branchTargetMap = new int[BranchTarget.values().length];
    public static final int[] valueKindMap;
    public static final int[] labelTargetMap;
    public static final int[] accessKindMap;

    static {
        try {
            branchTargetMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            branchTargetMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            branchTargetMap[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            branchTargetMap[6] = 4;
        } catch (NoSuchFieldError e) {
        }
        valueKindMap = new int[ValueKind.all().length];
        try {
            valueKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKindMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // These two are not in index order: index 5 maps to 5 and index 4 maps to 6.
        try {
            valueKindMap[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKindMap[4] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKindMap[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        labelTargetMap = new int[LabelTarget.values().length];
        try {
            labelTargetMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            labelTargetMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            labelTargetMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            labelTargetMap[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            labelTargetMap[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Index 8 maps to 6, indices 6 and 7 map to 7 and 8, and index 0 takes the last case
        // number, 10.
        try {
            labelTargetMap[8] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            labelTargetMap[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            labelTargetMap[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            labelTargetMap[9] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            labelTargetMap[0] = 10;
        } catch (NoSuchFieldError e) {
        }
        // Indices 0 to 4 map one-to-one onto cases 1 to 5.
        accessKindMap = new int[AccessKind.all().length];
        try {
            accessKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            accessKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            accessKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            accessKindMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            accessKindMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
