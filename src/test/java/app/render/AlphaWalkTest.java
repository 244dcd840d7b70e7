package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import app.wire.Messages;

/**
 * AlphaApplier replaces only the alpha byte, changes a swatch choice only when its case is 1 (an
 * unset choice stays unset),
 * and the dispatchers' walk from a Group sets its opacity and reaches every set swatch below it
 * while leaving unset swatches unset.
 */
public class AlphaWalkTest {
    private static Messages.Swatch swatch(int rgba) {
        Messages.Swatch.SwatchBuilder builder = new Messages.Swatch.SwatchBuilder(null);
        builder.rgba_ = rgba;
        return builder.build();
    }

    private static Messages.SwatchChoice choice(int number, Object value) {
        Messages.SwatchChoice.SwatchChoiceBuilder builder = new Messages.SwatchChoice.SwatchChoiceBuilder(null);
        builder.bitField0_ = number;
        builder.second_ = value;
        return builder.build();
    }

    @Test
    public void replacesOnlyTheAlphaByteOfAChosenSwatch() {
        Messages.Swatch.SwatchBuilder fill = new Messages.Swatch.SwatchBuilder(null);
        fill.rgba_ = 0x80FF0000;
        new AlphaApplier(0x40).setAlpha(fill);
        assertEquals(0x40FF0000, fill.rgba_);
        // Only the low 8 bits of the alpha land on top.
        new AlphaApplier(0x1C3).setAlpha(fill);
        assertEquals(0xC3FF0000, fill.rgba_);

        Messages.SwatchChoice.SwatchChoiceBuilder chosen = (Messages.SwatchChoice.SwatchChoiceBuilder) choice(1, swatch(0x12345678)).b();
        new AlphaApplier(0xFF).applyToWrapper(chosen);
        assertEquals(0xFF345678, ((Messages.Swatch) chosen.build().second_).rgba_);

        // An unset choice stays unset: no swatch is created for it.
        Messages.SwatchChoice.SwatchChoiceBuilder unset = new Messages.SwatchChoice.SwatchChoiceBuilder(null);
        new AlphaApplier(0xFF).applyToWrapper(unset);
        Messages.SwatchChoice built = unset.build();
        assertEquals(0, built.bitField0_);
        assertNull(built.second_);
    }

    @Test
    public void groupWalkSetsOpacityAndReachesNestedSwatches() {
        Messages.CountResult.Entry.EntryBuilder withSwatch = new Messages.CountResult.Entry.EntryBuilder(null);
        withSwatch.swatch_ = swatch(0x11223344);
        Messages.CountResult.Entry.EntryBuilder noSwatch = new Messages.CountResult.Entry.EntryBuilder(null);
        Messages.CountResult.CountResultBuilder counts = new Messages.CountResult.CountResultBuilder(null);
        counts.listValue_ = Arrays.asList(withSwatch.build(), noSwatch.build());
        Messages.DataChoice.DataChoiceBuilder data = new Messages.DataChoice.DataChoiceBuilder(null);
        data.bitField0_ = 1;
        data.second_ = counts.build();
        Messages.Parcel2.Parcel2Builder countParcel = new Messages.Parcel2.Parcel2Builder(null);
        countParcel.bitField0_ = 5;
        countParcel.second_ = data.build();
        Messages.Parcel2.Parcel2Builder linkParcel = new Messages.Parcel2.Parcel2Builder(null);
        linkParcel.bitField0_ = 4;
        linkParcel.second_ = choice(1, swatch(0x00ABCDEF));
        Messages.Parcel.ParcelBuilder first = new Messages.Parcel.ParcelBuilder(null);
        first.envelope_ = countParcel.build();
        Messages.Parcel.ParcelBuilder second = new Messages.Parcel.ParcelBuilder(null);
        second.envelope_ = linkParcel.build();
        Messages.Row.RowBuilder row = new Messages.Row.RowBuilder(null);
        row.parcels_ = Arrays.asList(first.build(), second.build());
        Messages.Page.PageBuilder page = new Messages.Page.PageBuilder(null);
        page.rows_ = Collections.singletonList(row.build());
        Messages.Group.GroupBuilder group = new Messages.Group.GroupBuilder(null);
        group.pages_ = Collections.singletonList(page.build());

        new NodeDispatcher(new AlphaApplier(0x7F), 2).accept(group);
        Messages.Group out = group.build();

        assertEquals(0x7F, out.opacity_.alpha_);
        Messages.Row outRow = out.pages_.get(0).rows_.get(0);
        Messages.Parcel2 outCounts = outRow.parcels_.get(0).envelope_;
        Messages.CountResult result = (Messages.CountResult) ((Messages.DataChoice) outCounts.second_).second_;
        assertEquals(0x7F223344, result.listValue_.get(0).swatch_.rgba_);
        assertNull(result.listValue_.get(1).swatch_);
        Messages.SwatchChoice link = (Messages.SwatchChoice) outRow.parcels_.get(1).envelope_.second_;
        assertEquals(0x7FABCDEF, ((Messages.Swatch) link.second_).rgba_);
    }
}
