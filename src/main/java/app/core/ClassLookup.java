/*
 * Class-info provider that accepts only phi instructions. For a phi, it reports the block the phi
 * belongs to.
 */
package app.core;

public final class ClassLookup implements ClassInfoProvider {

    /**
     * Shared instance; the class holds no state.
     */
    public static final ClassLookup INSTANCE = new ClassLookup();

    @Override
    public final boolean matches(Instruction instruction) {
        return instruction instanceof PhiInstruction;
    }

    @Override
    public final Context2 classOf(Instruction instruction) {
        return instruction.asPhi().getBlock();
    }

}
