/*
 * Builds a ManifestProtos.OneofChoice. It has three plain fields: moduleManifest at tag 10, label
 * at tag 18 and metadata at tag 82. It also has a one-of group where each of tags 26 through 74
 * fills the shared value slot and records its field number in valueCase. Only one group member
 * survives, because each case overwrites both value and valueCase. A single switch on the tag
 * drives the loop. Tag 0, or a default tag that E refuses, ends it, and the finally block stores
 * the unknown-field builder's q() result in x even when parsing throws.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class OneofChoiceParser extends AbstractParser {

	@Override
	public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		ManifestProtos.OneofChoice result = new ManifestProtos.OneofChoice();
		extensionRegistry.getClass();
		UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
		UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
		boolean done = false;

		try {
			while (!done) {
				try {
					int tag = input.z();
					// Every tag is (field << 3) | wire type, and all the handled ones use wire
					// type 2. For example, 26 = (3 << 3) | 2 maps to valueCase 3, and 82 = (10 <<
					// 3) | 2 is field 10.
					switch (tag) {
						case 0:
							break;
						case 10: {
							Envelope.ModuleManifestBuilder moduleSubBuilder = null;
							// A repeated occurrence of moduleManifest or metadata is merged into
							// the earlier value through that value's builder, as for other
							// singular sub-messages.
							if (result.moduleManifest != null) {
								moduleSubBuilder = result.moduleManifest.b();
							}

							result.moduleManifest = (Envelope.ModuleManifest) input.q(Envelope.ModuleManifest.PARSER, extensionRegistry);
							if (moduleSubBuilder != null) {
								moduleSubBuilder.mergeFrom(result.moduleManifest);
								result.moduleManifest = moduleSubBuilder.t();
							}
							continue;
						}
						case 18:
							result.label = input.y();
							continue;
						case 26: {
							ManifestProtos.ChoiceValue.Builder subBuilder = null;
							// Merging happens only when the group already holds this same member.
							// With valueCase 3, a second tag 26 is merged onto the existing
							// ChoiceValue, but if valueCase is 5, the tag-26 value simply replaces
							// the tag-42 one. Tags 26, 42 and 58 all parse ChoiceValue, yet they
							// stay distinct members through valueCase.
							if (result.valueCase == 3) {
								subBuilder = ((ManifestProtos.ChoiceValue) result.value).b();
							}

							result.value = input.q(ManifestProtos.ChoiceValue.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((ManifestProtos.ChoiceValue) result.value);
								result.value = subBuilder.t();
							}

							result.valueCase = 3;
							continue;
						}
						case 34: {
							ManifestProtos.StringListMessage.Builder listSubBuilder = null;
							if (result.valueCase == 4) {
								listSubBuilder = ((ManifestProtos.StringListMessage) result.value).b();
							}

							result.value = input.q(ManifestProtos.StringListMessage.PARSER, extensionRegistry);
							if (listSubBuilder != null) {
								listSubBuilder.mergeFrom((ManifestProtos.StringListMessage) result.value);
								result.value = listSubBuilder.t();
							}

							result.valueCase = 4;
							continue;
						}
						case 42: {
							ManifestProtos.ChoiceValue.Builder subBuilder = null;
							if (result.valueCase == 5) {
								subBuilder = ((ManifestProtos.ChoiceValue) result.value).b();
							}

							result.value = input.q(ManifestProtos.ChoiceValue.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((ManifestProtos.ChoiceValue) result.value);
								result.value = subBuilder.t();
							}

							result.valueCase = 5;
							continue;
						}
						case 50: {
							ManifestProtos.StringSetMessage.Builder setSubBuilder = null;
							// StringSetMessage at tag 50 (case 6) and StringListMessage at tag 34
							// (case 4) follow the same rule. The cast in each check therefore
							// always matches the type that case stored.
							if (result.valueCase == 6) {
								setSubBuilder = ((ManifestProtos.StringSetMessage) result.value).b();
							}

							result.value = input.q(ManifestProtos.StringSetMessage.PARSER, extensionRegistry);
							if (setSubBuilder != null) {
								setSubBuilder.mergeFrom((ManifestProtos.StringSetMessage) result.value);
								result.value = setSubBuilder.t();
							}

							result.valueCase = 6;
							continue;
						}
						case 58: {
							ManifestProtos.ChoiceValue.Builder subBuilder = null;
							if (result.valueCase == 7) {
								subBuilder = ((ManifestProtos.ChoiceValue) result.value).b();
							}

							result.value = input.q(ManifestProtos.ChoiceValue.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((ManifestProtos.ChoiceValue) result.value);
								result.value = subBuilder.t();
							}

							result.valueCase = 7;
							continue;
						}
						case 66: {
							ManifestProtos.ItemList.Builder itemListSubBuilder = null;
							if (result.valueCase == 8) {
								itemListSubBuilder = ((ManifestProtos.ItemList) result.value).b();
							}

							result.value = input.q(ManifestProtos.ItemList.PARSER, extensionRegistry);
							if (itemListSubBuilder != null) {
								itemListSubBuilder.mergeFrom((ManifestProtos.ItemList) result.value);
								result.value = itemListSubBuilder.t();
							}

							result.valueCase = 8;
							continue;
						}
						case 74: {
							ManifestProtos.EmptyMessage.Builder subBuilder_2 = null;
							if (result.valueCase == 9) {
								subBuilder_2 = ((ManifestProtos.EmptyMessage) result.value).b();
							}

							result.value = input.q(ManifestProtos.EmptyMessage.PARSER, extensionRegistry);
							// Unlike the other members, the merged EmptyMessage is built with the
							// constructor that takes the builder rather than via t(), and U() is
							// then called on that builder.
							if (subBuilder_2 != null) {
								subBuilder_2.mergeFrom((ManifestProtos.EmptyMessage) result.value);
								result.value = new ManifestProtos.EmptyMessage(subBuilder_2);
								subBuilder_2.U();
							}

							result.valueCase = 9;
							continue;
						}
						case 82: {
							ManifestProtos.ChoiceMetadata.Builder metadataSubBuilder = null;
							if (result.metadata != null) {
								metadataSubBuilder = result.metadata.b();
							}

							result.metadata = (ManifestProtos.ChoiceMetadata) input.q(ManifestProtos.ChoiceMetadata.PARSER, extensionRegistry);
							if (metadataSubBuilder != null) {
								metadataSubBuilder.mergeFrom(result.metadata);
								result.metadata = metadataSubBuilder.t();
							}
							continue;
						}
						// Unmatched tags are handed to E. When E returns false, the switch breaks
						// out and the loop ends, just as it does for tag 0.
						default:
							if (unknownFields.E(tag, input)) {
								continue;
							}
							break;
					}

					done = true;
				}
				catch (InvalidProtocolBufferException e) {
					e.v = result;
					throw e;
				}
				catch (IOException e) {
					InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
					wrapped.v = result;
					throw wrapped;
				}
			}
		}
		finally {
			result.x = unknownFields.q();
		}

		return result;
	}
}
