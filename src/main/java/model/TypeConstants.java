package model;

/** Holds the shared default type constant. */
public final class TypeConstants {
    public static final TypeConstant DEFAULT = new TypeConstant();

    private TypeConstants() {
    }
}
