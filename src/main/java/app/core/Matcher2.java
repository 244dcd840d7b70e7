/*
 * Decides whether a member access fits the holder type of its member. It first asks the comparator
 * whether the value's type accepts the holder type built with the value's own qualifier. Failing
 * that, it still accepts a simple value type against a class type when the holder resolves to an
 * abstract class definition, and an unresolved holder gives false.
 */
package app.core;

import model.ClassDefinition;
import model.MemberRef;
import analysis.types.ResolveContext;
import model.TypeRef;

public final class Matcher2
{
    public final ResolveContext context;
    public final TypeComparator comparator;

    public Matcher2(final ResolveContext context, final TypeComparator comparator) {
        this.context = context;
        this.comparator = comparator;
    }
    public boolean matches(final MemberAccess access) {
        final TypeInfo actual = access.value().getType();
        final MemberRef member = access.member;
        final TypeRef holder = member.holder;
        final Qualifier qualifier = actual.qualifier();
        final ResolveContext context = this.context;
        boolean result = false;
        final TypeInfo expected = TypeInfo.of(holder, qualifier, context, false);
        if (this.comparator.accepts(actual, expected)) {
            return true;
        }
        if (expected instanceof ClassTypeInfo && actual.isSimple()) {
            final ClassDefinition definition = context.lookup(member.holder);
            if (definition != null && definition.isAbstract()) {
                result = true;
            }
        }
        return result;
    }
}
