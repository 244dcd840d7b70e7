/*
 * Builds a ManifestProtos.ItemMessage with the same layout as MessageWithList: an ItemHeader under
 * tag 10 (field 1) and repeated OneofChoice entries under tag 18 (field 2). Other nonzero tags go
 * to the unknown-field builder. The choices list is created on first use, tracked by bit 0 of
 * mutableBitField. The finally block wraps that list read-only and stores the unknown fields in x.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class NestedListParser extends AbstractParser {

	@Override
	public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		ManifestProtos.ItemMessage result = new ManifestProtos.ItemMessage();
		extensionRegistry.getClass();
		UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
		UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
		// bit 0: the repeated list has been created and still has to be made unmodifiable
		int mutableBitField = 0;
		boolean done = false;

		try {
			while (!done) {
				try {
					int tag = input.z();
					if (tag != 0) {
						if (tag == 10) {
							ManifestProtos.ItemHeader.Builder subBuilder = null;
							// When a second header arrives, it is merged onto the first through
							// the earlier value's builder instead of overwriting it. For example,
							// two tag-10 occurrences yield one header that combines both.
							if (result.header != null) {
								subBuilder = result.header.b();
							}

							result.header = (ManifestProtos.ItemHeader) input.q(ManifestProtos.ItemHeader.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(result.header);
								result.header = subBuilder.t();
							}
							continue;
						}

						if (tag == 18) {
							if ((mutableBitField & 1) == 0) {
								result.choices = new ArrayList<>();
								mutableBitField |= 1;
							}

							result.choices.add((ManifestProtos.OneofChoice) input.q(ManifestProtos.OneofChoice.PARSER, extensionRegistry));
							continue;
						}

						if (unknownFields.E(tag, input)) {
							continue;
						}
					}

					done = true;
				}
				catch (InvalidProtocolBufferException e) {
					e.v = result;
					throw e;
				}
				catch (IOException e) {
					// Plain IOExceptions are wrapped, so every failure leaves as an
					// InvalidProtocolBufferException carrying the partial result.
					InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
					wrapped.v = result;
					throw wrapped;
				}
			}
		}
		finally {
			if ((mutableBitField & 1) != 0) {
				result.choices = Collections.unmodifiableList(result.choices);
			}

			result.x = unknownFields.q();
		}

		return result;
	}
}
