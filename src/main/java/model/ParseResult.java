/*
 * Parse result that adds an int kind and a Flags value to BaseParse. keyword maps kind through
 * f_2.f, and describe returns the flags' text. Equality and hashing combine kind, flags and the
 * base state.
 */
package model;

import core.Meta;
import core.Pattern;
import origin.OriginRef;
import span.SpanRef;
import util.EnumOrdinals;

import java.util.List;

/**
 * Parse result base type.
 */
public class ParseResult
		extends BaseParse {
	public final int kind;
	public final Flags flags;

	public ParseResult(OriginRef returnType, SpanRef self, String statement, List arguments,
					   Meta throwableTypes, Meta typeParams, boolean staticMarker,
					   Pattern source, TypeListBase request, List search,
					   TypeEntry callType, boolean bridgeMethod, List widens, int kind, Flags flags) {
		super(returnType, self, statement, arguments, throwableTypes, typeParams, staticMarker, source, request,
				search, callType, bridgeMethod, widens);
		this.kind = kind;
		this.flags = flags;
	}

	@Override
	public String keyword() {
		return androidx.datastore.preferences.protobuf.f_2.f(this.kind);
	}

	@Override
	public final String describe() {
		String str_version = flags.toString();
		return str_version;
	}

	/**
	 * Kind is compared first, then flags, and the base fields last. A null flags field throws
	 * NullPointerException here and in describe.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ParseResult))
			return false;
		ParseResult impl = (ParseResult) obj;
		if (this.kind != impl.kind)
			return false;
		if (!flags.equals(impl.flags))
			return false;
		return super.equals((ParseResult) (obj));
	}

	@Override
	public int hashCode() {
		// Example: ordinal 2, flags hash 5 and super hash 7 give ((2*3)+5)*3+7 = 40.
		int index = EnumOrdinals.ordinal(kind);
		index *= 3;
		index += flags.hashCode();
		index *= 3;
		index += super.hashCode();
		return index;
	}

	/**
	 * Mutable builder state: kind starts at 0, and flags holds its own Flags.Builder from
	 * construction.
	 */
	public static abstract class Builder<H extends ParseResult, F extends Builder<H, F>>
			extends Node.Builder<H, F> {
		public int kind;
		public final Flags.Builder flags = new Flags.Builder();
	}

}
