/*
 * Factory that hands out entry visitors sharing one NameTable resolver and one ClassState. Each
 * creation method rejects a null name first, then gives the new handle this factory wrapped in a
 * FactoryHook or FactoryCallback carrying its own tag (4, 0 or 1). finish reads the resolver's
 * versionRequirements at the moment it is called, so requirements added afterwards are not copied
 * into the state.
 */
package app.core;

import app.filter.NameTable;
import util.MathUtil;

public abstract class ClassGenFactory extends GeneratorFactory {
    public final NameTable resolver;
    public final ClassState state;

    public ClassGenFactory(NameTable options) {
        this.state = new ClassState();
        this.resolver = options;
    }

    @Override
    public final DeclarationVisitor newEntry(int i, String str) {
        // A null name fails here, before any hook or handle is created.
        Checks.checkNotNull(str, "name");
        FactoryHook factoryHook = new FactoryHook(4, this);
        return new TypeFactory(i, factoryHook, this.resolver, str);
    }

    @Override
    public final EntryVisitor newRangeEntry(int i, int i2, int i3, String str) {
        Checks.checkNotNull(str, "name");
        NameTable resolverHolder = this.resolver;
        // Range entries are built by MathUtil.newRangeHandle rather than by a constructor here.
        return MathUtil.newRangeHandle(i, i2, i3, new FactoryCallback(this, 0), resolverHolder, str);
    }

    @Override
    public final FieldSink newNamedEntry(int i, String str) {
        Checks.checkNotNull(str, "name");
        FactoryCallback factoryCallback = new FactoryCallback(this, 1);
        return new NamedHandleImpl(i, factoryCallback, this.resolver, str);
    }

    @Override
    public final void finish() {
        // Only when a version requirement was written is its table copied into the state along
        // with flag bit 16. With none written, the state stays untouched.
        SourceInfo sourceInfo = SourceInfo.of(this.resolver.versionRequirements);
        if (sourceInfo != null) {
            ClassState classState = this.state;
            classState.source = sourceInfo;
            classState.flags |= 16;
        }
    }
}
