/*
 * Fills a Label message: tag 8 (field 1, varint) sets number and tag 18 (field 2,
 * length-delimited) sets text, with other nonzero tags passed to builder2.E. Reading stops at tag
 * 0 or when E returns false. There are no presence bits, so a repeated field keeps its last value.
 */
package app.proto;

import java.io.IOException;

import app.proto.Messages.Label;
import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class LabelParser extends AbstractParser {

	@Override
	public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		Label unfinishedMessage = new Label();
		extensionRegistryLite.getClass();
		UnknownFieldSet unknownFieldSet = UnknownFieldSet.w;
		UnknownFieldSet.Builder builder2 = new UnknownFieldSet.Builder();
		boolean done = false;
		while (!done) {
			try {
				try {
					int tag = codedInputStream.z();
					if (tag != 0) {
						if (tag != 8) {
							if (tag != 18) {
								if (!builder2.E(tag, codedInputStream)) {
									done = true;
								}
							} else {
								unfinishedMessage.text = codedInputStream.y();
							}
						} else {
							unfinishedMessage.number = codedInputStream.g();
						}
					} else {
						done = true;
					}
				} catch (InvalidProtocolBufferException e) {
					// The exception is rethrown after v is set to the message read so far, for
					// example number without text if the input fails inside field 2.
					e.v = unfinishedMessage;
					throw e;
				} catch (IOException e2) {
					InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2);
					e3.v = unfinishedMessage;
					throw e3;
				}
			} catch (Throwable t) {
				unfinishedMessage.x = builder2.q();
				throw t;
			}
		}
		unfinishedMessage.x = builder2.q();
		return unfinishedMessage;
	}
}
