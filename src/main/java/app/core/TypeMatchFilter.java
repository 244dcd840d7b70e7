package app.core;

public final class TypeMatchFilter extends BaseTypeFilter {

	public final SlotKey2 slotKey;

	public TypeMatchFilter(int position, SlotKey2 slotKey) {
		super(position);
		this.slotKey = slotKey;
	}
	@Override
	public final boolean isCompatibleWith(Context context) {
		var entryContext = context.contextAt(position);
		var typeValue = entryContext.typeValue();
		var actual = typeValue.slotKey();
		if (actual == slotKey) return true;
		// If the entry context has flag 19, its inner context's slot key may match instead.
		if (entryContext.has(new FlagQuery(19))) {
			return entryContext.inner().typeValue().slotKey() == slotKey;
		}
		return false;
	}
}
