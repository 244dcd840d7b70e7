/*
 * A one-argument function whose behaviour is chosen by kind. Each kind takes an
 * ExpressionMessageBuilder and applies the message it builds to the scope's builder. Kind 0 sets
 * the message as the builder's unknownFields and sets bit 4 of its bitField; any other kind
 * appends the message to the builder's items list. Both kinds throw when the built message is not
 * initialized and otherwise return the Unit instance.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class OptionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final BuilderScope scope;

    public OptionLambda(BuilderScope builderScope, int i) {
        super(0);
        this.kind = i;
        this.scope = builderScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ExpressionMessageBuilder source = (ExpressionMessageBuilder) obj;
                Checks.checkNotNull(source, "it");
                BuilderScope builderScope = this.scope;
                MessageBuilder6 messageBuilder6 = builderScope.builder;
                ExpressionMessage message = source.buildPartial();
                if (message.isInitialized()) {
                    messageBuilder6.unknownFields = message;
                    messageBuilder6.bitField |= 4;
                } else {
                    throw new com.google.android.gms.internal.measurement.y8_2();
                }
                break;
            default:
                ExpressionMessageBuilder source2 = (ExpressionMessageBuilder) obj;
                Checks.checkNotNull(source2, "it");
                BuilderScope builderScope2 = this.scope;
                MessageBuilder6 messageBuilder62 = builderScope2.builder;
                // Bit 2 marks items as already copied. The first append replaces the list with a
                // new ArrayList copy and sets the bit, so later appends go straight to that copy
                // and the earlier list is left untouched.
                if ((messageBuilder62.bitField & 2) != 2) {
                    messageBuilder62.items = new ArrayList(messageBuilder62.items);
                    messageBuilder62.bitField |= 2;
                }
                List list = messageBuilder62.items;
                ExpressionMessage message2 = source2.buildPartial();
                if (message2.isInitialized()) {
                    list.add(message2);
                } else {
                    throw new com.google.android.gms.internal.measurement.y8_2();
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
