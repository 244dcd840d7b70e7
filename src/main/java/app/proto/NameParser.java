/*
 * Fills a Name message whose only recognized tag is 10, field 1 as length-delimited, stored in
 * text. Other nonzero tags go to builder2.E, and the loop ends on tag 0 or a false result from E.
 */
package app.proto;

import java.io.IOException;

import app.proto.Messages.Name;
import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class NameParser extends AbstractParser {

	@Override
	public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		Name unfinishedMessage = new Name();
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
							if (!builder2.E(tag, codedInputStream)) {
								done = true;
							}
						} else {
							// With several tag-10 entries, only the last text survives.
							unfinishedMessage.text = codedInputStream.y();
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
				// This runs for any Throwable, unchecked ones included, so x is set before the
				// exception propagates.
				unfinishedMessage.x = builder2.q();
				throw t;
			}
		}
		unfinishedMessage.x = builder2.q();
		return unfinishedMessage;
	}
}
