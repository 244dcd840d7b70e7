package app.dispatch3;

import java.util.function.BinaryOperator;
import java.util.regex.Pattern;

import app.collect.KeySet;
import app.collect.KeyedMap;
import app.parse.Parsing;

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
				Envelope.ApkMessage.ApkMessageBuilder builder = (Envelope.ApkMessage.ApkMessageBuilder) a;
				Envelope.ApkMessage.ApkMessageBuilder other = (Envelope.ApkMessage.ApkMessageBuilder) b;
				Pattern pattern = Parsing.pattern;
				// Mutates and returns a, so it can serve as a combiner for mutable builders.
				builder.mergeFrom(other.build());
				yield builder;
			}
			// Both remaining modes combine the builders with the builders' own combine().
			case 2 -> ((KeySet.Builder) a).combine(
					(KeySet.Builder) b);
			default -> ((KeyedMap.Builder) a).combine((KeyedMap.Builder) b);
		};
	}
}
