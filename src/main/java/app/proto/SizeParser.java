/*
 * Fills a Size message whose one recognized tag is 8, field 1 with wire type 0, stored in number.
 * Any other nonzero tag is handed to builder2.E, and the loop ends on tag 0 or when E returns
 * false.
 */
package app.proto;

import java.io.IOException;

import app.proto.Messages.Size;
import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class SizeParser extends AbstractParser {

	@Override
	public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		Size unfinishedMessage = new Size();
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
							if (!builder2.E(tag, codedInputStream)) {
								done = true;
							}
						} else {
							unfinishedMessage.number = codedInputStream.g();
						}
					} else {
						// A tag of 0 stops parsing, since field number 0 is never valid in the
						// wire format.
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
				// Assigning x before rethrowing keeps whatever builder2 gathered on the partial
				// message.
				unfinishedMessage.x = builder2.q();
				throw t;
			}
		}
		unfinishedMessage.x = builder2.q();
		return unfinishedMessage;
	}
}
