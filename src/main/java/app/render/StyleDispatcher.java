/*
 * Serves as a forEach consumer with three modes. Kind 0 casts each element to a CompositeData
 * entry builder and applies the alpha through the entry's link swatch choice. Kind 1 casts to a
 * BundleData entry builder and sets alpha on the entry's swatch directly. Any other kind casts to
 * a row builder and sends the row's parcels to NodeDispatcher kind 0, which continues the walk.
 */
package app.render;

import java.util.function.Consumer;

import app.proto2.g1_2;
import app.proto2.h1_2;
import app.wire.Messages;

/**
 * Walks entry and row builders for an {@link AlphaApplier};
 * {@code kind} selects which builder type is accepted.
 */
public final class StyleDispatcher implements Consumer {
    public final int kind;
    public final AlphaApplier applier;

    public StyleDispatcher(AlphaApplier applier, int kind) {
        this.kind = kind;
        this.applier = applier;
    }

    @Override
    public void accept(Object builder) {
        AlphaApplier a = this.applier;
        switch (this.kind) {
            case 0: {
                Messages.CompositeData.Entry.EntryBuilder child = (Messages.CompositeData.Entry.EntryBuilder) builder;
                // An entry with neither link_ nor linkBuilder_ is skipped. Otherwise link_ moves
                // into a new h1_2 held in linkBuilder_ and is cleared, so the link is held in one
                // place.
                if (child.linkBuilder_ != null || child.link_ != null) {
                    child.V();
                    if (child.linkBuilder_ == null) {
                        Messages.SwatchChoice link = child.linkBuilder_ == null ? child.link_ : child.linkBuilder_.d();
                        if (link == null) {
                            link = Messages.SwatchChoice.DEFAULT_INSTANCE;
                        }
                        child.linkBuilder_ = new h1_2<>(link, child.P(), child.x);
                        child.link_ = null;
                    }
                    // applyToWrapper changes the link only when the link's bitField0_ is 1.
                    a.applyToWrapper(child.linkBuilder_.c());
                }
                return;
            }
            case 1: {
                Messages.BundleData.Entry.EntryBuilder child = (Messages.BundleData.Entry.EntryBuilder) builder;
                // Same move-once step for the entry's swatch; an entry without a swatch keeps
                // none.
                if (child.swatchBuilder_ != null || child.swatch_ != null) {
                    child.V();
                    if (child.swatchBuilder_ == null) {
                        Messages.Swatch swatch = child.swatchBuilder_ == null ? child.swatch_ : child.swatchBuilder_.d();
                        if (swatch == null) {
                            swatch = Messages.Swatch.DEFAULT_INSTANCE;
                        }
                        child.swatchBuilder_ = new h1_2<>(swatch, child.P(), child.x);
                        child.swatch_ = null;
                    }
                    a.setAlpha(child.swatchBuilder_.c());
                }
                return;
            }
            default: {
                Messages.Row.RowBuilder row = (Messages.Row.RowBuilder) builder;
                // On the first visit parcels_ is handed to a new g1_2 in parcelsBuilder_ and set
                // to null; later visits reuse it.
                if (row.parcelsBuilder_ == null) {
                    row.parcelsBuilder_ = new g1_2<>(row.parcels_, (row.bitField0_ & 1) != 0, row.P(), row.x);
                    row.parcels_ = null;
                }
                // Each parcel goes to NodeDispatcher kind 0, which follows its envelope down to
                // swatches.
                row.parcelsBuilder_.j().forEach(new NodeDispatcher(a, 0));
                return;
            }
        }
    }
}
