/*
 * Builds a ManifestProtos.ItemList whose only known field is repeated Item entries under tag 10,
 * which is field 1 with the length-delimited wire type: (1 << 3) | 2. Each entry is parsed with
 * Item.PARSER and appended to the list. Other nonzero tags go to the unknown-field builder. The
 * finally block wraps the list read-only and stores the unknown fields even when parsing throws,
 * so the partial result attached to the exception gets the same treatment.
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

public final class ItemListParser extends AbstractParser {

	@Override
	public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		ManifestProtos.ItemList result = new ManifestProtos.ItemList();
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
							// The list is created on the first tag-10 entry only. If no entry
							// arrives, items stays as the constructor left it and is not wrapped.
							// After two entries, bit 0 is set once and the list holds both.
							if ((mutableBitField & 1) == 0) {
								result.items = new ArrayList<>();
								mutableBitField |= 1;
							}

							result.items.add((ItemProtos.Item) input.q(ItemProtos.Item.PARSER, extensionRegistry));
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
					InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
					wrapped.v = result;
					throw wrapped;
				}
			}
		}
		finally {
			if ((mutableBitField & 1) != 0) {
				result.items = Collections.unmodifiableList(result.items);
			}

			result.x = unknownFields.q();
		}

		return result;
	}
}
