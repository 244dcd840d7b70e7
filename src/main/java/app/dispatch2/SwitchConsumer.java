/*
 * Implements one Consumer whose behaviour is fixed by the integer given at construction. accept
 * casts its argument to the type that case expects, then does one of three things: mutates the
 * value, validates it and throws a build error on failure, or does nothing beyond the cast. The
 * cases share no state beyond the final kind field, so one instance always runs the same branch. A
 * value of the wrong type for the chosen case fails with ClassCastException before any other work
 * is done.
 */
package app.dispatch2;

import analysis.types.d6_2;
import analysis.types.j5_2;
import analysis.types.q3_2;

import app.core.c01;
import app.core.j1_2;
import app.core.jj;
import app.core.ny;
import app.core.ts0;
import app.core.wy;
import app.core.xs0;
import app.core.z40;
import app.core.zj1;

import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.BitSet;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;
import java.util.logging.Logger;
import java.util.stream.Stream;

import k2.o0_2;

import app.pipeline.c0_2;
import app.pipeline.d0_2;
import app.pipeline.e0_2;
import app.pipeline.f0_2;
import app.pipeline.i0_2;

import app.filter.a0_2;

import s5.c5_2;
import s5.i1_2;
import s5.k1_2;
import s5.u1_2;
import s5.w_2;
import s5.y1_2;
import s5.z1_2;

import ta.h0_2;

import apksig.d1_2;
import apksig.r1_2;

public final
class SwitchConsumer implements Consumer
{

/**
 * Selects the branch in accept and never changes after construction; values 0 to 28 have their own
 * cases, and any other value, including negatives, reaches the default branch.
 */
public final int kind;

public SwitchConsumer (
        final int kind )
{
    this.kind = kind;
}

@Override
public final void accept (
        final Object value)
{
    final int i = this.kind;
    switch (i)
    {
        case 0:
        {
            final n1.b_2.k_2.b_3 builder = (n1.b_2.k_2.b_3) value;
            // A flags object is taken from the factory, c0 is set to true on it, and the result is
            // attached to the builder passed in.
            final n1.b_2.t_2.b_3 flags = n1.b_2.t_2.p0();
            flags.c0(true);
            builder.h0(flags);
            return;
        }

        case 1:
        {
            final Map.Entry entry = (Map.Entry) value;
            final Logger logger = s1.h_2.a_5;
            // Each entry groups the archives found under one package name; a group of two or more
            // is a duplicate and raises the build error, while groups of one or none pass
            // silently.
            if (( (Collection) entry.getValue()).size() > 1)
            {
                final z1.d_2 error = z1.f_2.a();
                error.c = String.format("Received multiple SDK archives with the same package name: %s.", entry.getKey());
                throw (z1.f_2) error.a();
            }
            return;
        }

        case 2:
        {
            final Path path = (Path) value;
            final Logger logger = a0_2.a;
            final String fileName = path.getFileName().toString();
            // The suffix check is case-sensitive, so a name ending in '.ZIP' is rejected; a.a_2.U
            // is called only after the extension passes.
            if ( !fileName.endsWith(".zip"))
            {
                throw new IllegalArgumentException(z5.b_2.V("%s '%s' is expected to have '%s' extension.", "File", fileName, ".zip"));
            }
            a.a_2.U(path);
            return;
        }

        case 3:
        {
            final e2.k_2 element = (e2.k_2) value;
            final i1_2<String> names = r1_2.d;
            // getClass forces a NullPointerException for a null element before y is called.
            element.getClass();
            element.y(new b2.h_2(16844105, 1));
            return;
        }

        case 4:
        {
            final X509Certificate x509Certificate = (X509Certificate) value;
            // The encoded issuer and public key are computed and discarded; each part is skipped
            // when its getter returns null.
            if (x509Certificate.getIssuerX500Principal() != null)
            {
                x509Certificate.getIssuerX500Principal().getEncoded();
            }
            if (x509Certificate.getPublicKey() != null)
            {
                x509Certificate.getPublicKey().getEncoded();
            }
            return;
        }

        case 5:
        {
            final n1.b_2.r0_2.b_3 builder = (n1.b_2.r0_2.b_3) value;
            builder.getClass();
            // B is cleared before V runs, so V sees the cleared field.
            builder.B = null;
            builder.V();
            return;
        }

        case 6:
        {
            final d1_2 module = (d1_2) value;
            // An empty result means no directory targeting, and the whole check is skipped.
            final z1_2 targetedDirectories = f0_2.k(module);
            if ( !targetedDirectories.isEmpty())
            {
                final e0_2 directoryCheck = new e0_2(0, module);
                final k1_2 directoriesByKey = targetedDirectories.A;
                // e0_2 runs over every key and value pair before the consistency checks below.
                directoriesByKey.forEach(directoryCheck);
                // Each value collection holds the targeting dimensions of one directory; more than
                // one distinct collection means the directories disagree on the dimensions or
                // their order, which is a build error.
                if (directoriesByKey.t_4().stream().distinct().count() > 1L)
                {
                    final z1.i_2 error = z1.e_2.a();
                    error.c = String.format("Found directories targeted on different set of targeting dimensions in module '%s'. Please make sure all directories are targeted on same set of targeting dimensions in same order.", module.p());
                    throw (z1.e_2) error.a();
                }
                // Once all the collections are known to be equal, any one of them gives the
                // module's dimension set.
                final y1_2 targetings = y1_2.q((Collection) directoriesByKey.t_4().stream().findAny().get());
                // The element with the greatest r_2(5) key becomes the reference that d0_2 gets,
                // together with the full set, for each mapped element.
                final i1_2 largest = (i1_2) targetings.stream().map(new o0_2(22)).max(Comparator.comparing(new m2.r_2(5))).get();
                final y1_2 largestSet = y1_2.q(largest);
                targetings.stream().map(new c0_2(2)).forEach(new d0_2(largestSet, module, targetings, largest));
                final Stream stream = targetings.stream().map(new m2.r_2(6));
                final int listMarker = i1_2.w;
                // The per-dimension values are collected here and feed the product loop below.
                final u1_2 valuesByDimension = b2.a0_2.j((i1_2) stream.collect(w_2.a));
                final p1.k_2.e_2 defaultTargeting = p1.k_2.e_2.E;
                // Cartesian product of the dimension values, built one dimension at a time.
                Collection product = new c5_2<>(defaultTargeting);
                final Iterator iterator = valuesByDimension.A.t_4().j_4();
                while (iterator.hasNext())
                {
                    final Collection dimensionValues = (Collection) iterator.next();
                    // Each pass extends every existing combination by each value of the next
                    // dimension: starting from the default, dimensions {a,b} then {x,y} give 1,
                    // then 2, then 4 combinations.
                    product = (i1_2) product.stream().flatMap(new s1.i_2(26, dimensionValues)).collect(w_2.a);
                }
                // Every combination in the product must appear among the targetings; a missing
                // point means nested targeting leaves a gap. With no dimensions the product is
                // just the default targeting.
                if ( !((i1_2) targetings.stream().map(new o0_2(23)).collect(w_2.a)).containsAll(product))
                {
                    final z1.i_2 error = z1.e_2.a();
                    error.c = String.format("Module '%s' uses nested targeting but does not define targeting for all of the points in the cartesian product of dimension values used.", module.p());
                    throw (z1.e_2) error.a();
                }
            }
            return;
        }

        case 7:
        {
            final p1.g_2.d_2 sdk = (p1.g_2.d_2) value;
            // The checks run in order: non-empty name, then the major version range 0 to 199999,
            // then the minor and patch ranges 0 to 9999, then the digest format, then the
            // resources package id.
            i0_2.j(!sdk.Y().isEmpty(), "Found dependency on runtime-enabled SDK with an empty package name.");
            i0_2.j(sdk.z >= 0, "Found dependency on runtime-enabled SDK '%s' with a negative major version.",
                    sdk.Y());
            i0_2.j(sdk.z <= 199999,
                    "Found dependency on runtime-enabled SDK '%s' with illegal major version. Major version must be <= %d.",
                    sdk.Y(), 199999);
            i0_2.j(sdk.A >= 0, "Found dependency on runtime-enabled SDK '%s' with a negative minor version.",
                    sdk.Y());
            i0_2.j(sdk.A <= 9999,
                    "Found dependency on runtime-enabled SDK '%s' with illegal minor version. Minor version must be <= %d.",
                    sdk.Y(), 9999);
            i0_2.j(sdk.B >= 0, "Found dependency on runtime-enabled SDK '%s' with a negative patch version.",
                    sdk.Y());
            i0_2.j(sdk.B <= 9999,
                    "Found dependency on runtime-enabled SDK '%s' with illegal patch version. Patch version must be <= %d.",
                    sdk.Y(), 9999);
            // matches needs the whole string to be 32 colon-separated pairs of upper-case hex
            // digits, that is two digits followed by 31 ':XX' groups; lower-case hex fails.
            i0_2.j(sdk.X().matches("[0-9A-F]{2}(:[0-9A-F]{2}){31}"),
                    "Found dependency on runtime-enabled SDK '%s' with a signing certificate digest of unexpected format.",
                    sdk.Y());
            final int resourcesPackageId = sdk.D;
            // Accepts 2 through 255 inclusive; 0, 1 and values above 255 fail.
            i0_2.j(resourcesPackageId >= 2 && resourcesPackageId <= 255,
                    "Illegal value of resources_package_id in RuntimeEnabledSdkConfig for SDK '%s': value must be an integer between %d and %d, but was %d",
                    sdk.Y(), 2, 255, sdk.D);
            return;
        }

        case 8:
            ((jj) value).b0(0);
            return;

        case 9:
            ((da.d1_2) value).l(64);
            return;

        case 10:
        {
            final oa.c_2 ignored = (oa.c_2) value;
            // Throws wy every time the cast succeeds; the value itself is never used.
            throw new wy();
        }

        case 11:
        {
            final oa.c_2 ignored = (oa.c_2) value;
            throw new wy();
        }

        case 12:
        {
            // Only the cast runs: a value of another type fails with ClassCastException, and
            // otherwise nothing happens.
            final j1_2 ignored = (j1_2) value;
            return;
        }

        case 13:
        {
            final ny ignored = (ny) value;
            return;
        }

        case 14:
        {
            final ta.d_2 ignored = (ta.d_2) value;
            return;
        }

        case 15:
            ((c01) value).D0();
            return;

        case 16:
        {
            final z40 entry = (z40) value;
            final d6_2 source = entry.a;
            z40.i(entry.f, "", source);
            return;
        }

        case 17:
            ((jj) value).R();
            return;

        // Makes the same call as case 17.
        case 18:
            ((jj) value).R();
            return;

        case 19:
        {
            final ta.n_2 ignored = (ta.n_2) value;
            return;
        }

        case 20:
        {
            final ta.n_2 ignored = (ta.n_2) value;
            return;
        }

        case 21:
        {
            final j5_2 ignored = (j5_2) value;
            return;
        }

        case 22:
        {
            // The value must be a ta.n_2; through its ta.k_2 type, d and f are switched on and e
            // is switched off.
            final ta.k_2 settings = (ta.n_2) value;
            settings.d = true;
            settings.e = false;
            settings.f = true;
            return;
        }

        case 23:
        {
            final ta.n_2 ignored = (ta.n_2) value;
            return;
        }

        case 24:
        {
            final h0_2 options = (h0_2) value;
            // Both g and f on the options are replaced with fresh values, overwriting any earlier
            // settings.
            options.g = da.d1_2.D();
            options.f = new ts0(11);
            return;
        }

        case 25:
            ((zj1) value).W0(null, null);
            return;

        case 26:
        {
            final q3_2 ignored = (q3_2) value;
            return;
        }

        case 27:
            ((da.d1_2) value).l(1024);
            return;

        // Only bit 0 is cleared; all other bits keep their state.
        case 28:
            ((BitSet) value).clear(0);
            return;

        default:
            ((xs0) value).getClass();
            return;
    }
}

}
