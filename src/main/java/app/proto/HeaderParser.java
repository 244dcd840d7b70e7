/*
 * Reads a Header message by switching on each wire-format tag. Four tags (10, 26, 58, 66) append
 * to lists, three (18, 42, 50) store or merge a single submessage, and tag 34 sets text. The local
 * mutable bit set records which lists were allocated during this call. Only those lists are
 * wrapped with Collections.unmodifiableList, both after the loop and before any exception leaves.
 * x is assigned from builder2.q() on both paths.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.proto.Messages.ContainerMessage;
import app.proto.Messages.Field;
import app.proto.Messages.Header;
import app.proto.Messages.Label;
import app.proto.Messages.MessageWithList;
import app.proto.Messages.Name;
import app.proto.Messages.PackedLongs;
import app.proto.MetaMessages.Info;
import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class HeaderParser extends AbstractParser {

	@Override
	public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		int tag;
		Info.Builder infoBuilder;
		Label.Builder labelBuilder;
		PackedLongs.Builder packedLongsBuilder;

		Header unfinishedMessage = new Header();
		extensionRegistryLite.getClass();
		UnknownFieldSet unknownFieldSet = UnknownFieldSet.w;
		UnknownFieldSet.Builder builder2 = new UnknownFieldSet.Builder();
		boolean done = false;
		// Bit 1 is containerMessages, 2 messagesWithList, 4 fields and 8 names; input with only
		// tags 10 and 66, for example, leaves mutable == 9.
		int mutable = 0;
		while (!done) {
			try {
				try {
					tag = codedInputStream.z();
					switch (tag) {
					case 0:
						done = true;
						break;
					// Tag 10 is field 1, length-delimited (1 << 3 | 2); the list is created on the
					// first occurrence so that later ones append rather than reset it.
					case 10:
						if ((mutable & 1) == 0) {
							unfinishedMessage.containerMessages = new ArrayList();
							mutable |= 1;
						}
						unfinishedMessage.containerMessages.add((ContainerMessage) codedInputStream.q(ContainerMessage.PARSER, extensionRegistryLite));
						continue;
					case 18:
						// If info already holds a value from an earlier tag 18, a builder taken
						// from it merges in the Info returned by q, so two occurrences combine
						// instead of the later replacing the earlier; on the first occurrence
						// infoBuilder stays null and the returned Info is stored as is.
						infoBuilder = null;
						Info subBuilder = unfinishedMessage.info;
						if (subBuilder != null) {
							infoBuilder = subBuilder.b();
						}
						subBuilder = (Info) codedInputStream.q(Info.PARSER, extensionRegistryLite);
						unfinishedMessage.info = subBuilder;
						if (infoBuilder != null) {
							infoBuilder.mergeFrom(subBuilder);
							unfinishedMessage.info = infoBuilder.t();
							continue;
						} else {
							continue;
						}
					case 26:
						if ((mutable & 2) == 0) {
							unfinishedMessage.messagesWithList = new ArrayList();
							mutable |= 2;
						}
						unfinishedMessage.messagesWithList.add((MessageWithList) codedInputStream.q(MessageWithList.PARSER, extensionRegistryLite));
						continue;
					case 34:
						// Tag 34 (field 4) has no merge step: a later occurrence overwrites text.
						unfinishedMessage.text = codedInputStream.y();
						continue;
					case 42:
						labelBuilder = null;
						Label subBuilder2 = unfinishedMessage.label;
						if (subBuilder2 != null) {
							labelBuilder = subBuilder2.b();
						}
						subBuilder2 = (Label) codedInputStream.q(Label.PARSER, extensionRegistryLite);
						unfinishedMessage.label = subBuilder2;
						if (labelBuilder == null) {
							continue;
						}
						labelBuilder.mergeFrom(subBuilder2);
						unfinishedMessage.label = labelBuilder.t();
						continue;
					case 50:
						packedLongsBuilder = null;
						PackedLongs subBuilder3 = unfinishedMessage.packedLongs;
						if (subBuilder3 != null) {
							packedLongsBuilder = subBuilder3.b();
						}
						subBuilder3 = (PackedLongs) codedInputStream.q(PackedLongs.PARSER, extensionRegistryLite);
						unfinishedMessage.packedLongs = subBuilder3;
						if (packedLongsBuilder == null) {
							continue;
						}
						packedLongsBuilder.mergeFrom(subBuilder3);
						unfinishedMessage.packedLongs = packedLongsBuilder.t();
						continue;
					case 58:
						if ((mutable & 4) == 0) {
							unfinishedMessage.fields = new ArrayList();
							mutable |= 4;
						}
						unfinishedMessage.fields.add((Field) codedInputStream.q(Field.PARSER, extensionRegistryLite));
						continue;
					case 66:
						if ((mutable & 8) == 0) {
							unfinishedMessage.names = new ArrayList();
							mutable |= 8;
						}
						unfinishedMessage.names.add((Name) codedInputStream.q(Name.PARSER, extensionRegistryLite));
						continue;
					// Unmatched tags, including a known field number sent with another wire type
					// such as tag 8, reach builder2.E; a false result ends the loop.
					default:
						if (!builder2.E(tag, codedInputStream)) {
							done = true;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.v = unfinishedMessage;
					throw e;
				} catch (IOException e2) {
					InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
					invalidProtocolBufferException.v = unfinishedMessage;
					throw invalidProtocolBufferException;
				}
			} catch (Throwable t) {
				// Lists allocated by this call are already wrapped when the partial message in v
				// reaches the caller.
				if ((mutable & 1) != 0) {
					unfinishedMessage.containerMessages = Collections.unmodifiableList(unfinishedMessage.containerMessages);
				}
				if ((mutable & 2) != 0) {
					unfinishedMessage.messagesWithList = Collections.unmodifiableList(unfinishedMessage.messagesWithList);
				}
				if ((mutable & 4) != 0) {
					unfinishedMessage.fields = Collections.unmodifiableList(unfinishedMessage.fields);
				}
				if ((mutable & 8) != 0) {
					unfinishedMessage.names = Collections.unmodifiableList(unfinishedMessage.names);
				}
				unfinishedMessage.x = builder2.q();
				// Rethrowing a Throwable compiles because Java's precise rethrow sees only
				// InvalidProtocolBufferException and unchecked exceptions from the try body.
				throw t;
			}
		}
		// A list whose tag never appeared keeps the value the Header constructor gave it and is
		// not wrapped here.
		if ((mutable & 1) != 0) {
			unfinishedMessage.containerMessages = Collections.unmodifiableList(unfinishedMessage.containerMessages);
		}
		if ((mutable & 2) != 0) {
			unfinishedMessage.messagesWithList = Collections.unmodifiableList(unfinishedMessage.messagesWithList);
		}
		if ((mutable & 4) != 0) {
			unfinishedMessage.fields = Collections.unmodifiableList(unfinishedMessage.fields);
		}
		if ((mutable & 8) != 0) {
			unfinishedMessage.names = Collections.unmodifiableList(unfinishedMessage.names);
		}
		unfinishedMessage.x = builder2.q();
		return unfinishedMessage;
	}
}
