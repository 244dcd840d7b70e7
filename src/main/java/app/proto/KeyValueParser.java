/*
 * Fills a KeyValue message: tag 10 (field 1, length-delimited) sets key and tag 16 (field 2,
 * varint) sets value. Other tags go to builder2.E until it returns false or a tag of 0 appears.
 */
package app.proto;

import java.io.IOException;

import app.proto.Messages.KeyValue;
import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class KeyValueParser extends AbstractParser {

	@Override
	public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		KeyValue unfinishedMessage = new KeyValue();
		extensionRegistryLite.getClass();
		UnknownFieldSet unknownFieldSet = UnknownFieldSet.w;
		UnknownFieldSet.Builder builder2 = new UnknownFieldSet.Builder();
		boolean done = false;
		while (!done) {
			try {
				try {
					int tag = codedInputStream.z();
					if (tag != 0) {
						if (tag != 10) {
							// A key sent as a varint, tag 8, does not match here and falls through
							// to builder2.E.
							if (tag != 16) {
								if (!builder2.E(tag, codedInputStream)) {
									done = true;
								}
							} else {
								unfinishedMessage.value = codedInputStream.g();
							}
						} else {
							unfinishedMessage.key = codedInputStream.y();
						}
					} else {
						done = true;
					}
				} catch (InvalidProtocolBufferException e) {
					e.v = unfinishedMessage;
					throw e;
				} catch (IOException e2) {
					InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2);
					e3.v = unfinishedMessage;
					throw e3;
				}
			} catch (Throwable t) {
				// x is assigned even when parsing fails, so the partial message in v also carries
				// builder2's result.
				unfinishedMessage.x = builder2.q();
				throw t;
			}
		}
		unfinishedMessage.x = builder2.q();
		return unfinishedMessage;
	}
}
