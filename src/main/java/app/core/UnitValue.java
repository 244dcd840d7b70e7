package app.core;

public final class UnitValue extends SpecialValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
