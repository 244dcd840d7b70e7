/*
 * Mutable holder pairing an owning Context2 with an identity-keyed map and a current BasicBlock.
 */
package app.core;

public final class ParseState {
    public final IdentityLinkedMap context = new IdentityLinkedMap();
    public BasicBlock current;
    public final Context2 owner;

    public ParseState(Context2 context2) {
        this.owner = context2;
    }
}
