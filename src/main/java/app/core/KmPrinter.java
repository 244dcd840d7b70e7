/*
 * Each call appends one labelled entry to a shared StringBuilder, taking the entry name from the
 * first argument and the node from the second. The kind chosen at construction picks both the
 * label and the nested printer that writes the node's body into the same builder. The labels are
 * function, type projection, value parameter, and effect expression for any other kind.
 */
package app.core;

import java.util.function.BiConsumer;

public final class KmPrinter implements BiConsumer {
    public final int kind;
    public final StringBuilder out;

    public KmPrinter(int i, StringBuilder sb) {
        this.kind = i;
        this.out = sb;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        StringBuilder sb = this.out;
        switch (i) {
            case 0:
                String str = (String) obj;
                FunctionNode functionNode = (FunctionNode) obj2;
                KmTextFormat.appendEntry(str, "KmFunction", sb, new FunctionPrinter(sb, functionNode, 0));
                return;
            case 1:
                String str2 = (String) obj;
                TypeProjectionNode projection = (TypeProjectionNode) obj2;
                KmTextFormat.appendEntry(str2, "KmTypeProjection", sb, new TypeProjectionPrinter(sb, projection, 0));
                return;
            case 2:
                String str3 = (String) obj;
                SignatureBuilder signatureBuilder = (SignatureBuilder) obj2;
                // Only this kind accepts a null node. It writes the bare text null, without the
                // entry name or label.
                if (signatureBuilder == null) {
                    sb.append("null");
                    return;
                } else {
                    KmTextFormat.appendEntry(str3, "KmValueParameter", sb, new ValueParameterPrinter(sb, signatureBuilder, 0));
                    return;
                }
            default:
                String str4 = (String) obj;
                AnnotationNode annotationNode = (AnnotationNode) obj2;
                KmTextFormat.appendEntry(str4, "KmEffectExpression", sb, new EffectExpressionPrinter(sb, annotationNode, 0));
                return;
        }
    }
}
