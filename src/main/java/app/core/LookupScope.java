package app.core;

/**
 * Where an invoke being rewritten looks its targets up; members are added by the callers that
 * read them.
 */
public class LookupScope {
}
