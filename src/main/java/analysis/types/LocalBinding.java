package analysis.types;

import java.util.List;
import java.util.function.Consumer;

/**
 * A field lookup that found fields on several paths (a type defined both in the program and in a
 * library); each result is visited in turn.
 */
public final class LocalBinding extends Resolution {
    public final List<Resolution> results;

    public LocalBinding(List<Resolution> results) {
        this.results = results;
    }

    @Override
    public LocalBinding asLocal() {
        return this;
    }

    @Override
    public void visitAll(Consumer whenBinding, Consumer whenTypeField, Consumer whenTypeProperty) {
        for (Resolution result : results) {
            result.visitAll(whenBinding, whenTypeField, whenTypeProperty);
        }
    }
}
