package analysis.types;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The result of looking up every method a virtual call may dispatch to.
 */
public abstract class Outcome {

    public Result asResult() {
        return null;
    }

    /**
     * The methods found (entries, keyed by method), the lambda targets (primary) and the lambda
     * instances whose target is unknown (secondary). priority is 1 when the set is known to be
     * complete and 2 when code outside the view may add targets.
     */
    public static final class Result extends Outcome {
        /**
         * No targets, complete.
         */
        public static final Result NEUTRAL = new Result(Collections.emptyMap(), Collections.emptyList(),
                Collections.emptyList(), 1);

        public final Map entries;
        public final List primary;
        public final List secondary;
        public int priority;

        public Result(Map entries, List primary, List secondary, int priority) {
            this.entries = entries;
            this.primary = primary;
            this.secondary = secondary;
            this.priority = priority;
        }

        @Override
        public Result asResult() {
            return this;
        }
    }
}
