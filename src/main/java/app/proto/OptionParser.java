/*
 * Reads an Option message from wire-format tags. Tag 10 (field 1) holds a nested Count, tag 18
 * (field 2) holds text and tag 24 (field 3) holds number, and each sets bit 1, 2 or 4 of
 * bitField0. Presence of the Count is judged by bit 1 rather than by null, and a repeated Count is
 * merged into the earlier one. Unmatched tags go to builder2.E, which ends the loop by returning
 * false.
 */
package app.proto;

import java.io.IOException;

import app.proto.Messages.Count;
import app.proto.Messages.Option;
import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class OptionParser extends AbstractParser {

	@Override
	public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		Option unfinishedMessage = new Option();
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
							if (tag != 18) {
								if (tag != 24) {
									if (!builder2.E(tag, codedInputStream)) {
										done = true;
									}
								} else {
									unfinishedMessage.bitField0 |= 4;
									unfinishedMessage.number = codedInputStream.o();
								}
							} else {
								String value = codedInputStream.y();
								unfinishedMessage.bitField0 |= 2;
								unfinishedMessage.text = value;
							}
						} else {
							Count.Builder builder;
							// Bit 1 is set only after the Count is stored, so on the first tag 10
							// builder stays null and the returned Count is kept directly; on a
							// second tag 10 the earlier Count's builder merges the new one in.
							if ((unfinishedMessage.bitField0 & 1) != 0) {
								builder = unfinishedMessage.count.b();
							} else {
								builder = null;
							}
							Count subBuilder = (Count) codedInputStream.q(Count.PARSER, extensionRegistryLite);
							unfinishedMessage.count = subBuilder;
							if (builder != null) {
								builder.mergeFrom(subBuilder);
								unfinishedMessage.count = builder.t();
							}
							unfinishedMessage.bitField0 |= 1;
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
