package app.core;

/**
 * A call seen by a visitor: the name of the called method and the number of its arguments.
 */
public final class CallInfo {
    public final String name;
    public final int argumentCount;

    public CallInfo(String name, int argumentCount) {
        this.name = name;
        this.argumentCount = argumentCount;
    }

    @Override
    public String toString() {
        return name + "/" + argumentCount;
    }
}
