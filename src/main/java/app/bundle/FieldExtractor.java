package app.bundle;

import app.functions.KeyFunction;
import app.functions.ValueFunction;

import s5.l5_2;
import s5.w_2;
import s5.y1_2;

import app.proto.Envelope;

import app.proto2.f0_2;

/**
 * Reads repeated fields of a module manifest into single collections.
 */
public final class FieldExtractor {
    /**
     * The primary values come first, followed by the other values, each in stored order.
     */
    public static y1_2<Envelope.Scalar> collectEntries(Envelope.ModuleManifest manifest) {
        int ignored = y1_2.w;
        y1_2.a_2 builder = new y1_2.a_2<>();
        builder.b(y1_2.q(manifest.getPairList().values));
        builder.b(y1_2.q(manifest.getPairList().otherValues));
        return builder.e();
    }

    public static y1_2<String> collectStrings(Envelope.ModuleManifest manifest) {
        int ignored = y1_2.w;
        return (y1_2) l5_2.a(manifest.getTextValues().values.stream(),
                manifest.getTextValues().otherValues.stream()).collect(w_2.b);
    }

    public static y1_2<Envelope.RankedEntry> collectRules(Envelope.ModuleManifest manifest) {
        int ignored = y1_2.w;
        y1_2.a_2 builder = new y1_2.a_2<>();
        builder.b(y1_2.q(manifest.getMeta().values));
        builder.b(y1_2.q(manifest.getMeta().otherValues));
        return builder.e();
    }

    public static y1_2<Integer> collectIntegers(Envelope.ModuleManifest manifest) {
        int ignored = y1_2.w;
        return (y1_2) l5_2.a(manifest.getNumberValues().values.stream(), manifest.getNumberValues().otherValues.stream())
                .map(new KeyFunction(19))
                .collect(w_2.b);
    }

    /**
     * Only the primary values are read. Unlike collectIntegers, otherValues are left out.
     */
    public static y1_2<Integer> collectPrimaryIds(Envelope.ModuleManifest manifest) {
        int ignored = y1_2.w;
        return (y1_2) manifest.getNumberValues().values.stream()
                .map(new ValueFunction(19))
                .collect(w_2.b);
    }

    public static y1_2<String> collectNames(Envelope.ModuleManifest manifest) {
        int ignored = y1_2.w;
        y1_2.a_2 builder = new y1_2.a_2<>();
        builder.b(y1_2.q(manifest.getNames().values));
        builder.b(y1_2.q(manifest.getNames().otherValues));
        return builder.e();
    }

    public static y1_2<Envelope.MappingEntry> collectMappings(Envelope.ModuleManifest manifest) {
        int ignored = y1_2.w;
        y1_2.a_2 builder = new y1_2.a_2<>();
        builder.b(y1_2.q(manifest.getDetail().values));
        builder.b(y1_2.q(manifest.getDetail().otherValues));
        return builder.e();
    }

    /**
     * Builds a message that holds only the given id, with no range check on it.
     */
    public static Envelope.SingleMessage makeUnit(int messageId) {
        Envelope.SingleMessage.Builder versionBuilder = Envelope.SingleMessage.DEFAULT_INSTANCE.b();
        f0_2.b_2 unit = f0_2.A.b();
        unit.z = messageId;
        unit.V();
        versionBuilder.value = unit.q();
        versionBuilder.V();
        return versionBuilder.q();
    }

    /**
     * The result holds exactly this one unit.
     */
    public static Envelope.Attachment wrapUnit(Envelope.SingleMessage unit) {
        Envelope.Attachment.Builder builder = Envelope.Attachment.newBuilder();
        builder.addValues(unit);
        return builder.q();
    }

    public static y1_2<Envelope.IntValueMessage> collectItems(Envelope.ModuleManifest manifest) {
        int ignored = y1_2.w;
        y1_2.a_2 builder = new y1_2.a_2<>();
        builder.b(y1_2.q(manifest.getPayload().values));
        builder.b(y1_2.q(manifest.getPayload().otherValues));
        return builder.e();
    }

    /**
     * The group is set as the attachment of a new message.
     */
    public static Envelope.ConfigMessage wrapGroup(Envelope.Attachment group) {
        Envelope.ConfigMessage.Builder builder = Envelope.ConfigMessage.newBuilder();
        builder.setAttachment(group);
        return builder.q();
    }
}
