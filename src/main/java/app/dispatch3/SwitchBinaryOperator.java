package app.dispatch3;

import java.util.function.BinaryOperator;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import app.proto.Envelope;

public final class SwitchBinaryOperator implements BinaryOperator {
	public final int mode;

	public SwitchBinaryOperator(int idx) {
		this.mode = idx;
	}

	@Override
	public final Object apply(Object a, Object b) {

		return switch (mode) {
			// keeps the later value
			case 0 -> (String) b;
			case 1 -> {
				Envelope.ApkMessage.Builder builder = (Envelope.ApkMessage.Builder) a;
				Envelope.ApkMessage.Builder other = (Envelope.ApkMessage.Builder) b;
				// Mutates and returns a, so it can serve as a combiner for mutable builders.
				builder.mergeFrom(other.build());
				yield builder;
			}
			// Both remaining modes add what the second builder holds to the first and return it.
			case 2 -> ((ImmutableSet.Builder) a).addAll(
					((ImmutableSet.Builder) b).build());
			default -> ((ImmutableMap.Builder) a).putAll(((ImmutableMap.Builder) b).buildOrThrow());
		};
	}
}
