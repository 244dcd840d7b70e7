/*
 * Operation that forwards its owner, member and kind to the controller's invoke method.
 */
package model;

public final class InvokeOp extends MethodOpBase {

	@Override
	public final void apply(OpFrame controller) {
		InvokeKind kind = this.kind;
		controller.invoke(owner, member, kind);
	}

	@Override
	public boolean equals(Object paramObject)
	{
		if(this == paramObject)
			return true;
		if(paramObject == null)
			return false;
		// An exact class match is required, so subclasses never compare equal.
		if(InvokeOp.class != paramObject.getClass())
			return false;
		return sameAs((InvokeOp)paramObject);
	}

	protected InvokeOp()
	{
		super(null, null, null);
	}

}
