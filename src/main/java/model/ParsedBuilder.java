/*
 * Builder that creates a ParsedNode from the fields it has gathered.
 */
package model;

public final class ParsedBuilder
	extends ParsedBase
{

	@Override
	public final Node build() {
		// Span, arguments and search are read through accessor methods, not raw fields.
		return new ParsedNode(this.returnType,
						span(), 
						statement,
						arguments(),
						throwableTypes,
						typeParams,
						staticMarker,
						source,
						request,
						search(),
						callType,
						bridgeMethod,
						widens);
	}

	@Override
	public final Node.Builder self() { return this; }
}
