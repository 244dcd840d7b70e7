package app.core;

/**
 * Writer of one Kotlin contract effect: the type and invocation kind are set at once (as wire
 * number + 1), OptionLambda's expression callbacks fill builder, visitEnd hands it to output.
 */
public final class EffectWriter extends BuilderScope {
    public final kotlin.jvm.functions.Function1 output;

    public EffectWriter(ReturnStrategy type, DeliveryGuarantee invocationKind, kotlin.jvm.functions.Function1 output) {
        this.output = output;
        this.builder.setType(type.ordinal() + 1);
        if (invocationKind != null) {
            this.builder.bitField |= 8;
            this.builder.visibility = invocationKind.ordinal() + 1;
        }
    }

    public void visitEnd() {
        this.output.invoke(this.builder);
    }
}
