/*
 * Builds a ManifestProtos.EmptyMessage from input. No tag has its own case, so every nonzero tag
 * goes to the unknown-field builder. The loop stops at tag 0 or when E returns false. The
 * builder's q() result lands in result.x in the finally block, whether parsing succeeds or throws.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class EmptyMessageParser extends AbstractParser {

	@Override
	public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		ManifestProtos.EmptyMessage result = new ManifestProtos.EmptyMessage();
		// Throws NullPointerException when extensionRegistry is null, before any input is read.
		extensionRegistry.getClass();
		UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
		UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
		boolean done = false;

		try {
			while (!done) {
				try {
					int tag = input.z();
					if (tag != 0 && unknownFields.E(tag, input)) {
						continue;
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
