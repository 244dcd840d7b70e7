package supply;

/** Produces a value on request (FunctionFactory kind 5 hands on to it). */
public interface Producer {
    Object produce();
}
