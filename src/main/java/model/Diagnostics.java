package model;

/** Where a member resolver reports what it finds wrong. */
public abstract class Diagnostics {
}
