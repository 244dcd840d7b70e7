/*
 * Marks a problem with the method reference it holds; toString wraps the reference's display
 * string in "UnsupportedLibraryInvoke(" and ")".
 */
package app.core;

public final class UnsupportedLibraryInvokeNode extends ProblemNode {
    public final analysis.types.MethodRef operand;

    public UnsupportedLibraryInvokeNode(analysis.types.MethodRef operand) {
        this.operand = operand;
    }

    @Override
    public String toString() {
        return Codec.newBuilder("UnsupportedLibraryInvoke(").append(this.operand.toDisplayString()).append(")").toString();
    }
}
