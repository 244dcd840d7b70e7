package support;

/**
 * Names the artificial stack frame ("_COROUTINE.BoundaryMarker") that marks where a recovered
 * coroutine stack trace crosses from one coroutine into another.
 */
public final class BoundaryMarker {
    private BoundaryMarker() {
    }
}
