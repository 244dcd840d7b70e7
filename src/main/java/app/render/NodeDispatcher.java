/*
 * Walks message builders and applies one AlphaApplier to every swatch it reaches; kind 0 takes
 * parcel builders, kind 1 flat-data entry builders, and any other value group builders. A parcel
 * leads through its envelope to either a link swatch choice or an item-list DataChoice, whose
 * active case picks the next list to walk and the dispatcher for its entries. Stored lists and
 * single messages are handed to new g1_2 or h1_2 objects kept in the matching *Builder_ fields,
 * and the stored fields are then cleared. Groups get an Opacity with the raw alpha and lead
 * through pages and rows back to parcels, so the walk recurses through ChildDispatcher,
 * StyleDispatcher and this class.
 */
package app.render;

import java.util.function.Consumer;

import app.proto2.g1_2;
import app.proto2.h1_2;
import util.EnumOrdinals;
import app.wire.Messages;

/**
 * Walks message builders and hands every colour it reaches to an
 * {@link AlphaApplier}. {@code kind} selects which builder type is accepted.
 */
public final class NodeDispatcher implements Consumer {
    public final int kind;
    public final AlphaApplier applier;

    public NodeDispatcher(AlphaApplier applier, int kind) {
        this.kind = kind;
        this.applier = applier;
    }

    @Override
    public void accept(Object builder) {
        AlphaApplier a = this.applier;
        switch (this.kind) {
            // Kind 0 needs a ParcelBuilder; any other type fails the cast with ClassCastException.
            case 0: {
                Messages.Parcel.ParcelBuilder owner = (Messages.Parcel.ParcelBuilder) builder;
                // A parcel with neither envelope_ nor envelopeBuilder_ set is left unchanged;
                // checking both fields means an envelope already moved into the builder still
                // counts.
                if ((owner.envelopeBuilder_ != null || owner.envelope_ != null ? 1 : 0) != 0) {
                    // buildContainer gives the envelope as a Parcel2 builder, whose bitField0_
                    // records which choice it holds.
                    Messages.Parcel2.Parcel2Builder wrapped = owner.buildContainer();
                    // Choice 4 holds the link swatch choice and choice 5 the item list; any other
                    // choice value leaves the parcel as it is.
                    if ((wrapped.bitField0_ == 4 ? 1 : 0) != 0) {
                        if (wrapped.bitField0_ == 4) {
                            // applyToWrapper acts only when the link's own bitField0_ is 1, so a
                            // link set to another case keeps its colour.
                            a.applyToWrapper(wrapped.getLinkBuilder());
                        }
                    } else if ((wrapped.bitField0_ == 5 ? 1 : 0) != 0) {
                        // The stored item list moves into a nested builder on first use. If
                        // another choice was set, second_ is first reset to the default DataChoice
                        // so the cast below cannot meet a different message type; second_ is then
                        // cleared so the value lives only in itemListBuilder_.
                        if (wrapped.itemListBuilder_ == null) {
                            if (wrapped.bitField0_ != 5) {
                                wrapped.second_ = Messages.DataChoice.DEFAULT_INSTANCE;
                            }
                            Messages.DataChoice itemList = (Messages.DataChoice) wrapped.second_;
                            wrapped.itemListBuilder_ = new h1_2<>(itemList, wrapped.P(), wrapped.x);
                            wrapped.second_ = null;
                        }
                        wrapped.bitField0_ = 5;
                        wrapped.V();
                        // group is the DataChoice builder taken from itemListBuilder_; its
                        // bitField0_ names the payload, and the cases below handle values 1
                        // (count) to 5 (composite).
                        Messages.DataChoice.DataChoiceBuilder group = wrapped.itemListBuilder_.c();
                        // The switch runs on an ordinal derived from bitField0_, and each case
                        // also checks bitField0_ against its own number: ordinal k needs value k +
                        // 1. Only a matching pair does any work, and an ordinal with no case does
                        // nothing.
                        switch (EnumOrdinals.ordinal(androidx.activity.e_2.b(group.bitField0_))) {
                            case 0:
                                if ((group.bitField0_ == 1 ? 1 : 0) != 0) {
                                    // As with the item list, the count stored in second_ moves
                                    // into countBuilder_ once and second_ is cleared, so later
                                    // passes reuse the same builder.
                                    if (group.countBuilder_ == null) {
                                        if (group.bitField0_ != 1) {
                                            group.second_ = Messages.CountResult.DEFAULT_INSTANCE;
                                        }
                                        Messages.CountResult count = (Messages.CountResult) group.second_;
                                        group.countBuilder_ = new h1_2<>(count, group.P(), group.x);
                                        group.second_ = null;
                                    }
                                    group.bitField0_ = 1;
                                    group.V();
                                    Messages.CountResult.CountResultBuilder countBuilder = group.countBuilder_.c();
                                    // The count's entry list is handed from listValue_ to a new
                                    // g1_2 on the first visit, and listValue_ is set to null; the
                                    // boolean argument is bit 0 of the count's bitField0_.
                                    if (countBuilder.listBuilder_ == null) {
                                        countBuilder.listBuilder_ = new g1_2<>(countBuilder.listValue_, (countBuilder.bitField0_ & 1) != 0, countBuilder.P(), countBuilder.x);
                                        countBuilder.listValue_ = null;
                                    }
                                    // Each count entry goes to ChildDispatcher kind 1, which sets
                                    // alpha on that entry's swatch if it has one.
                                    countBuilder.listBuilder_.j().forEach(new ChildDispatcher(a, 1));
                                }
                                break;
                            case 1:
                                if ((group.bitField0_ == 2 ? 1 : 0) != 0) {
                                    // The bundle payload (value 2) goes through the same move-once
                                    // step into bundleBuilder_.
                                    if (group.bundleBuilder_ == null) {
                                        if (group.bitField0_ != 2) {
                                            group.second_ = Messages.BundleData.DEFAULT_INSTANCE;
                                        }
                                        Messages.BundleData bundle = (Messages.BundleData) group.second_;
                                        group.bundleBuilder_ = new h1_2<>(bundle, group.P(), group.x);
                                        group.second_ = null;
                                    }
                                    group.bitField0_ = 2;
                                    group.V();
                                    Messages.BundleData.BundleDataBuilder bundleBuilder = group.bundleBuilder_.c();
                                    // Besides its entries, a bundle may hold one swatch of its own
                                    // in second_ or messageBuilder_. It is rewritten only when one
                                    // of them is set, so no swatch is created where there was
                                    // none.
                                    if ((bundleBuilder.messageBuilder_ == null && bundleBuilder.second_ == null ? 0 : 1) != 0) {
                                        bundleBuilder.V();
                                        if (bundleBuilder.messageBuilder_ == null) {
                                            Messages.Swatch message2_ = bundleBuilder.messageBuilder_ == null
                                                    ? bundleBuilder.second_ : bundleBuilder.messageBuilder_.d();
                                            if (message2_ == null) {
                                                message2_ = Messages.Swatch.DEFAULT_INSTANCE;
                                            }
                                            bundleBuilder.messageBuilder_ = new h1_2<>(message2_, bundleBuilder.P(), bundleBuilder.x);
                                            bundleBuilder.second_ = null;
                                        }
                                        a.setAlpha(bundleBuilder.messageBuilder_.c());
                                    }
                                    // The bundle's entry list moves from listValue_ into
                                    // listBuilder_ once, as in the count case.
                                    if (bundleBuilder.listBuilder_ == null) {
                                        bundleBuilder.listBuilder_ = new g1_2<>(bundleBuilder.listValue_, (bundleBuilder.bitField0_ & 1) != 0, bundleBuilder.P(), bundleBuilder.x);
                                        bundleBuilder.listValue_ = null;
                                    }
                                    // Bundle entries go to StyleDispatcher kind 1, which sets
                                    // alpha on each entry's swatch.
                                    bundleBuilder.listBuilder_.j().forEach(new StyleDispatcher(a, 1));
                                }
                                break;
                            case 2:
                                if ((group.bitField0_ == 3 ? 1 : 0) != 0) {
                                    // The archive payload (value 3) follows the same move-once
                                    // step into archiveBuilder_.
                                    if (group.archiveBuilder_ == null) {
                                        if (group.bitField0_ != 3) {
                                            group.second_ = Messages.ArchiveData.DEFAULT_INSTANCE;
                                        }
                                        Messages.ArchiveData section = (Messages.ArchiveData) group.second_;
                                        group.archiveBuilder_ = new h1_2<>(section, group.P(), group.x);
                                        group.second_ = null;
                                    }
                                    group.bitField0_ = 3;
                                    group.V();
                                    Messages.ArchiveData.ArchiveDataBuilder sectionBuilder = group.archiveBuilder_.c();
                                    if (sectionBuilder.listBuilder_ == null) {
                                        sectionBuilder.listBuilder_ = new g1_2<>(sectionBuilder.listValue_, (sectionBuilder.bitField0_ & 1) != 0, sectionBuilder.P(), sectionBuilder.x);
                                        sectionBuilder.listValue_ = null;
                                    }
                                    // Archive entries go to ChildDispatcher kind 0, which handles
                                    // them the same way as count entries.
                                    sectionBuilder.listBuilder_.j().forEach(new ChildDispatcher(a, 0));
                                }
                                break;
                            case 3:
                                if ((group.bitField0_ == 4 ? 1 : 0) != 0) {
                                    // The flat payload (value 4) follows the same move-once step
                                    // into flatBuilder_.
                                    if (group.flatBuilder_ == null) {
                                        if (group.bitField0_ != 4) {
                                            group.second_ = Messages.FlatData.DEFAULT_INSTANCE;
                                        }
                                        Messages.FlatData flat = (Messages.FlatData) group.second_;
                                        group.flatBuilder_ = new h1_2<>(flat, group.P(), group.x);
                                        group.second_ = null;
                                    }
                                    group.bitField0_ = 4;
                                    group.V();
                                    Messages.FlatData.FlatDataBuilder flatBuilder = group.flatBuilder_.c();
                                    if (flatBuilder.listBuilder_ == null) {
                                        flatBuilder.listBuilder_ = new g1_2<>(flatBuilder.listValue_, (flatBuilder.bitField0_ & 1) != 0, flatBuilder.P(), flatBuilder.x);
                                        flatBuilder.listValue_ = null;
                                    }
                                    // Flat entries come back to this class as kind 1, which
                                    // reaches each entry's link swatch choice.
                                    flatBuilder.listBuilder_.j().forEach(new NodeDispatcher(a, 1));
                                }
                                break;
                            case 4:
                                if ((group.bitField0_ == 5 ? 1 : 0) != 0) {
                                    // The composite payload (value 5) follows the same move-once
                                    // step into compositeBuilder_.
                                    if (group.compositeBuilder_ == null) {
                                        if (group.bitField0_ != 5) {
                                            group.second_ = Messages.CompositeData.DEFAULT_INSTANCE;
                                        }
                                        Messages.CompositeData composite = (Messages.CompositeData) group.second_;
                                        group.compositeBuilder_ = new h1_2<>(composite, group.P(), group.x);
                                        group.second_ = null;
                                    }
                                    group.bitField0_ = 5;
                                    group.V();
                                    Messages.CompositeData.CompositeDataBuilder compositeBuilder = group.compositeBuilder_.c();
                                    if (compositeBuilder.listBuilder_ == null) {
                                        compositeBuilder.listBuilder_ = new g1_2<>(compositeBuilder.listValue_, (compositeBuilder.bitField0_ & 1) != 0, compositeBuilder.P(), compositeBuilder.x);
                                        compositeBuilder.listValue_ = null;
                                    }
                                    // Composite entries go to StyleDispatcher kind 0, which passes
                                    // each entry's link to applyToWrapper.
                                    compositeBuilder.listBuilder_.j().forEach(new StyleDispatcher(a, 0));
                                }
                                break;
                        }
                    }
                }
                return;
            }
            // Kind 1 handles flat-data entries. An entry with neither link_ nor linkBuilder_ is
            // skipped; otherwise link_ moves into a new h1_2 in linkBuilder_ and is cleared before
            // the alpha is applied.
            case 1: {
                Messages.FlatData.Entry.EntryBuilder entry = (Messages.FlatData.Entry.EntryBuilder) builder;
                if (entry.linkBuilder_ != null || entry.link_ != null) {
                    entry.V();
                    if (entry.linkBuilder_ == null) {
                        Messages.SwatchChoice link = entry.linkBuilder_ == null ? entry.link_ : entry.linkBuilder_.d();
                        if (link == null) {
                            link = Messages.SwatchChoice.DEFAULT_INSTANCE;
                        }
                        entry.linkBuilder_ = new h1_2<>(link, entry.P(), entry.x);
                        entry.link_ = null;
                    }
                    // applyToWrapper changes the link only when the link's bitField0_ is 1.
                    a.applyToWrapper(entry.linkBuilder_.c());
                }
                return;
            }
            // Any other kind needs a GroupBuilder.
            default: {
                Messages.Group.GroupBuilder group = (Messages.Group.GroupBuilder) builder;
                // A fresh Opacity is built from the default instance on every visit and replaces
                // opacity_ outright, so no earlier opacity fields survive. alpha_ stores the plain
                // number, for example 128, not the shifted form that setAlpha packs into a
                // swatch's top byte.
                Messages.Opacity.OpacityBuilder opacity = Messages.Opacity.DEFAULT_INSTANCE.toBuilder();
                opacity.alpha_ = a.alpha;
                opacity.V();
                group.opacity_ = opacity.build();
                group.V();
                // Pages go to ChildDispatcher kind 2, their rows to StyleDispatcher kind 2, and
                // the rows' parcels back here as kind 0; this chain is how colours under a group
                // are reached.
                group.getPagesFieldBuilder().j().forEach(new ChildDispatcher(a, 2));
                return;
            }
        }
    }
}
