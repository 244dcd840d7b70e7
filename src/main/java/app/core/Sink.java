package app.core;

/**
 * Inserts the stack loads and stores an instruction needs around it when code is turned into
 * class-file form; the members its users call are added as those users are brought in.
 */
public interface Sink {
    /** Inserts what the number constant needs: it loads its value itself, so usually nothing. */
    void writeConstant(LongConstant2 constant, Emitter emitter);

    /** Inserts the loads of the instruction's inputs before it. */
    void handle(LookupKey instruction, Emitter emitter);

    /** Inserts the store of the instruction's out value after it. */
    void addDefinitions(LookupKey instruction, Emitter emitter);

    /** Inserts the store of the string constant's value after it. */
    void visitStringConstant(StringConstantNode constant, Emitter emitter);
}
