/*
 * Implements one Predicate set up with a kind and one captured object. test casts both the
 * captured object and its input to the types the chosen case expects, then compares the input
 * against that context. Checks include identity and equality, range overlap, device-spec matching
 * of modules, manifest node filtering and conditions on analysis nodes. Case 3 builds a case-2
 * predicate on the fly with the roles of the captured and tested values swapped. There is no case
 * 24, so kind 24 reaches the default branch.
 */
package app.dispatch2;

import analysis.types.b8_2;
import analysis.types.f7_2;
import analysis.types.j5_2;
import analysis.types.n1_2;
import analysis.types.q0_2;
import analysis.types.q3_2;
import analysis.types.q9_2;
import analysis.types.r0_2;
import analysis.types.s4_2;
import analysis.types.w4_2;
import analysis.types.x0_2;

import app.core.a0_2;
import app.core.ag1;
import app.core.as0;
import app.core.b60;
import app.core.c01;
import app.core.cm;
import app.core.ey;
import app.core.fl0;
import app.core.fo0;
import app.core.ha1;
import app.core.lm0;
import app.core.mh0;
import app.core.mp0;
import app.core.nu;
import app.core.ny;
import app.core.pp0;
import app.core.qb1;
import app.core.r21;
import app.core.tu;
import app.core.wi;
import app.core.xf;
import app.core.y9_2;
import app.core.yt;
import app.core.zt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import s5.g4_2;
import s5.i1_2;
import s5.j0_2;
import s5.k1_2;

import app.check.d0_2;
import app.check.w_2;
import app.check.z_2;

import apksig.b2_2;
import apksig.b3_2;
import apksig.d1_2;
import apksig.h2_2;
import apksig.z1_2;
import apksig.z2_2;

public final
class SwitchPredicate implements Predicate
{

/**
 * Selects the branch; 24 and any value outside 0 to 27 reach default.
 */
public final int kind;

/**
 * Holds the context for the chosen case; its expected type differs per case, and it is cast again
 * on every call.
 */
public final Object captured;

public SwitchPredicate (
        int kind,
        final Object captured)
{
    this.kind = kind;
    this.captured = captured;
}

@Override
public final boolean test (
        final Object value)
{
    final int i = this.kind;
    final Object captured = this.captured;
    switch (i)
    {
        case 0:
        {
            final f2.c_2 limit = (f2.c_2) captured;
            // Passes values up to and including the limit, so a value equal to the limit passes.
            return ( (f2.c_2) value).compareTo(limit) <= 0;
        }

        case 1:
        {
            final s1.m_2 filter = (s1.m_2) captured;
            final d1_2 module = (d1_2) value;
            // When filter.b.u() is false every module passes; otherwise a module passes only if a
            // device spec exists and all four matchers accept its targeting.
            if (filter.b.u())
            {
                final Optional<p1.d_2.a_2> deviceSpec = filter.d;
                boolean matches;
                if (!deviceSpec.isPresent())
                {
                    // Without a device spec nothing can match, so the module is rejected.
                    matches = false;
                }
                else
                {
                    final p1.d_2.a_2 spec = deviceSpec.get();
                    final Collection matchers = i1_2.w(new z_2(spec), new t1.k_2(spec), new w_2(spec), new t1.l_2(spec));
                    final p1.k_2.l_2 targeting = module.n(false).Y();
                    matches = matchers.stream().allMatch(new t1.p_2(0, targeting));
                }
                if (!matches)
                {
                    return false;
                }
            }
            return true;
        }

        case 2:
        {
            final d0_2 matcher = (d0_2) captured;
            final p1.k_2.z_2 config = (p1.k_2.z_2) value;
            // When e() is false the config passes outright; otherwise f decides on the result of
            // d(config).
            return !matcher.e() || matcher.f(matcher.d(config));
        }

        case 3:
        {
            final p1.k_2.z_2 config = (p1.k_2.z_2) captured;
            final d0_2 matcher = (d0_2) value;
            matcher.getClass();
            // Runs the case-2 test with matcher and config swapped, so several matchers can be
            // checked against one fixed config.
            return new SwitchPredicate(2, matcher).test(config);
        }

        case 4:
        {
            final k1_2 allowedNames = (k1_2) captured;
            final e2.q_2 node = (e2.p_2) value;
            // Only element nodes can pass: intent-filter always passes, meta-data passes only if
            // its name attribute exists and allowedNames accepts it, and any other element fails.
            if (node.d())
            {
                final e2.m_2 element = (e2.k_2) node.a();
                final String elementName = element.i();
                // 16842755 is the android:name attribute
                final Optional nameAttribute = element.a(16842755).map(new x1.n_2(1));
                if ( !elementName.equals("intent-filter"))
                {
                    if ( !elementName.equals("meta-data"))
                    {
                        return false;
                    }
                    Objects.requireNonNull(allowedNames);
                    // A missing name attribute maps to FALSE, so a meta-data element without a
                    // name is dropped.
                    if (!(Boolean) nameAttribute.map(new w1.o_2(allowedNames, 2)).orElse(Boolean.FALSE))
                    {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }

        case 5:
        {
            final b2.q_2 excluded = (b2.q_2) captured;
            final b2.q_2 candidate = (b2.q_2) value;
            final Pattern pattern = b2.o_2.a;
            // Passes everything except a value equal to excluded.
            return !candidate.equals(excluded);
        }

        case 6:
        {
            final g4_2 range = (g4_2) captured;
            final g4_2 other = (g4_2) value;
            range.getClass();
            final j0_2 otherUpper = other.x;
            // Closed-interval overlap: each lower bound must be at most the other range's upper
            // bound, so [1,5] and [5,9] overlap at 5, while [1,4] and [5,9] do not.
            return range.w.compareTo(otherUpper) <= 0 && other.w.compareTo(range.x) <= 0;
        }

        case 7:
        {
            final j2.g_2 options = (j2.g_2) captured;
            final h2_2 split = (h2_2) value;
            options.getClass();
            final z2_2 splitMapper = new z2_2(1, split);
            // When a_5 is empty, every split passes (TRUE); when a_5 holds a value, the z2_2
            // mapping for this split decides.
            return (Boolean) options.a_5.map(splitMapper).orElse(Boolean.TRUE);
        }

        case 8:
        {
            final t1.e_2 splitCheck = (t1.e_2) captured;
            final h2_2 split = (h2_2) value;
            // A split whose i().l0() is false passes without calling splitCheck.
            return !split.i().l0() || splitCheck.a(split);
        }

        case 9:
        {
            final Collection libraries = (List) captured;
            final z1_2 entry = (z1_2) value;
            final b3_2 entryPath = entry.f();
            entryPath.getClass();
            // An entry passes only if its path matches libmain.so through h and some path in the
            // captured list matches it through b2_2.
            if (entryPath.h(b3_2.b("libmain.so")))
            {
                final Stream stream = libraries.stream();
                final b3_2 path = entry.f();
                Objects.requireNonNull(path);
                if (stream.anyMatch(new b2_2(path, 2)))
                {
                    return true;
                }
            }
            return false;
        }

        case 10:
        {
            final k.d_2 feature = (k.d_2) captured;
            final f7_2 method = (f7_2) value;
            feature.getClass();
            // The result depends only on X1; feature is only checked for null.
            return method.X1();
        }

        case 11:
        {
            final a0_2 owner = (a0_2) captured;
            final tu member = (f7_2) value;
            return owner.f.contains(member.y);
        }

        case 12:
        {
            final da.i1_2 holder = (n1_2) captured;
            final f7_2 method = (f7_2) value;
            final ga.g4_2 marker = ga.g4_2.d;
            // Compares by identity, not equals, so only the exact instance held in holder.w
            // passes.
            return method == holder.w;
        }

        case 13:
        {
            final y9_2 lookup = (y9_2) captured;
            final w4_2 item = (w4_2) value;
            // Passes when K2 of the item looked up through lookup.a is null.
            return q3_2.K2(lookup.a.g(item)) == null;
        }

        case 14:
        {
            final r21 expected = (r21) captured;
            // Compares by reference identity with the captured object; cases 18 and 27 do the
            // same.
            return (ny) value == expected;
        }

        case 15:
        {
            final zt tracker = (zt) captured;
            final x0_2 node = (q3_2) value;
            tracker.getClass();
            node.getClass();
            final k2.q_2 selector = new k2.q_2(26);
            Iterator iterator;
            // remaining and cursor are one and the same iterator, so elements consumed here are no
            // longer seen by j1.
            final Iterator remaining = iterator = aa.b_2.L(aa.b_2.u1(node.U1(), new q0_2(0, selector)), new r0_2(1, node))
                    .iterator();
            final ey cursor = (ey) iterator;
            // Fewer than two elements gives false. With two or more, the key of the first element
            // seeds the seen set, and j1 runs yt over the rest starting at the second element,
            // because the first was already consumed.
            if (cursor.hasNext())
            {
                final j5_2 first = (j5_2) cursor.next();
                if (cursor.hasNext())
                {
                    final da.h2_2 firstKey = tracker.k(first);
                    final Set seen = mh0.J0();
                    seen.add(firstKey);
                    return aa.b_2.j1(remaining, new yt(tracker, 0, seen));
                }
            }
            return false;
        }

        case 16:
        {
            final xf context = (xf) captured;
            final ny candidate = (ny) value;
            candidate.getClass();
            // Requires an fl0 whose e0().B.x equals context.a.P0 and whose w holds exactly four
            // items, all accepted by b8_2(21); && stops at the first failure, so other types never
            // reach e0().
            return candidate instanceof fl0 && candidate.e0().B.x == context.a.P0 && candidate.e0().w.size() == 4
                    && candidate.e0().w.stream().allMatch(new b8_2(21));
        }

        case 17:
        {
            final nu visitor = (nu) captured;
            final c01 element = (c01) value;
            final int counter = nu.a;
            // Calls c on every element and always returns false, so a filter using this case drops
            // everything.
            visitor.c(element);
            return false;
        }

        case 18:
        {
            final ag1 expected = (ag1) captured;
            return (ny) value == expected;
        }

        case 19:
        {
            final BiPredicate predicate = (BiPredicate) captured;
            final Map.Entry entry = (Map.Entry) value;
            // Lets a BiPredicate serve as an entry predicate by testing the key and value
            // separately.
            return predicate.test(entry.getKey(), entry.getValue());
        }

        case 20:
        {
            final fo0 exclusions = (fo0) captured;
            final q9_2 entry = (q9_2) value;
            exclusions.getClass();
            // Passes entries whose w is not matched by exclusions.b.
            return !exclusions.b(entry.w);
        }

        case 21:
        {
            final mp0 pass = (mp0) captured;
            final f7_2 method = (f7_2) value;
            pass.getClass();
            // Rejects methods whose S1 is true; of the rest, those whose U1 is true pass only if
            // y2 is also true.
            return !method.S1() && (!method.U1() || method.y2());
        }

        case 22:
        {
            final cm expected = (cm) captured;
            return ((pp0) value).b == expected;
        }

        case 23:
        {
            final wi owner = (wi) captured;
            final tu member = (f7_2) value;
            owner.getClass();
            final s4_2 type = ((da.h2_2) member.y).x;
            ((qb1) owner.b).getClass();
            // Passes when x of the member's y is null; owner.b must be a non-null qb1 or the call
            // throws, though it plays no part in the result.
            return type == null;
        }

        case 25:
            // Passes whenever the captured function maps the value to something other than null.
            return ( (Function) captured ).apply(value) != null;

        case 26:
        {
            final lm0 reference = (lm0) captured;
            final ny candidate = (ny) value;
            // Requires h() to be true and the same B.y on the candidate's D() and the reference,
            // each read as an as0.
            return candidate.h() && ((as0) candidate.D()).B.y == ((as0) reference).B.y;
        }

        case 27:
        {
            final b60 expected = (b60) captured;
            return (ny) value == expected;
        }

        default:
        {
            final ha1 holder = (ha1) captured;
            final ny candidate = (ny) value;
            // When holder.a is null nothing passes; otherwise only a b60 passes whose Z1() has b()
            // false and is the very object held in holder.a.v.
            if (holder.a != null)
            {
                candidate.getClass();
                if (candidate instanceof b60 && !candidate.b1().Z1().b() && candidate.b1().Z1() == holder.a.v)
                {
                    return true;
                }
            }
            return false;
        }
    }
}

}
