package app.functions;

import java.util.function.Function;

import com.android.bundle.Targeting;
import com.google.protobuf.Int32Value;

/** Key-reading function over targeting messages; {@code kind} chooses what it reads. */
public final class KeyFunction implements Function {
    public final int kind;

    public KeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 16:
                return ((Targeting.Abi) o).getAlias();
            case 17:
                return Integer.valueOf(((Targeting.SdkVersion) o).getMin().getValue());
            case 18:
                return Int32Value.of(((Integer) o).intValue());
            default:
                // Kind 19: the plain value of a wrapped int.
                return Integer.valueOf(((Int32Value) o).getValue());
        }
    }
}
