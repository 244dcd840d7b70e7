package graph;

import analysis.types.MethodRef;
import analysis.types.Modifiers;
import app.core.ApiLevel;
import app.core.ComputedLevel;
import app.core.InlineInfo;
import app.core.OptimizationData;

/** A method definition: its key, modifiers, signature, annotations, code and computed facts. */
public final class EncodedMethodEntry extends analysis.types.MethodDefinition {
    public static final EncodedMethodEntry[] EMPTY_ARRAY = new EncodedMethodEntry[0];

    public final MethodRef method;
    public final Modifiers modifiers;
    public final GenericSignatures.MethodGenerics generics;
    public final AnnotationGroup annotations;
    public final ParamAnnotationGroup parameterAnnotations;
    /** The method's code, or null when it has none. */
    public final Object code;
    public final boolean firstFlag;
    public final ComputedLevel definitionLevel;
    public final ComputedLevel codeLevel;
    public final Object extra;
    public final InlineInfo inlineInfo;
    public final boolean lastFlag;
    public ApiLevel apiLevel;
    public int compilationState;
    public OptimizationData optimizationData;

    public EncodedMethodEntry(MethodRef method, Modifiers modifiers, GenericSignatures.MethodGenerics generics,
            AnnotationGroup annotations, ParamAnnotationGroup parameterAnnotations, Object code, boolean firstFlag,
            ComputedLevel definitionLevel, ComputedLevel codeLevel, Object extra, InlineInfo inlineInfo,
            boolean lastFlag) {
        this.method = method;
        this.modifiers = modifiers;
        this.generics = generics;
        this.annotations = annotations;
        this.parameterAnnotations = parameterAnnotations;
        this.code = code;
        this.firstFlag = firstFlag;
        this.definitionLevel = definitionLevel;
        this.codeLevel = codeLevel;
        this.extra = extra;
        this.inlineInfo = inlineInfo;
        this.lastFlag = lastFlag;
    }
}
