/*
 * Three constants, INVARIANT, IN and OUT, in declaration order.
 */
package app.core;

/**
 * 表明泛型形参的型变
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private Variance() {
    }
}
