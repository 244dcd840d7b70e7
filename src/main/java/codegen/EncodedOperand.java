package codegen;

/**
 * A dex instruction as written to the output: its position (offset in code units) once laid out,
 * and its size in code units.
 */
public abstract class EncodedOperand {
    public int position = -1;

    public abstract int size();
}
