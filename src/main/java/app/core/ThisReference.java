/*
 * Holds a method context and a receiver class type, returning the receiver on request.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.MethodContext;

public final class ThisReference implements ReceiverSource {

    public final MethodContext context;
    public final ClassType receiver;

    public ThisReference(MethodContext context, ClassType receiver) {
        this.context = context; this.receiver = receiver;
    }

    @Override public final ClassType getReceiver() { return receiver; }

    /**
     * Renders as "this:" followed by the receiver's string form.
     */
    @Override public final String toString() { return Codec.newBuilder("this:").append(this.receiver).toString(); }
}
