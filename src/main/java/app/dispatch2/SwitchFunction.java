/*
 * Implements one Function whose mapping is fixed by the kind given at construction. apply casts
 * its input to the type that case expects and returns a field, a derived value, a stream or a
 * rebuilt object. Case 25 is the only one that assembles something: a new split built from the
 * manifest, the resource table if present, and the filtered remaining entries. Calls share no
 * state beyond kind, and an input of the wrong type raises ClassCastException.
 */
package app.dispatch2;

import app.bundle.u_2;

import java.io.File;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import s5.i1_2;

import app.proto2.f0_2;

import app.check.t_2;

import app.dispatch3.q0_2;

import apksig.b3_2;
import apksig.d1_2;
import apksig.h2_2;
import apksig.k2_2;
import apksig.p2;
import apksig.t2_2;
import apksig.z1_2;

public final
class SwitchFunction implements Function
{

/**
 * Selects the mapping; 0 to 28 have their own cases and every other value reaches default.
 */
public final int kind;

public SwitchFunction ( final int kind )
{
    this.kind = kind;
}

@Override
public final Object apply (
        final Object value)
{
    Object result;
    switch (this.kind)
    {
        case 0:
            result = f2.c_2.m((String) value);
            return result;

        case 1:
        {
            final Map.Entry entry = (Map.Entry) value;
            final Logger logger = s1.h_2.a_5;
            result = ((p2) entry.getValue()).c();
            return result;
        }

        case 2:
            result = k2_2.a((Integer) value);
            return result;

        case 3:
            // Returns a boxed Boolean: a D of 20 gives false and 21 gives true.
            return ((p1.d_2.a_2) value).D >= 21;

        case 4:
            result = ((y1.g_2) value).v;
            return result;

        case 5:
            result = ((y1.g_2) value).v;
            return result;

        case 6:
            result = ((p1.k_2.h_2) value).X();
            return result;

        case 7:
        {
            final String key = (String) value;
            // A key missing from the map returned by u_2.a.v() yields an empty Optional rather
            // than null.
            result = Optional.ofNullable((p1.k_2.w_2.c_2) u_2.a.v().get(key));
            return result;
        }

        case 8:
            result = ((f0_2) value).y;
            return result;

        case 9:
            result = ((f0_2) value).y;
            return result;

        case 10:
            result = t1.u_2.g((p1.k_2.m_2) value);
            return result;

        case 11:
        {
            final String name = (String) value;
            // An unknown name makes orElseThrow raise the exception that t_2, built from that
            // name, supplies.
            result = ((y1.g_2) y1.g_2.e(name).orElseThrow(new t_2(name, 0))).i();
            return result;
        }

        case 12:
            result = t1.u_2.g((p1.k_2.m_2) value);
            return result;

        case 13:
            result = ((p1.k_2.h_2) value).X();
            return result;

        case 14:
            result = ((p1.k_2.w_2) value).X();
            return result;

        case 15:
            result = ((p1.k_2.w_2) value).X();
            return result;

        case 16:
            // Strips leading and trailing whitespace and control characters; a null input fails
            // with NullPointerException.
            result = ( (String) value ).trim();
            return result;

        case 17:
            result = ((n1.b_2.p_2) value).A.stream();
            return result;

        case 18:
            result = w1.j_2.b(((z1_2) value).f(), false).toString();
            return result;

        case 19:
            result = ((p1.c_2.o_2) value).X();
            return result;

        case 20:
            result = ( (t2_2) value ).a();
            return result;

        case 21:
        {
            final h2_2 split = (h2_2) value;
            // Each element of y is expanded by w1.k_2, which has the split captured, so the result
            // is one flat stream.
            result = ((p1.f_2.c_2) split.o().get()).y.stream().flatMap(new w1.k_2(0, split));
            return result;
        }

        case 22:
            result = ((p1.b_2.w_2) value).z.stream();
            return result;

        case 23:
            result = ((p1.b_2.b_3) value).c0();
            return result;

        case 24:
            result = (String) ( (Map.Entry) value ).getValue();
            return result;

        case 25:
        {
            // Rebuilds the split's entries: manifest first, then the resource table if present, then the filtered remaining entries.
            final h2_2 split = (h2_2) value;
            final Pattern pattern = q0_2.l;
            final int listMarker = i1_2.w;
            final i1_2.a_2 entries = new i1_2.a_2<>();
            // d is false for the manifest entry and true for the resource table entry; each entry
            // gets its bytes and a fixed path constant before it is added.
            final y1.c_2.a_2 manifestEntry = z1_2.a();
            manifestEntry.d(false);
            final byte[] manifestBytes = split.f().o().a.p();
            manifestEntry.a(new u5.b_2.b_3(manifestBytes));
            manifestEntry.e(d1_2.c_2.ANDROID_MANIFEST.v);
            entries.d(manifestEntry.c());
            // The resource table entry is added only when present, so a split without one holds
            // just the manifest and the other entries.
            if (split.p().isPresent())
            {
                final y1.c_2.a_2 resourceTableEntry = z1_2.a();
                resourceTableEntry.d(true);
                final byte[] resourceTableBytes = ((n1.b_2.w_2) split.p().get()).p();
                resourceTableEntry.a(new u5.b_2.b_3(resourceTableBytes));
                resourceTableEntry.e(d1_2.c_2.RESOURCE_TABLE.v);
                entries.d(resourceTableEntry.c());
            }
            // Remaining entries must pass both filters, in order, before s1.l_2 appends them after
            // the manifest and the table.
            split.k().stream().filter(new t1.j_2(8)).filter(new s1.j_2(9)).forEach(new s1.l_2(4, entries));
            final y1.d_2.a_2 splitBuilder = split.x();
            // The rebuilt entry list goes onto the builder obtained from x(), and c() produces the
            // new split.
            splitBuilder.i(entries.f());
            return splitBuilder.c();
        }

        case 26:
        {
            final p1.b_2.b_3 message = (p1.b_2.b_3) value;
            final Pattern pattern = q0_2.l;
            result = b3_2.b(message.c0());
            return result;
        }

        case 27:
            result = ((d1_2) value).k().stream();
            return result;

        case 28:
            result = ( (File) value ).toPath();
            return result;

        default:
            // Every kind without its own case ends here and calls g with 'meta-data'.
            result = ((e2.e_2) value).g("meta-data");
            return result;
    }
}

}
