/*
 * Consumer that writes each accepted string into a shared StringBuilder as an effect under the
 * "KmEffectExpression" label. Kind 0 writes it as an expression, passing effect arguments built
 * from the builder and the annotation context. Any other kind writes it as an effect, using the
 * context's tail and a type writer on the same builder.
 */
package app.core;

import analysis.types.TypeWriter;
import java.util.function.Consumer;

public final class KmEffectAppender implements Consumer {

    public final int kind;
    public final StringBuilder builder;
    public final AnnotationNode context;

    public KmEffectAppender(StringBuilder builder, AnnotationNode context, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        AnnotationNode context = this.context;
        StringBuilder builder = this.builder;
        switch(kind) {
            case 0:
                String text = (String)obj;
                EffectWriter.writeExpression(text, "KmEffectExpression", builder, new EffectArgs(builder, context, 0));
                break;
            default:
                EffectWriter.writeEffect((String)obj, "KmEffectExpression", builder, context.tail, new TypeWriter(9, builder));
                break;
        }
    }
}
