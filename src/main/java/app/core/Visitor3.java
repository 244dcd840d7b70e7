package app.core;

/**
 * Builds class-file code from the intermediate code, one instruction at a time; the members its
 * users call are added as those users are brought in.
 */
public interface Visitor3 {
    /** Adds the class-file instruction written for the instruction. */
    void record(BytecodeInstruction bytecode, LookupKey instruction);

    /** Records a number conversion under its (from, to) kind pair. */
    void record(ConversionKey key, Instruction instruction);

    /** Receives the spec under the key built from its reference. */
    void visit(SpecKey key, AbstractSpec spec);
}
