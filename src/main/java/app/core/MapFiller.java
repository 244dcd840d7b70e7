/*
 * A two-argument callback that fills a map. Kind 0 hands a present Optional value to an
 * EntryPutter built for the type parameter and does nothing when the Optional is empty; any other
 * kind puts the pair directly.
 */
package app.core;

import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;

public final class MapFiller
        implements BiConsumer {

    public final int kind;
    public final Map target;

    public MapFiller(int kind, Map map) {
        this.kind = kind;
        target = map;
    }

    @Override
    public final void accept(Object type, Object types) {
        switch (kind) {
            case 0 -> ((Optional) types).ifPresent(new EntryPutter(target, (analysis.types.TypeParameter) type));
            default -> target.put(((analysis.types.SourceElement) type), (analysis.types.SourcePositions) types);// map put
        }
    }
}
