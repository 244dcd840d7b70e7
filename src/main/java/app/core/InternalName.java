package app.core;

/** An internal class name such as "java/lang/String" (or an array descriptor) and the descriptor it stands for. */
public final class InternalName {
    public final String name;

    public InternalName(String name) {
        this.name = name;
    }

    /** "java/lang/String" gives "Ljava/lang/String;"; an array name such as "[I" is its own descriptor. */
    public final String descriptor() {
        return this.name.startsWith("[") ? this.name : "L" + this.name + ";";
    }
}
