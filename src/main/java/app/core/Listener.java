package app.core;

/**
 * Builds a method's dex code from its intermediate code: each instruction adds its entry; the
 * members its users call are added as those users are brought in.
 */
public abstract class Listener {
    /** The register count taken so far by the method's arguments, as they are added in order. */
    public int offset;

    /** The fill-array-data instructions added so far (PayloadEntry), whose payloads follow the code. */
    public final java.util.ArrayList payloads = new java.util.ArrayList();

    /** Adds the layout entry written for the instruction. */
    public abstract void add(LookupKey instruction, LayoutEntry entry);

    /** Adds the dex instruction written for the instruction. */
    public abstract void add(LookupKey instruction, app.dex.DexInstruction dexInstruction);

    /** Records a constant whose value needs no register; it is materialized where it is used. */
    public abstract void addDeferred(LookupKey instruction, DeferredConstant constant);

    /** The register given to value at the instruction numbered position. */
    public abstract int allocate(int position, Context2 value);
}
