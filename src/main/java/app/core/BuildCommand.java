/*
 * Creates a DelegatingSpec from the inherited context, class type and owner, and attaches it
 * before returning it.
 */
package app.core;

public final class BuildCommand extends MethodRefBuilder {
    @Override
    public final BuildSpec build() {
        DelegatingSpec spec = new DelegatingSpec((Processor)this.context, this.classType, this.owner);
        this.attach(spec);
        return spec;
    }
}
