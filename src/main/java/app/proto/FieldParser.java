/*
 * Fills a Field message from wire-format tags: tag 8 (field 1, varint) sets number and tag 18
 * (field 2, length-delimited) sets text. Other tags are handed to builder2.E until it returns
 * false or a 0 tag arrives. No presence bits are kept, so a repeated tag simply overwrites the
 * earlier value.
 */
package app.proto;

import java.io.IOException;

import app.proto.Messages.Field;
import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class FieldParser extends AbstractParser {

	@Override
	public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		Field unfinishedMessage = new Field();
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
							unfinishedMessage.number = codedInputStream.j();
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
				unfinishedMessage.x = builder2.q();
				throw t;
			}
		}
		unfinishedMessage.x = builder2.q();
		return unfinishedMessage;
	}
}
