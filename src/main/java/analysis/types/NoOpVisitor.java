/*
 * Stack visitor whose two visit methods do nothing; the shared INSTANCE fills a visitor slot where
 * no work is wanted.
 */
package analysis.types;

import java.util.function.Consumer;
import model.StackEntry;

public final class NoOpVisitor extends StackVisitor {
    public static final NoOpVisitor INSTANCE = new NoOpVisitor();

    @Override
    public final void visit(Consumer transformer, Consumer consumer) {
    }

    @Override
    public final void visitEntry(StackEntry stackEntry) {
    }
}
