package model;

public final class ParseResultImpl
		extends ParseResult
{

	@Override
	public boolean equals(Object obj) {
		// Rejects anything that is not a ParseResultImpl, then compares through
		// ParseResult.equals.
		if(!(obj instanceof ParseResultImpl))
			return false;
		return super.equals((ParseResultImpl)obj);
	}

	protected ParseResultImpl() {
		super(null, null, null, null, null, null, false, null, null, null, null, false, null, 0, null);
	}

	/**
	 * Appends the optional name, the value's text and a trailing space
	 * if the value is non null and its text is not empty.
	 * 
	 * @param bldr The builder instance to use
	 * @param name The prefix to append first (optional)
	 * @param value The value to append
	 */
	public static void appendValue(StringBuilder bldr, String name, Object value) {
		if (value == null) return;
		
		String str = value.toString();
		// Empty text appends nothing, not even the name. Example: name "x=" with value 5 appends
		// "x=5 ".
		if(str.isEmpty()) return;
		
		if (name != null) bldr.append(name);
		bldr.append(str).append(" ");
    }

	@Override
	public ParseResultImpl self() { return this; }

	public static final class Builder
			extends ParseResult.Builder<ParseResultImpl, Builder>
	{
		@Override
		public Node.Builder self() {
			return this;
		}
	}

}
