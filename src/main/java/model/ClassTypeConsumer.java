/*
 * Consumer that requires each argument to be a non-null Marker. In variant 0 it also throws a
 * NullPointerException (throw null) when the class type's lookup(null) result is marked.
 */
package model;

import analysis.types.ClassType;
import analysis.types.TypeStore;
import app.core.Marker;

import java.util.function.Consumer;

public final class ClassTypeConsumer
	implements Consumer
{
	public final int variant;
	public final ClassType classType;

	public ClassTypeConsumer(ClassType
			cls, TypeStore mthod, int variant)
	{
		this.variant = variant;
		this.classType = cls;
	}

	@Override
	public void accept(Object arg0) {
		switch(this.variant) {
		case 0:
		{
			((Marker)arg0).getClass();
			if(classType.lookup(null).isMarked()) {
				throw null;
			}
		}	break;
		default:
		{
			((Marker)arg0).getClass();
		}	break;
		}
	}
}
