package app.core;

import java.util.ArrayList;
import util.MathUtil;

public final class NamedSourceFactory extends ChainedNode {
    public final ArrayList entries;
    public final ArrayList extras;
    public final ArrayList providers;
    public final int size;

    /**
     * One PluginState per plugin, in iteration order. The extras list starts at capacity zero.
     */
    public NamedSourceFactory(int size) {
        this.size = size;
        this.entries = new ArrayList();
        this.extras = new ArrayList(0);
        SourcePlugin.COMPANION.getClass();
        Iterable<SourcePlugin> plugins = SourcePlugins.all();
        ArrayList states = new ArrayList(CollectionUtil.sizeOrDefault(plugins));
        for (SourcePlugin plugin : plugins) {
            ((DefaultSourcePlugin) plugin).getClass();
            states.add(new PluginState());
        }
        this.providers = states;
    }

    public NamedSource createNamed(int index, String name) {
        // name must be non-null. The new builder is appended to entries and also returned.
        Checks.checkNotNull(name, "name");
        SignatureBuilder builder = new SignatureBuilder(index, name);
        MathUtil.addTo(builder, this.entries);
        return builder;
    }
}
