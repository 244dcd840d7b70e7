package app.core;

/**
 * The intermediate code of one method: its blocks of instructions and their values; the members
 * its users call are added as those users are brought in.
 */
public class FlowGraph {
    /** Gives the numbers of new values, counting up from 0. */
    public final java.util.PrimitiveIterator.OfInt valueIds = java.util.stream.IntStream.iterate(0, i -> i + 1).iterator();

    /** A constant instruction of value, its out value numbered from this graph, of type and standing for local. */
    public LongConstant2 createStream(long value, TypeValue type, Object local) {
        return new LongConstant2(new Context2(valueIds.next(), type, local), value);
    }
}
