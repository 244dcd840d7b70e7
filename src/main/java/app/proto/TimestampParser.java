/*
 * Fills a Timestamp message from three varint tags: 8 (field 1) sets firstNumber, 16 (field 2)
 * sets secondNumber and 24 (field 3) sets thirdNumber. Other nonzero tags go to builder2.E, and
 * the loop ends on tag 0 or a false result from E. On both normal and failed exits, x is assigned
 * from builder2.q().
 */
package app.proto;

import java.io.IOException;

import app.proto.Messages.Timestamp;
import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class TimestampParser extends AbstractParser {

	@Override
	public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		Timestamp unfinishedMessage = new Timestamp();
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
							if (tag != 16) {
								if (tag != 24) {
									if (!builder2.E(tag, codedInputStream)) {
										done = true;
									}
								} else {
									// Repeated tags overwrite, so input with tags 8, 16, 24, 24
									// keeps the second thirdNumber.
									unfinishedMessage.thirdNumber = codedInputStream.j();
								}
							} else {
								unfinishedMessage.secondNumber = codedInputStream.g();
							}
						} else {
							unfinishedMessage.firstNumber = codedInputStream.g();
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
