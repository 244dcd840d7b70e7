/*
 * Records a signature's type code, an optional type code and a list of extension entries, then
 * replays them into another SignatureVisitor through accept. Each TypeRef the target returns is
 * bound back into the matching deferred slot. accept requires visitType to have been called first.
 */
package app.core;

import java.util.ArrayList;

public final class SignatureBuilder extends SignatureVisitor {

	public DeferredType type;
	public DeferredType optionalType;
	public final int flags;
	public final String name;
	public final ArrayList entries;

	public SignatureBuilder(int flags, String name) {
		// A null name is rejected before any field is set.
		Checks.checkNotNullParameter(name, "name");
		this.flags = flags;
		this.name = name;
		MetadataExtension.Companion.getClass();
		Iterable providers = ExtensionLoader.loadAll();
		ArrayList list = new ArrayList<>();

		// Every loaded provider must be a SignatureSerializer, or the cast throws
		// ClassCastException.
		for (MetadataExtension provider : (Iterable<MetadataExtension>) providers) {
			((SignatureSerializer) provider).getClass();
		}

		this.entries = list;
	}

	@Override
	public final TypeRef visitType(int code) {
		// Each call replaces any deferred type recorded earlier.
		return this.type = new DeferredType(code);
	}
	@Override
	public final TypeRef visitEntry(ExtensionType type) {
		Checks.checkNotNullParameter(type, "type");
		return (TypeRef) util.CollectionUtils.findFor(this.entries, type);
	}
	@Override
	public final TypeRef visitOptionalType(int code) {
		return this.optionalType = new DeferredType(code);
	}
	/**
	 * Replays in a fixed order: type, optional type, each entry, then visitEnd. Any visitor result
	 * that is null leaves its slot unbound.
	 */
	public final void accept(SignatureVisitor visitor) {
		DeferredType current = this.type;
		if (current == null) {
			Checks.throwUninitialized("type");
			throw null;
		}

		// The visitor receives the recorded code, and any builder it returns becomes the deferred
		// type's target.
		TypeRef builder = visitor.visitType(current.index);
		if (builder != null) {
			DeferredType typeValue = this.type;
			if (typeValue == null) {
				Checks.throwUninitialized("type");
				throw null;
			}

			typeValue.setTarget(builder);
		}

		DeferredType optional = this.optionalType;
		if (optional != null) {
			TypeRef optionalBuilder = visitor.visitOptionalType(optional.index);
			if (optionalBuilder != null) {
				optional.setTarget(optionalBuilder);
			}
		}

		for (ValueParameterExtension holder : (ArrayList<ValueParameterExtension>) this.entries) {
			TypeRef ref = visitor.visitEntry(holder.key());
			if (ref != null) {
				holder.bind(ref);
			}
		}

		visitor.visitEnd();
	}
}
