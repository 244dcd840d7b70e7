/*
 * Node.Builder subclass whose self() returns this same instance.
 */
package model;

public final class BuilderImpl extends Node.Builder {


	@Override
	public final Node.Builder self() { return this; }
}
