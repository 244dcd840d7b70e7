package app.dispatch3;

import apksig.ModuleItem;
import java.util.ArrayList;
import java.util.List;

/** Collects module entries in the order they are added. */
public final class ModuleCollector {
    public final List<ModuleItem> items = new ArrayList<>();

    public void add(ModuleItem item) {
        this.items.add(item);
    }
}
