/*
 * Models the null value as a stateless singleton that holds nothing, writes only a NULL header of
 * length zero, and opens an empty stream from the given graph.
 */
package analysis.types;

import app.core.Cached;
import app.core.Checks;
import app.core.FlowGraph;
import app.core.ResetTarget;
import app.core.Scope;
import app.core.ValueStream;
import app.core.WriteOptions;
import io.OutputSink;

public final class NullValue extends AbstractValue {

    public static final NullValue INSTANCE = new NullValue();

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public ValueKind getKind() {
        return ValueKind.NULL;
    }

    @Override
    public ValueStream openStream(StreamContext ctx, Scope scope, FlowGraph graph) {
        // Opens a stream of length zero with the default type from Cached, since a null value has
        // no content to read.
        return graph.createStream(0L, Cached.defaultType, scope);
    }

    @Override
    public void writeTo(OutputSink sink, WriteOptions opts) {
        ValueWriter.writeHeader(ValueKind.NULL, 0, sink);
    }

    @Override
    public int compareTo(ValueWriter rhs, Checks lhsScope) {
        // Always returns 0 whatever rhs is, so this value ranks equal to anything it is compared
        // with.
        return 0;
    }

    @Override
    public void reset(ResetTarget target) {
    }

    @Override
    public Object getAttachment() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Any NullValue matches, not just INSTANCE, so every instance is interchangeable; the
        // constant hash keeps hashCode consistent with this.
        if (!(obj instanceof NullValue)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 42;
    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public String toString() {
        return "Null";
    }

}
