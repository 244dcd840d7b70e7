package model;

/**
 * Target a method op is applied to: receives the invoke of member on owner.
 */
public interface OpFrame {
    void invoke(Object owner, Object member, InvokeKind kind);
}
