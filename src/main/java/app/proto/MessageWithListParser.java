/*
 * Builds a ManifestProtos.MessageWithList from two length-delimited fields: a single ScalarFields
 * under tag 10 (field 1) and repeated OneofChoice entries under tag 18 (field 2). Unmatched
 * nonzero tags go to the unknown-field builder. Tag 0, or E returning false, ends the loop. The
 * finally block runs on both success and failure, so a partial result attached to a thrown
 * exception also has its choices list made read-only and x set.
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

public final class MessageWithListParser extends AbstractParser {

	@Override
	public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		ManifestProtos.MessageWithList result = new ManifestProtos.MessageWithList();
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
							ManifestProtos.ScalarFields.Builder subBuilder = null;
							// A repeated tag 10 does not simply replace scalars. The earlier
							// value's builder gets the new value merged in via mergeFrom, and t()
							// supplies the ScalarFields that is stored.
							if (result.scalars != null) {
								subBuilder = result.scalars.b();
							}

							result.scalars = (ManifestProtos.ScalarFields) input.q(ManifestProtos.ScalarFields.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(result.scalars);
								result.scalars = subBuilder.t();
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
					// The partially filled result is placed on the exception's v field before the
					// exception is rethrown, so the caller receives whatever was parsed up to the
					// failure.
					e.v = result;
					throw e;
				}
				catch (IOException e) {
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
