/*
 * When a document builder's bitField0_ is 1, its folder's root fields go to a FieldFilter and its
 * list items to an EntryFilter, both built with this walker.
 */
package app.render;

import filter.EntryFilter;
import filter.FieldFilter;
import app.wire.Messages;

/**
 * Walks the root and list-item entries of a document's folder.
 */
public final class ContainerWalker {
    public final int mode;

    public ContainerWalker(int mode) {
        this.mode = mode;
    }

    public void visit(Messages.Doc.DocBuilder doc) {
        if ((doc.bitField0_ == 1 ? 1 : 0) != 0) {
            Messages.Folder.FolderBuilder folder = doc.buildContainer();
            folder.getRootFieldBuilder().j().forEach(new FieldFilter(12, this));
            folder.getListItemFieldBuilder().j().forEach(new EntryFilter(15, this));
        }
    }
}
