/*
 * Consumer that requires a non-null Marker and throws a NullPointerException (throw null) when the
 * class type's lookup(null) is marked. Both variants behave identically.
 */
package model;

import analysis.types.ClassType;
import analysis.types.TypeStore;
import app.core.Marker;

import java.util.function.Consumer;

public final class TypeCheckConsumer
	implements Consumer
{
	public final int variant;
	public final ClassType classType;

	public TypeCheckConsumer(ClassType wrapperClass, TypeStore store, int variant)
	{
		this.variant = variant;
		this.classType = wrapperClass;
	}

	@Override
	public void accept(Object trg) {
		switch(variant) {
		case 0:
		{
			((Marker)trg).getClass();
			if(classType.lookup(null).isMarked())
				throw null;
		} break;
		default:
		{
			((Marker)trg).getClass();
			if(classType.lookup(null).isMarked())
				throw null;
		} break;
		}
	}
}
