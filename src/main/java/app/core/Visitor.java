package app.core;

public interface Visitor<T>
{    
    /**
     * Receives a binding typed on T; its second type argument is unconstrained.
     */
    void accept2(final Binding<T, ?> target);
}
