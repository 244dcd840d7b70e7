/*
 * Returns one object per get() call, chosen by the mode fixed at construction. The object is one
 * of three kinds: a prepared error for a known failure, an empty container or builder, or a shared
 * default instance. Cases that call a constructor or factory return a new object on each call, so
 * callers never share those containers. Cases returning a static constant return the same object
 * every time.
 */
package app.filter;

import analysis.types.SegmentList;

import app.core.Codec;
import core.ConcurrentStore;
import core.Counters;
import app.core.IdentityRegistry;
import app.core.RefList;
import app.core.ResolverCache;
import core.SharedDefaults;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import cache.CacheWrapper;

import app.check.SortComparator;

import model.DistAttributes;
import model.ManifestElements;
import model.ModuleEntries;
import apksig.ModuleEntry;

import defaults.DefaultValues;

import settings.Settings;
import settings.SettingsBuilder;
import settings.SettingsFactory;

import attributes.AttributeResolver;

import collect.TagKeyList;
import collect.ValueBag;
import collect.ValueMap;
import collect.ValueSet;
import collect.ValueTable;

import errors.ErrorBuilder;
import errors.ProcessingError;
import errors.ValidationError;

public final class ValueSupplier implements Supplier {
  public final int mode;

  public ValueSupplier(int mode) {
    this.mode = mode;
  }

  @Override
  public final Object get() {
    // Error cases return the exception or error object instead of throwing it, so the caller
    // decides whether to throw.
    switch (this.mode) {
      case 0:
        {
          ErrorBuilder builder =
                  ProcessingError.builder();
          builder.message="Could not extract aapt2: consider updating bundletool to a more recent version or providing the path to aapt2 using the flag --aapt2.";

          return (ProcessingError) builder.build();
        }
      // No case 1 exists, so mode 1 falls through to the default branch.
      case 2:
        return new ValueBag<>();
      case 3:
        return new IllegalStateException("Encountered two distinct native configs while merging.");
      case 4:
        return new IllegalStateException("Encountered two distinct module names while merging.");
      case 5:
        {
          AttributeResolver attributeResolver = ManifestElements.ATTRIBUTE_RESOLVER;
          return ValidationError.create(
                  "<supports-gl-texture> element is missing the 'android:name' attribute.");
        }
      case 6:
        {
          ModuleEntry defaultEntry = ModuleEntries.DEFAULT_ENTRY;
          return new IllegalStateException(
                  "SDK_DEPENDENCY_MODULE does not have SdkModulesConfig set.");
        }
      case 7:
        {
          TagKeyList<String> attributeNames = DistAttributes.ATTRIBUTE_NAMES;
          return ValidationError.create(
                  "Missing required 'dist:value' attribute in the 'max-sdk' condition element.");
        }
      case 8:
        return new LinkedHashMap();
      // A LinkedHashMap keeps entries in insertion order.
      case 9:
        // Modes 9 and 10 produce the same message, each as a new error object.
        return ValidationError.create("App Bundle does not contain a mandatory 'base' module.");
      case 10:
        return ValidationError.create("App Bundle does not contain a mandatory 'base' module.");
      case 11:
        {
          ValueSet empty = ValueSet.EMPTY;
          // Returns a fresh builder, not the shared empty set.
          return new ValueSet.Builder<>();
        }
      case 12:
        return new ValueMap.Builder<>();
      case 13:
        return new ValueTable.Builder();
      case 14:
        return DefaultValues.EMPTY;
      case 15:
        return SegmentList.EMPTY;
      case 16:
        // Modes 16 and 17 hand back the same shared instance, not a new one.
        return SharedDefaults.INSTANCE;
      case 17:
        return SharedDefaults.INSTANCE;
      case 18:
        return new IdentityHashMap<>();
      case 19:
        {
          int count = Counters.COUNT;
          // The map is kept sorted by SortComparator(7) rather than by natural key order.
          return new TreeMap(new SortComparator(7));
        }
      case 20:
        return new ResolverCache();
      case 21:
        // Modes 21 and 22 each create a new identity set per call.
        return Codec.newIdentitySet();
      case 22:
        return Codec.newIdentitySet();
      case 23:
        return new ArrayList<>();
      case 24:
        // The Optional is always present; it wraps a new cache backed by a ConcurrentHashMap.
        return Optional.of(new CacheWrapper(new ConcurrentStore(new ConcurrentHashMap<>())));
      case 25:
        return new RefList();
      case 26:
        // The builder starts from Settings.DEFAULT, so unchanged fields keep their default values.
        return new SettingsBuilder(Settings.DEFAULT);
      case 27:
        return SettingsFactory.create();
      default:
        // Covers mode 1 and any value not listed, including negative modes.
        return IdentityRegistry.createHashed();
    }
  }
}
