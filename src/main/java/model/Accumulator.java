package model;

/** A fresh accumulator made per class type (FunctionFactory kind 18). */
public final class Accumulator {
}
