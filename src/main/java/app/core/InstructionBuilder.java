package app.core;

/** Base of the builders of intermediate-code instructions; subclasses set the operands and build. */
public abstract class InstructionBuilder {
    /** The value the built instruction defines, or null. */
    public Context2 provider;

    /**
     * Links a built instruction into its values: it becomes the definition of its out value and a
     * user of each of its inputs.
     */
    protected final void register(LookupKey instruction) {
        if (instruction.outValue != null) {
            instruction.outValue.source = instruction;
        }
        for (Object input : instruction.inputs) {
            ((Context2) input).users.add(instruction);
        }
    }

    /** The builder itself, typed as its own class. */
    public abstract InstructionBuilder self();
}
