package app.core;

import analysis.types.MemberRef;
import java.util.Objects;

/**
 * Key of a recorded call in the flow state: the member called and the context of its subject.
 */
public final class StateKey {
    public final MemberRef owner;
    public final Context2 subject;

    public StateKey(MemberRef owner, Context2 subject) {
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StateKey)) {
            return false;
        }
        StateKey key = (StateKey) other;
        return Objects.equals(this.owner, key.owner) && Objects.equals(this.subject, key.subject);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.owner, this.subject);
    }
}
