package app.core;

/** The mode a ForceInstruction is made with. */
public enum ForceMode {
    FORCE
}
