/*
 * Do-nothing implementation of the MathUtil callbacks. Every notification is ignored and handles()
 * is always false. passFor, passForDeclaration and collect all return null, so a caller gets no
 * pass and no collection from it.
 */
package app.core;

import analysis.types.CallContext;
import app.dispatch2.SwitchConsumer;
import common.MathUtil;
import java.util.Collection;
import model.Declaration;

public final class NoOpVisitor2 extends MathUtil {
    /**
     * It has no state, so one shared instance serves every caller.
     */
    public static final NoOpVisitor2 INSTANCE = new NoOpVisitor2();

    @Override
    public final void onCall(CallContext context, Reporter reporter) {
    }

    @Override
    public final void onRegistry(Registry2 registry2, CallContext context) {
    }

    @Override
    public final void onInfo(InfoRef infoRef, CallContext context, Reporter reporter) {
    }

    @Override
    public final void onUpdate(UpdateRecord updateRecord) {
    }

    @Override
    public final void onSwitch(SwitchConsumer switchConsumer) {
    }

    @Override
    public final boolean handles(CallContext context) {
        return false;
    }

    @Override
    public final ResolverPass passFor(ResolveRequest resolveRequest) {
        return null;
    }

    @Override
    public final ResolverPass passForDeclaration(Declaration declaration, ResolveRequest resolveRequest) {
        return null;
    }

    @Override
    public final Collection collect(Query query, Seed seed, Token token, Reporter reporter, CallContext context, InfoRef infoRef) {
        return null;
    }
}
