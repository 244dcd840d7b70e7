package app.core;

public final class TypeMatchFilter extends BaseTypeFilter {

	public final SlotKey2 slotKey;

	public TypeMatchFilter(int position, SlotKey2 slotKey) {
		super(position);
		this.slotKey = slotKey;
	}
	@Override
	public final boolean isCompatibleWith(CallInstruction context) {
		var entryContext = context.argument(position);
		var typeValue = entryContext.typeValue();
		var actual = ((Cached) typeValue).slot;
		if (actual == slotKey) return true;
		// If the argument is defined by an alias, the slot key of the value it aliases may match instead.
		if (entryContext.source != null && entryContext.source.isValueAlias()) {
			return ((Cached) entryContext.root().typeValue()).slot == slotKey;
		}
		return false;
	}
}
