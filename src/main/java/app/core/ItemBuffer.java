/*
 * Holds a fixed item list, created empty, and a cache list that starts out null.
 */
package app.core;

import java.util.ArrayList;

public final class ItemBuffer {

    public final ArrayList items;
    public ArrayList cache;

    public ItemBuffer() {
        ArrayList list = new ArrayList();
        this.items = list;
        this.cache = null;
    }

}
