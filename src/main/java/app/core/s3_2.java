package app.core;

/**
 * The switch map ConversionNode.emit reads over PrimitiveKind: INT is case 7 (the only kind that
 * converts to cases 1-3, the narrow kinds BYTE, CHAR, SHORT); LONG, FLOAT, DOUBLE are cases 4-6.
 * Within each group the kinds keep their declared order.
 */
public abstract class s3_2 {
    public static final int[] $SwitchMap$ga$ko = new int[PrimitiveKind.values().length];

    static {
        $SwitchMap$ga$ko[PrimitiveKind.BYTE.ordinal()] = 1;
        $SwitchMap$ga$ko[PrimitiveKind.CHAR.ordinal()] = 2;
        $SwitchMap$ga$ko[PrimitiveKind.SHORT.ordinal()] = 3;
        $SwitchMap$ga$ko[PrimitiveKind.LONG.ordinal()] = 4;
        $SwitchMap$ga$ko[PrimitiveKind.FLOAT.ordinal()] = 5;
        $SwitchMap$ga$ko[PrimitiveKind.DOUBLE.ordinal()] = 6;
        $SwitchMap$ga$ko[PrimitiveKind.INT.ordinal()] = 7;
    }
}
