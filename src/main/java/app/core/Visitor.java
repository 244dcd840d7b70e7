package app.core;

public interface Visitor<T>
{    
    /**
     * Receives a binding.
     */
    void accept2(final Binding target);
}
