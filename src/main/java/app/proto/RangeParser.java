/*
 * Fills a Range message: tag 10 (field 1, length-delimited) sets text, while tag 16 (field 2) sets
 * firstNumber and tag 24 (field 3) sets secondNumber, both as varints. Other tags pass to
 * builder2.E, and tag 0 or a false result from E stops the loop.
 */
package app.proto;

import java.io.IOException;

import app.proto.Messages.Range;
import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class RangeParser extends AbstractParser {

	@Override
	public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		Range unfinishedMessage = new Range();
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
							// Tag 16 is 2 << 3 | 0 and tag 24 is 3 << 3 | 0; a number sent with
							// wire type 2, such as tag 18, matches neither and goes to builder2.E.
							if (tag != 16) {
								if (tag != 24) {
									if (!builder2.E(tag, codedInputStream)) {
										done = true;
									}
								} else {
									unfinishedMessage.secondNumber = codedInputStream.o();
								}
							} else {
								unfinishedMessage.firstNumber = codedInputStream.o();
							}
						} else {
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
				unfinishedMessage.x = builder2.q();
				throw t;
			}
		}
		unfinishedMessage.x = builder2.q();
		return unfinishedMessage;
	}
}
