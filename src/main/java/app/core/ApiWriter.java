package app.core;

import app.filter.NameTable;

/** Writer of one Kotlin contract: each effect writer adds its effect to builder, visitEnd hands it to output. */
public final class ApiWriter extends ContractVisitor {
    public final NameTable strings;
    public final kotlin.jvm.functions.Function1 output;
    public final MessageBuilder7 builder = new MessageBuilder7();

    public ApiWriter(NameTable strings, kotlin.jvm.functions.Function1 output) {
        this.strings = strings;
        this.output = output;
    }

    @Override
    public final WriterResult createMethodWriter(ReturnStrategy type, DeliveryGuarantee invocationKind) {
        Checks.checkNotNullParameter(type, "type");
        return new EffectWriter(type, invocationKind, new EffectCallback(this));
    }

    @Override
    public final void visitEnd() {
        this.output.invoke(this.builder);
    }
}
