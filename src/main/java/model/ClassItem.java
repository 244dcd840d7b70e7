package model;

import app.core.IndexedItemSink;

/** A class entry of a dex file, which hands its own items to a sink. */
public interface ClassItem {

    void collectInto(IndexedItemSink sink);
}
