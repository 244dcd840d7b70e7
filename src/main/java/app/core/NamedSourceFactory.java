/*
 * Holds the size it was given plus two lists: signature builders it created, and one state per
 * loaded metadata extension. The constructor loads the extensions and adds a new PluginState for
 * each one. createNamed makes a builder for an index and a non-null name and adds it to entries.
 */
package app.core;

import java.util.ArrayList;
import common.MathUtil;

public final class NamedSourceFactory extends ChainedNode {
    public final ArrayList entries;
    public final ArrayList extras;
    public final ArrayList providers;
    public final int size;

    public NamedSourceFactory(int size) {
        this.size = size;
        this.entries = new ArrayList();
        this.extras = new ArrayList(0);
        MetadataExtension.Companion.getClass();
        Iterable<MetadataExtension> plugins = ExtensionLoader.loadAll();
        ArrayList states = new ArrayList(CollectionUtil.sizeOrDefault(plugins));
        for (MetadataExtension plugin : plugins) {
            ((SignatureSerializer) plugin).getClass();
            states.add(new PluginState());
        }
        this.providers = states;
    }

    public SignatureVisitor createNamed(int index, String name) {
        // A null name fails here, before any builder is created or added.
        Checks.checkNotNull(name, "name");
        SignatureBuilder builder = new SignatureBuilder(index, name);
        MathUtil.addTo(builder, this.entries);
        return builder;
    }
}
