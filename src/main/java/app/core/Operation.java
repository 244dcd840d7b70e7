package app.core;

/** An operation identified by its code; asForceInstruction is null except on a ForceInstruction. */
public abstract class Operation {
    public final int code;

    public Operation(int code) {
        this.code = code;
    }

    public ForceInstruction asForceInstruction() {
        return null;
    }
}
