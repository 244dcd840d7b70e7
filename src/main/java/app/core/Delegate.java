package app.core;

/** Target a Wrapper forwards its flush to. */
public interface Delegate {
    void flush();
}
