package analysis.types;

import app.core.Checks;
import app.core.FlowGraph;
import app.core.ResetTarget;
import app.core.Scope;
import app.core.ValueStream;
import app.core.WriteOptions;
import io.OutputSink;

/**
 * An encoded value that can be read, written, compared and turned into a constant instruction.
 */
public abstract class AbstractValue extends ValueWriter {
    public abstract Object getValue();

    public abstract ValueKind getKind();

    /** The constant instruction of this value in graph. */
    public abstract ValueStream openStream(StreamContext ctx, Scope scope, FlowGraph graph);

    public abstract void writeTo(OutputSink sink, WriteOptions opts);

    public abstract int compareTo(ValueWriter rhs, Checks checks);

    public abstract void reset(ResetTarget target);

    public abstract Object getAttachment();

    /** The number of bytes the value takes after its header. */
    public abstract long getSize();
}
