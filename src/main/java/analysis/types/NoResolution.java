package analysis.types;

import java.util.function.Consumer;

/**
 * A field lookup that found nothing; it visits nothing.
 */
public final class NoResolution extends Resolution {
    public static final NoResolution INSTANCE = new NoResolution();

    private NoResolution() {
    }

    @Override
    public void visitAll(Consumer whenBinding, Consumer whenTypeField, Consumer whenTypeProperty) {
    }
}
