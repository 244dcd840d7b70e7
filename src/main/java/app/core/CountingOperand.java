/*
 * Wraps an encoded operand as a layout entry whose size never varies, so the estimated, minimum
 * and final sizes are all the operand's own size. Layout writes the entry's assigned address into
 * the operand and returns the size consumed. Matching compares the two operands for equality, and
 * collection appends the operand to the caller's list.
 */
package app.core;

import java.util.ArrayList;

public final class CountingOperand extends LayoutEntry {
    public final codegen.EncodedOperand operand;

    public CountingOperand(LookupKey lookupKey, codegen.EncodedOperand operand) {
        super(lookupKey);
        this.operand = operand;
    }

    @Override
    public int estimatedSize() {
        return this.operand.size();
    }

    @Override
    public int minimumSize() {
        return this.operand.size();
    }

    @Override
    public int finalSize() {
        return this.operand.size();
    }

    @Override
    public int layout(Listener mapping) {
        // Stores the address chosen by the layout pass in the operand before the size is returned.
        this.operand.position = this.address;
        return this.operand.size();
    }

    @Override
    public boolean matches(LayoutEntry that, Listener mapping) {
        if (that instanceof CountingOperand) {
            codegen.EncodedOperand otherOperand = ((CountingOperand) that).operand;
            codegen.EncodedOperand ownOperand = this.operand;
            // Throws NullPointerException here if this entry's operand is null, before the
            // equality check runs.
            ownOperand.getClass();
            if (Checks.areEqual(ownOperand, otherOperand)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void collectOperands(Listener mapping, ArrayList is) {
        is.add(this.operand);
    }
}
