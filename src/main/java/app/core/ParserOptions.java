/*
 * Holds mutable parser settings: collaborators such as the resolver, rule set, filter, namer and
 * two output targets, plus an int bitmask of switches read through hasFlag. The no-argument
 * constructor installs shared defaults. The copy constructor installs the same defaults and then
 * assigns every field from the source, so both objects share the same references, including the
 * two bit sets. Most accessors return fields directly; target() is the one that returns a copy.
 */
package app.core;

import common.Shared;
import java.util.BitSet;
import java.util.Set;
import util.MathUtil;

public final class ParserOptions extends BaseOptions {
   // Only flag 8 takes its default from the shared settings; the other bits start cleared.
   public static final int DEFAULT_FLAGS = (OptionDefaults.FLAG_DEFAULT ? 1 : 0) * 8 | 0 | 0 | 0 | 0 | 0;
   public RuleSet rules;
   public Resolver resolver;
   public BitSet includedBits;
   public BitSet excludedBits;
   public Set ignoredTypes;
   public int maxDepth;
   public MathUtil range;
   public Filter filter;
   public int mode;
   public Namer namer;
   public OutputTarget target;
   public OutputTarget sink;
   /**
    * Bits as read by the accessors: 1 verbose, 2 lenient, 4 recursive, 8 filtered, 16 keeps
    * comments, 32 caching, 128 parallel, 256 strict.
    */
   public int flags;

   public ParserOptions() {
      this.resolver = Resolvers.DEFAULT;
      this.ignoredTypes = OptionDefaults.IGNORED_TYPES;
      this.maxDepth = OptionDefaults.MAX_DEPTH;
      this.rules = OptionDefaults.RULES;
      this.filter = Filters.ALL;
      // The default mode is 3, and isCompactMode is true only for mode 2, so a fresh instance is
      // not compact.
      this.mode = 3;
      Preset preset = Presets.STANDARD;
      this.target = TargetDefaults.DEFAULT;
      this.includedBits = null;
      this.excludedBits = null;
      // isFilteredOut consults this range, but only when flag 8 is set.
      this.range = RangeDefaults.EMPTY;
      this.namer = Shared.NAMER;
      this.sink = SinkDefaults.DEFAULT;
      this.flags = DEFAULT_FLAGS;
   }

   public ParserOptions(ParserOptions other) {
      this.resolver = Resolvers.DEFAULT;
      this.ignoredTypes = OptionDefaults.IGNORED_TYPES;
      this.maxDepth = OptionDefaults.MAX_DEPTH;
      this.rules = OptionDefaults.RULES;
      this.filter = Filters.ALL;
      this.mode = 3;
      Preset preset = Presets.STANDARD;
      this.target = TargetDefaults.DEFAULT;
      this.includedBits = null;
      this.excludedBits = null;
      this.range = RangeDefaults.EMPTY;
      this.namer = Shared.NAMER;
      this.sink = SinkDefaults.DEFAULT;
      this.flags = DEFAULT_FLAGS;
      // These assignments overwrite the defaults set just above.
      this.resolver = other.resolver;
      this.flags = other.flags;
      this.ignoredTypes = other.ignoredTypes;
      this.maxDepth = other.maxDepth;
      this.rules = other.rules;
      this.filter = other.filter;
      this.mode = other.mode;
      this.range = other.range;
      this.target = other.target;
      this.includedBits = other.includedBits;
      this.excludedBits = other.excludedBits;
      this.namer = other.namer;
      this.sink = other.sink;
   }

   @Override
   public final boolean isCaching() {
      return this.hasFlag(32);
   }

   @Override
   public final boolean isRecursive() {
      return this.hasFlag(4);
   }

   @Override
   public final Options asOptions() {
      return this;
   }

   @Override
   public final boolean isParallel() {
      return this.hasFlag(128);
   }

   @Override
   public final ParserOptions asParserOptions() {
      return this;
   }

   @Override
   public final boolean isFiltered() {
      return this.hasFlag(8);
   }

   @Override
   public final boolean isStrict() {
      return this.hasFlag(256);
   }

   public final void clearFlag(int flag) {
      // Clears only the given bits: with flags 12, clearFlag(4) leaves 8. Several bits can be
      // passed at once, as in 1 | 2.
      this.flags &= ~flag;
   }

   public final boolean hasFlag(int flag) {
      // With a multi-bit mask this is true if any one of the bits is set. For example, hasFlag(3)
      // is true when only bit 1 is set.
      return (flag & this.flags) != 0;
   }

   public final void setFlag(int flag) {
      this.flags |= flag;
   }

   @Override
   public final boolean keepsComments() {
      return this.hasFlag(16);
   }

   @Override
   public final boolean hasMaxDepth() {
      boolean limited;
      // A maxDepth of -1 means there is no depth limit.
      if (this.maxDepth != -1) {
         limited = true;
      } else {
         limited = false;
      }

      return limited;
   }

   @Override
   public final boolean isEditable() {
      return true;
   }

   @Override
   public final OutputTarget target() {
      // Returns a copy made by target.copy(), whereas sink() hands back the stored instance
      // itself.
      return this.target.copy();
   }

   @Override
   public final boolean isFilteredOut(Instruction instruction) {
      // When flag 8 is clear nothing is filtered out. When it is set, an instruction is filtered
      // out only if the range does not contain it.
      if (!this.hasFlag(8)) {
         return false;
      } else {
         boolean outside;
         if (!this.range.contains(instruction)) {
            outside = true;
         } else {
            outside = false;
         }

         return outside;
      }
   }

   @Override
   public final boolean isVerbose() {
      return this.hasFlag(1);
   }

   @Override
   public final boolean isLenient() {
      return this.hasFlag(2);
   }

   @Override
   public final boolean isCompactMode() {
      boolean compact;
      if (this.mode == 2) {
         compact = true;
      } else {
         compact = false;
      }

      return compact;
   }

   @Override
   public final RuleSet rules() {
      return this.rules;
   }

   @Override
   public final Resolver resolver() {
      return this.resolver;
   }

   @Override
   public final Filter filter() {
      return this.filter;
   }

   @Override
   public final OutputTarget sink() {
      return this.sink;
   }

   @Override
   public final Set ignoredTypes() {
      return this.ignoredTypes;
   }

   @Override
   public final BitSet excludedBits() {
      return this.excludedBits;
   }

   @Override
   public final BitSet includedBits() {
      return this.includedBits;
   }

   @Override
   public final int maxDepth() {
      return this.maxDepth;
   }
}
