package apksig;

import java.util.function.ToIntFunction;

import com.android.bundle.Targeting;
import com.android.tools.build.bundletool.model.utils.ResourcesUtils;

/** Int key of a targeting value; {@code kind} chooses which. */
public final class IntKeyFunction implements ToIntFunction {
    public final int kind;

    public IntKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(Object o) {
        switch (kind) {
            default:
                // Kind 2: a screen density in dpi, whether given by alias or by value.
                return ResourcesUtils.convertToDpi((Targeting.ScreenDensity) o).intValue();
        }
    }
}
