/*
 * Codec subclass whose getExtraInfo returns the Info passed to its constructor.
 */
package model;

import app.core.Codec;
import core.Info;

public final class CodecWithInfo
	extends Codec
{
	public final Info info;

	public CodecWithInfo(Info extra)
	{
		this.info = extra;
	}

	@Override
	public final Info getExtraInfo() { return this.info;}
}
