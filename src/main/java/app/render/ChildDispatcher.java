/*
 * Serves as a forEach consumer with three modes. Kind 0 casts each element to an ArchiveData entry
 * builder, kind 1 to a CountResult entry builder, and any other value to a page builder. Entry
 * modes act only when the entry holds a swatch, either as swatch_ or in swatchBuilder_, and pass
 * swatchBuilder_.c() to AlphaApplier.setAlpha. Page mode sends every element of rowsBuilder_.j()
 * to StyleDispatcher kind 2, which casts them to row builders.
 */
package app.render;

import java.util.function.Consumer;

import app.proto2.g1_2;
import app.proto2.h1_2;
import app.wire.Messages;

/**
 * Walks entry and page builders for an {@link AlphaApplier};
 * {@code kind} selects which builder type is accepted.
 */
public final class ChildDispatcher implements Consumer {
    public final int kind;
    public final AlphaApplier applier;

    public ChildDispatcher(AlphaApplier applier, int kind) {
        this.kind = kind;
        this.applier = applier;
    }

    @Override
    public void accept(Object builder) {
        AlphaApplier a = this.applier;
        switch (this.kind) {
            case 0: {
                // Kind 0 needs an ArchiveData entry builder; any other type fails the cast with
                // ClassCastException.
                Messages.ArchiveData.Entry.EntryBuilder child = (Messages.ArchiveData.Entry.EntryBuilder) builder;
                if ((child.swatchBuilder_ != null || child.swatch_ != null ? 1 : 0) != 0) {
                    child.V();
                    // When only swatch_ is set, its value goes into a new h1_2 held in
                    // swatchBuilder_ and swatch_ is cleared, so the swatch lives in one place and
                    // later visits reuse the same builder.
                    if (child.swatchBuilder_ == null) {
                        Messages.Swatch swatch = child.swatchBuilder_ == null
                                ? child.swatch_ : child.swatchBuilder_.d();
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
            case 1: {
                // Kind 1 repeats kind 0 step for step for CountResult entries.
                Messages.CountResult.Entry.EntryBuilder child = (Messages.CountResult.Entry.EntryBuilder) builder;
                if ((child.swatchBuilder_ != null || child.swatch_ != null ? 1 : 0) != 0) {
                    child.V();
                    if (child.swatchBuilder_ == null) {
                        Messages.Swatch swatch = child.swatchBuilder_ == null
                                ? child.swatch_ : child.swatchBuilder_.d();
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
                Messages.Page.PageBuilder page = (Messages.Page.PageBuilder) builder;
                // On the first visit rows_ is handed to a new g1_2 in rowsBuilder_ and then set to
                // null; later visits reuse rowsBuilder_.
                if (page.rowsBuilder_ == null) {
                    page.rowsBuilder_ = new g1_2<>(page.rows_, (page.bitField0_ & 1) != 0, page.P(), page.x);
                    page.rows_ = null;
                }
                // Rows go to StyleDispatcher kind 2, which walks each row's parcels through
                // NodeDispatcher kind 0.
                page.rowsBuilder_.j().forEach(new StyleDispatcher(a, 2));
                return;
            }
        }
    }
}
