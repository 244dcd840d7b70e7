package analysis.synthesis;

import analysis.types.ClassDecl;
import analysis.types.ResolveContext;

/**
 * Makes the synthetic classes that passes ask for, each in a synthesis context.
 */
public abstract class Synthesizer {
    /**
     * Makes a class of the given kind in context: builder fills it in, onCreated is told of it.
     */
    public abstract ClassDecl synthesizeClass(SyntheticKinds.Kind kind, Object builder, Object onCreated,
            SynthesisContext context, ResolveContext view);

    /** The context for classes synthesized on behalf of a program class. */
    public abstract SynthesisContext contextFor(ClassDecl programClass, Object mode);
}
