package app.bundle;

import java.util.function.Function;

import com.android.bundle.Targeting;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Int32Value;

/** Function over multi-ABI and wrapped-int messages; {@code kind} chooses what it does. */
public final class BundleFunction implements Function {
    public final int kind;

    public BundleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 7:
                return ((Targeting.MultiAbi) o).getAbiList();
            case 8:
                return Integer.valueOf(((Int32Value) o).getValue());
            default:
                // Kind 9: the same multi-ABI with its ABIs in alias order.
                return Targeting.MultiAbi.newBuilder()
                        .addAllAbi(ImmutableList.sortedCopyOf(SortedCollections.entryOrder, ((Targeting.MultiAbi) o).getAbiList()))
                        .build();
        }
    }
}
