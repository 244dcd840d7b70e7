/*
 * One Supplier whose get switches on the kind set at construction. Kinds 0 to 8 return errors for
 * a failed device lookup, merge conflicts, missing SDK settings and missing manifest condition
 * attributes. Those errors are returned, not thrown, so the caller decides whether to throw. Most
 * other kinds give a new container or comparator-backed map, and kind 13 gives a shared constant.
 * Kinds above 21 fall to the default, a new ModelWrapper over the shared ModelFactory instance.
 */
package app.check;

import app.analysis.Types;
import app.bundle.BundleModule;
import app.bundle.ConditionNames;
import app.bundle.ModuleRegistry;
import app.core.CompareUtil;
import app.core.Containers;
import app.core.SortDefaults;
import app.errors.ErrorBuilder;
import app.errors.ManifestError;
import app.errors.ProcessingError;
import app.model.ModelFactory;
import app.model.ModelWrapper;
import app.order.RankComparator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.function.Supplier;

import s5.i1_2;
import s5.j1_2;
import s5.m3_2;
import s5.z1_2;

/** Shared supplier whose result is chosen by {@link #kind}. */
public final class ObjectSupplier implements Supplier {
	public final int kind;

	public ObjectSupplier(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				{
					// The message is set directly on the builder's field before build, and the
					// result is cast back to ProcessingError.
					ErrorBuilder builder = ProcessingError.builder();
					builder.message = "Unable to find the requested device.";
					return (ProcessingError) builder.build();
				}
			case 1:
				// Kinds 1 to 4 create a fresh exception on each call, one per kind of merge
				// conflict.
				return new IllegalStateException("Encountered two distinct manifests while merging.");
			case 2:
				return new IllegalStateException("Encountered two distinct apex configs while merging.");
			case 3:
				return new IllegalStateException("Encountered conflicting isMasterSplit flag values while merging.");
			case 4:
				return new IllegalStateException("Encountered different sparse encoding values while merging.");
			case 5:
				{
					// Static reads below only make sure the owning class is initialized.
					ModuleRegistry registry = BundleModule.REGISTRY;
					return new IllegalStateException("SdkModulesConfig expected to be present.");
				}
			case 6:
				{
					ModuleRegistry registry = BundleModule.REGISTRY;
					return new IllegalStateException("SDK_DEPENDENCY_MODULE does not have ResourcesPackageId set.");
				}
			case 7:
				{
					i1_2<String> names = ConditionNames.NAMES;
					return ManifestError.of("Missing required 'dist:value' attribute in the 'min-sdk' condition element.");
				}
			case 8:
				{
					i1_2<String> names = ConditionNames.NAMES;
					return ManifestError.of("Missing required 'dist:name' attribute in the 'device-feature' condition element.");
				}
			case 9:
				// Kinds 9, 14, 15, 16, 17 and 18 build a new empty container on every call, so
				// separate gets never share state.
				return new LinkedHashMap<>();
			case 10:
				return new j1_2.a_2<>();
			case 11:
				return new z1_2.a_2<>();
			case 12:
				return new m3_2.a_2();
			case 13:
				// Returns the same shared constant on every call, unlike its neighbours.
				return Types.ANY;
			case 14:
				return new ArrayList<>();
			case 15:
				return new HashMap<>();
			case 16:
				return new HashMap<>();
			case 17:
				return new IdentityHashMap<>();
			case 18:
				return new IdentityHashMap<>();
			case 19:
				return Containers.create();
			case 20:
				{
					int mode = SortDefaults.MODE;
					// Each call gives a new TreeMap ordered by RankComparator kind 13, so
					// iteration follows that comparator rather than insertion order.
					return new TreeMap<>(new RankComparator(13));
				}
			case 21:
				return CompareUtil.newInstance();
			default:
				return new ModelWrapper(ModelFactory.INSTANCE);
		}
	}
}
