package support;

import app.core.Substitution;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Copies a cache entry into target unless theta removed its key; kind is the number of the caller
 * that made it.
 */
public final class SubstituteAction implements BiConsumer {
    public final Substitution theta;
    public final int kind;
    public final Map target;

    public SubstituteAction(Substitution theta, int kind, Map target) {
        this.theta = theta;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object key, Object value) {
        if (!theta.isRemoved(key)) {
            target.put(key, value);
        }
    }
}
