/*
 * Keeps two fixed transform lists, a short base list and a longer default list, and builds a
 * RuleSet that pairs each of them with caller-supplied extras added after the built-in entries.
 */
package app.pipeline;

import app.bundle.SignatureConstants;
import collect.TagKeyList;

public final class RuleSet {
    /**
     * Base list of two transforms; the Scheme step is given the default signature constant.
     */
    public static final TagKeyList<Transform> BASE_TRANSFORMS = TagKeyList.listOf(
            new Normalize(), new Scheme(SignatureConstants.DEFAULT));

    /**
     * The trailing array carries the rest of the defaults, so listOfAll receives twelve single
     * transforms followed by twelve more inside the array.
     */
    public static final TagKeyList<Transform> DEFAULT_TRANSFORMS = TagKeyList.listOfAll(
            new Mangle(), new Zip(), new Base64(), new Lower(), new Wrap(), new TargetFormat(), new Alpha(), new Unicode(),
            new Unit(), new Sort(), new Verify(), new Compact(),
            new Transform[]{new Filter(), new Hash(), new Bytes(), new Encode(), new Yield(), new Alias(), new Group(), new Gather(),
            new Quote(0), new Index(), new Trim(), new Strip()});

    public final TagKeyList<Transform> mergedDefaults;
    public final TagKeyList<Transform> mergedBase;

    public RuleSet(final TagKeyList<Transform> mergedDefaults, final TagKeyList<Transform> mergedBase) {
        this.mergedDefaults = mergedDefaults;
        this.mergedBase = mergedBase;
    }

    /**
     * Each merged list gets a fresh builder that adds the built-in list first and extra second, so
     * extras follow the built-ins in both lists; the same extra list feeds both builders.
     */
    public static RuleSet withExtra(final TagKeyList<Transform> extra) {
        final TagKeyList.Builder defaultsBuilder = new TagKeyList.Builder<>();
        defaultsBuilder.add(DEFAULT_TRANSFORMS);
        defaultsBuilder.add(extra);
        final TagKeyList mergedDefaults = defaultsBuilder.build();
        final TagKeyList.Builder baseBuilder = new TagKeyList.Builder<>();
        baseBuilder.add(BASE_TRANSFORMS);
        baseBuilder.add(extra);
        return new RuleSet(mergedDefaults, baseBuilder.build());
    }
}
