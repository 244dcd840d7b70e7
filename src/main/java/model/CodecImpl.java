/*
 * Codec subclass that adds no members of its own.
 */
package model;

import app.core.Codec;

public final class CodecImpl
	extends Codec
{}
