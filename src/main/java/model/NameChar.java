/*
 * Accepts characters that Codec.isUnreservedChar allows, plus '!', '*' and '.'.
 */
package model;

import app.core.Codec;

import java.util.function.IntPredicate;

public final class NameChar
implements IntPredicate
{
	@Override
	public boolean test(int ch)
	{
		if(Codec.isUnreservedChar(ch)) return true;
		if(ch == '!' || ch == '*') return true;
		if(ch == '.') return true;
		return false;
	}
}
