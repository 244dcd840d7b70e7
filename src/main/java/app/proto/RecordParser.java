/*
 * Reads a Record message field by field from wire-format tags. The scalars are text (tag 10),
 * firstNumber and secondNumber (16, 24), and thirdNumber and fourthNumber (48, 56). Tag 34 appends
 * to a string list and tag 66 to a list of Range submessages. Tags 42 and 74 hold single Entry and
 * Option submessages that merge on repetition: Entry is judged present by null, Option by bit 1 of
 * bitField0. The local mutable bits mark lists allocated in this call, and those lists are frozen
 * before return or rethrow.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.proto.EntryMessages.Entry;
import app.proto.Messages.Option;
import app.proto.Messages.Range;
import app.proto.Messages.Record;
import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.LazyStringArrayList;
import app.proto2.UnknownFieldSet;

public final class RecordParser extends AbstractParser {

	@Override
	public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		Record unfinishedMessage = new Record();
		extensionRegistryLite.getClass();
		UnknownFieldSet unknownFieldSet = UnknownFieldSet.w;
		UnknownFieldSet.Builder builder2 = new UnknownFieldSet.Builder();
		boolean done = false;
		// Bit 1 tracks strings and bit 2 tracks ranges; input with tags 34 and 66 ends with
		// mutable == 3.
		int mutable = 0;
		while (!done) {
			try {
				try {
					int tag = codedInputStream.z();
					if (tag != 0) {
						if (tag != 10) {
							if (tag != 16) {
								if (tag != 24) {
									if (tag != 34) {
										Entry.Builder builder;
										// Tag 42 is field 5, length-delimited (5 << 3 | 2).
										if (tag == 42) {
											builder = null;
											Entry subBuilder = unfinishedMessage.entry;
											if (subBuilder != null) {
												builder = subBuilder.b();
											}
											subBuilder = (Entry) codedInputStream.q(Entry.PARSER, extensionRegistryLite);
											unfinishedMessage.entry = subBuilder;
											if (builder != null) {
												builder.mergeFrom(subBuilder);
												unfinishedMessage.entry = builder.t();
											}
										} else if (tag == 48) {
											unfinishedMessage.thirdNumber = codedInputStream.j();
										} else if (tag == 56) {
											unfinishedMessage.fourthNumber = codedInputStream.j();
										} else if (tag == 66) {
											if ((mutable & 2) == 0) {
												unfinishedMessage.ranges = new ArrayList();
												mutable |= 2;
											}
											unfinishedMessage.ranges.add((Range) codedInputStream.q(Range.PARSER, extensionRegistryLite));
										} else if (tag == 74) {
											Option.Builder optionBuilder = null;
											// Bit 1 is set after every tag 74, so only a second
											// Option occurrence takes the merge path.
											if ((unfinishedMessage.bitField0 & 1) != 0) {
												optionBuilder = unfinishedMessage.option.b();
											}
											Option subBuilder2 = (Option) codedInputStream.q(Option.PARSER, extensionRegistryLite);
											unfinishedMessage.option = subBuilder2;
											if (optionBuilder != null) {
												optionBuilder.mergeFrom(subBuilder2);
												unfinishedMessage.option = optionBuilder.t();
											}
											unfinishedMessage.bitField0 |= 1;
										} else if (!builder2.E(tag, codedInputStream)) {
											done = true;
										}
									} else {
										// The string is read before the list is allocated, so a
										// failed read leaves strings and mutable untouched.
										String value = codedInputStream.y();
										if ((mutable & 1) == 0) {
											unfinishedMessage.strings = new LazyStringArrayList();
											mutable |= 1;
										}
										unfinishedMessage.strings.add(value);
									}
								} else {
									unfinishedMessage.secondNumber = codedInputStream.g();
								}
							} else {
								unfinishedMessage.firstNumber = codedInputStream.g();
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
				if ((mutable & 1) != 0) {
					unfinishedMessage.strings = unfinishedMessage.strings.K();
				}
				if ((mutable & 2) != 0) {
					unfinishedMessage.ranges = Collections.unmodifiableList(unfinishedMessage.ranges);
				}
				unfinishedMessage.x = builder2.q();
				throw t;
			}
		}
		// Only lists created in this call are replaced; a Record whose input had no tag 34 keeps
		// the strings value its constructor set.
		if ((mutable & 1) != 0) {
			unfinishedMessage.strings = unfinishedMessage.strings.K();
		}
		if ((mutable & 2) != 0) {
			unfinishedMessage.ranges = Collections.unmodifiableList(unfinishedMessage.ranges);
		}
		unfinishedMessage.x = builder2.q();
		return unfinishedMessage;
	}
}
