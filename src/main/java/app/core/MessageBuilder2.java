/*
 * Builder for SettingsMessage with two optional int fields, each tracked by a presence bit: 1 for
 * the first field and 2 for the second. mergeFromInternal copies only the fields the source marks
 * present and appends its unknown fields. buildPartial sets the message's bitField from the
 * presence bits, and build also checks that the message is initialized.
 */
package app.core;

public final class MessageBuilder2 extends MessageBuilderBase {
    public int presenceBits;
    public int firstInt;
    public int secondInt;

    public final void mergeFromInternal(SettingsMessage message) {
        // Merging the default instance is a no-op, so neither presence bits nor unknown fields
        // change.
        if (message == SettingsMessage.DEFAULT_INSTANCE) {
            return;
        }

        if ((message.bitField & 1) == 1) {
            firstInt = message.valueA;
            presenceBits = presenceBits | 0x1;
        }
        if ((message.bitField & 2) == 2) {
            secondInt = message.valueB;
            presenceBits = presenceBits | 0x2;
        }

        unknownFields = unknownFields.concat(message.unknownFields);
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput stream, ExtensionRegistry registry)
        throws ParseFailure
    {
		SettingsMessage parsed = null;
		try
		{
			SettingsMessage.PARSER.getClass();
			parsed = new SettingsMessage(stream);
		}
		catch (ParseFailure e)
		{
			// On a parse failure, the partial message is still merged by the finally block before
			// the exception propagates.
			parsed = ((SettingsMessage) e.partialMessage);
			throw e;
		}
		finally
		{
			if (parsed != null)
			{
				mergeFromInternal(parsed);
			}
		}
		return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageBase abstractMessage) {
		mergeFromInternal((SettingsMessage) abstractMessage);
		return this;
    }

    @Override
    public final Object clone() {
        MessageBuilder2 messageBuilder = new MessageBuilder2();
		// The clone gets its values through buildPartial and a merge, so only the fields marked
		// present carry over.
		messageBuilder.mergeFromInternal(buildPartial());
		return messageBuilder;
    }

    @Override
    public final SettingsMessage build() {
        SettingsMessage message = buildPartial();
		if (!message.isInitialized())
		{
			throw new com.google.android.gms.internal.measurement.y8_2();
		}
		return message;
    }

    public final SettingsMessage buildPartial() {
        SettingsMessage message = new SettingsMessage(this);

        int bitField = presenceBits;
        int mask = 0;
        if ((bitField & 1) == 1) {
            mask = mask | 1;
        }
		// The value is copied whether or not its bit is set; only bitField tells readers that it
		// is present.
		message.valueA = firstInt;

	    if ((bitField & 2) == 2) {
	        mask |= 2;
		}
		message.valueB = secondInt;

        message.bitField = mask;
        return message;
    }
}
