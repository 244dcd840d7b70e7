package app.core;

/**
 * The layout entry of an instruction that writes no dex code: it takes no space and matches any
 * other such entry.
 */
public final class NodeEvent extends LayoutEntry {
    public NodeEvent(LookupKey instruction) {
        super(instruction);
    }

    @Override
    public int estimatedSize() {
        return 0;
    }

    @Override
    public int minimumSize() {
        return 0;
    }

    @Override
    public int finalSize() {
        return 0;
    }

    @Override
    public int layout(Listener mapping) {
        return 0;
    }

    @Override
    public boolean matches(LayoutEntry that, Listener mapping) {
        return that instanceof NodeEvent;
    }

    @Override
    public void collectOperands(Listener mapping, java.util.ArrayList list) {
    }
}
