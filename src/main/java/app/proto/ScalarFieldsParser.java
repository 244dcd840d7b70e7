/*
 * Builds a ManifestProtos.ScalarFields from four known fields: text (tag 10), flag (tag 16), a
 * nested ScalarDetail (tag 26) and number (tag 32). Tags 16 and 32 use varint wire type 0, and the
 * others are length-delimited. A repeated scalar tag overwrites the earlier value, so the last
 * occurrence wins, while a repeated detail is merged. Unknown tags go to the builder whose q()
 * result the finally block stores in x.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class ScalarFieldsParser extends AbstractParser {

	@Override
	public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		ManifestProtos.ScalarFields result = new ManifestProtos.ScalarFields();
		extensionRegistry.getClass();
		UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
		UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
		boolean done = false;

		try {
			while (!done) {
				try {
					int tag = input.z();
					if (tag != 0) {
						if (tag == 10) {
							result.text = input.y();
							continue;
						}

						if (tag == 16) {
							result.flag = input.g();
							continue;
						}

						if (tag == 26) {
							ManifestProtos.ScalarDetail.Builder subBuilder = null;
							// When a detail is already present, the new one is merged onto it via
							// the earlier value's builder, and t() yields the stored result. For
							// example, two tag-26 fields produce one combined detail.
							if (result.detail != null) {
								subBuilder = result.detail.b();
							}

							result.detail = (ManifestProtos.ScalarDetail) input.q(ManifestProtos.ScalarDetail.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(result.detail);
								result.detail = subBuilder.t();
							}
							continue;
						}

						if (tag == 32) {
							result.number = input.j();
							continue;
						}

						if (unknownFields.E(tag, input)) {
							continue;
						}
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
