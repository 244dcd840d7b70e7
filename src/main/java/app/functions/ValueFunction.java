package app.functions;

import java.util.function.Function;

import com.android.bundle.Targeting;
import com.google.protobuf.Int32Value;

import app.bundle.BundleFunction;

/** Value-reading function over targeting messages; {@code kind} chooses what it reads. */
public final class ValueFunction implements Function {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 15:
                return ((Targeting.Abi) o).getAlias();
            case 16:
                return ((Targeting.Sanitizer) o).getAlias();
            case 17:
                return ((Targeting.TextureCompressionFormat) o).getAlias();
            case 18:
                // The same multi-ABI with its ABIs in alias order.
                return new BundleFunction(9).apply(o);
            default:
                // Kind 19: the plain value of a wrapped int.
                return Integer.valueOf(((Int32Value) o).getValue());
        }
    }
}
