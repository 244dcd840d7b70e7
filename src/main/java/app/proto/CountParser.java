/*
 * Builds a Count message from wire-format tags, looping until a tag of 0 arrives or builder2.E
 * returns false. Tags 8, 16 and 24 fill three numeric fields, and each sets its own bit in
 * bitField0. Every other tag is handed to builder2. On both the normal and the failing exit, x is
 * assigned from builder2.q().
 */
package app.proto;

import java.io.IOException;

import app.proto.Messages.Count;
import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class CountParser extends AbstractParser {

	@Override
	public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		Count unfinishedMessage = new Count();
		// A null registry throws NullPointerException here, before any tag is consumed.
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
									// Tag 24 is field 3 with wire type 0 (3 << 3 | 0) and sets bit
									// 4, while tags 16 and 8 set bits 2 and 1, so input holding
									// fields 1 and 3 ends with bitField0 == 5.
									unfinishedMessage.bitField0 |= 4;
									unfinishedMessage.thirdNumber = codedInputStream.o();
								}
							} else {
								unfinishedMessage.bitField0 |= 2;
								unfinishedMessage.secondNumber = codedInputStream.o();
							}
						} else {
							unfinishedMessage.bitField0 |= 1;
							unfinishedMessage.firstNumber = codedInputStream.o();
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
