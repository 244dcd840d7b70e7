package analysis.types;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the results of a field lookup along several paths: the first result is kept as value,
 * a failure gives way to any later result, and two found fields become a LocalBinding.
 */
public final class ResultHolder {
    public Resolution value;

    public void add(Resolution result) {
        if (result == null || result == NoResolution.INSTANCE && value != null) {
            return;
        }
        if (value == null || value == NoResolution.INSTANCE) {
            value = result;
        } else if (value instanceof LocalBinding) {
            ((LocalBinding) value).results.add(result);
        } else {
            List<Resolution> results = new ArrayList<>();
            results.add(value);
            results.add(result);
            value = new LocalBinding(results);
        }
    }
}
