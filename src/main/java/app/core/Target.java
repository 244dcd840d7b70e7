package app.core;

/**
 * A block of code that a branch or a switch case goes to; blocks are told apart by identity.
 */
public interface Target {
}
