package app.core;

import java.util.ArrayList;

public final class SignatureBuilder extends SignatureVisitor {

	public ReturnValue type;
	public ReturnValue optionalType;
	public final int flags;
	public final String name;
	public final ArrayList entries;

	public SignatureBuilder(int flags, String name) {
		NullChecks.checkParameter(name, "name");
		this.flags = flags;
		this.name = name;
		TypeProvider.registry.getClass();
		Iterable providers = ProviderLoader.loadAll();
		ArrayList list = new ArrayList<>();

		// Every loaded provider must be a DefaultTypeProvider, or the cast throws
		// ClassCastException.
		for (TypeProvider provider : (Iterable<TypeProvider>) providers) {
			((DefaultTypeProvider) provider).getClass();
		}

		this.entries = list;
	}

	@Override
	public final TypeBuilder visitType(int code) {
		return this.type = new ReturnValue(code);
	}
	@Override
	public final TypeRef visitEntry(TypeKey type) {
		NullChecks.checkParameter(type, "type");
		return (TypeRef) util.CollectionUtils.findFor(this.entries, type);
	}
	@Override
	public final TypeBuilder visitOptionalType(int code) {
		return this.optionalType = new ReturnValue(code);
	}
	/**
	 * visitType must have been called first; a missing type fails before the visitor sees
	 * anything.
	 */
	public final void accept(SignatureVisitor visitor) {
		ReturnValue current = this.type;
		if (current == null) {
			NullChecks.throwUninitialized("type");
			throw null;
		}

		TypeBuilder builder = visitor.visitType(current.code);
		if (builder != null) {
			// Read again because a SignatureBuilder's visitType replaces its type field, so
			// passing this builder as the visitor changes it.
			ReturnValue typeValue = this.type;
			if (typeValue == null) {
				NullChecks.throwUninitialized("type");
				throw null;
			}

			typeValue.merge(builder);
		}

		// The optional type is visited only when set.
		ReturnValue optional = this.optionalType;
		if (optional != null) {
			TypeBuilder optionalBuilder = visitor.visitOptionalType(optional.code);
			if (optionalBuilder != null) {
				optional.merge(optionalBuilder);
			}
		}

		// Entries are bound only when the visitor returns a reference; visitEnd always runs last.
		for (TypeHolder holder : (ArrayList<TypeHolder>) this.entries) {
			TypeRef ref = visitor.visitEntry(holder.key());
			if (ref != null) {
				holder.bind(ref);
			}
		}

		visitor.visitEnd();
	}
}
