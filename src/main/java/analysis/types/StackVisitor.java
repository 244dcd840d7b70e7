package analysis.types;

import java.util.function.Consumer;
import model.StackEntry;

/** Visitor of a stack: a visit with a transformer and a consumer, and one call per stack entry. */
public abstract class StackVisitor {

    public abstract void visit(Consumer transformer, Consumer consumer);

    public abstract void visitEntry(StackEntry stackEntry);
}
