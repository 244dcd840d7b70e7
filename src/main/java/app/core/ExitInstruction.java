package app.core;

/**
 * An instruction that leaves the method (a return or a throw).
 */
public abstract class ExitInstruction extends Instruction {
    @Override
    public boolean isExit() {
        return true;
    }
}
