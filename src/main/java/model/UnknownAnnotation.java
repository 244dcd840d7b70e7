/*
 * Placeholder annotation value shared through INSTANCE; both resolve and kind always throw
 * IllegalOpcodeException.
 */
package model;

import app.core.IllegalOpcodeException;
import core.Kind;
import app.syntax.FlaggedValue;

public final class UnknownAnnotation
		extends ValueBase
{

	@Override
	public final FlaggedValue resolve(AnnotationContext controller)
	{
		throw new IllegalOpcodeException();
	}

	@Override
	public final Kind.Value kind() { throw new IllegalOpcodeException(); }

	public static final UnknownAnnotation INSTANCE = new UnknownAnnotation();
}
