package app.core;

/** A candidate that the class filters accept or reject; the filters call nothing on it. */
public interface Candidate {
}
