package app.core;

import java.util.Map;

/**
 * An invokedynamic instruction: the call site's name and descriptor, its bootstrap method and the
 * bootstrap arguments.
 */
public class InvokeDynamicInsn extends InstructionNode {
    public final String name;
    public final String descriptor;
    public final HandleSpec bootstrap;
    public final Object[] args;

    public InvokeDynamicInsn(String name, String descriptor, HandleSpec bootstrap, Object[] args) {
        super(186);
        this.name = name;
        this.descriptor = descriptor;
        this.bootstrap = bootstrap;
        this.args = args;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public void accept(CodeVisitor visitor) {
        visitor.addInvokeDynamicInsn(this.name, this.descriptor, this.bootstrap, this.args);
        acceptAnnotations(visitor);
    }

    @Override
    public InstructionNode copy(Map labels) {
        return new InvokeDynamicInsn(this.name, this.descriptor, this.bootstrap, this.args).copyAnnotations(this);
    }
}
