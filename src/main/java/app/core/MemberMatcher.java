package app.core;

import analysis.types.MemberRef;

/**
 * Tests a member reference.
 */
public interface MemberMatcher {
    boolean matches(MemberRef memberRef);
}
