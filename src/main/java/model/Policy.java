package model;

/** A policy a PolicyState starts from; DEFAULT is the shared default one. */
public final class Policy {
    public static final Policy DEFAULT = new Policy();

    private Policy() {
    }
}
