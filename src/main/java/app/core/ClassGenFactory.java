package app.core;

import app.filter.ResolverHolder;
import config.Options;
import holder.ValueHolder;
import util.MathUtil;

public abstract class ClassGenFactory extends GeneratorFactory {
    public final ResolverHolder resolver;
    public final ClassState state;

    public ClassGenFactory(Options options) {
        TypeRegistry typeRegistry = TypeRegistry.INSTANCE;
        this.state = new ClassState();
        this.resolver = new ResolverHolder(options);
    }

    @Override
    public final EntryHandle newEntry(int i, String str) {
        // Each factory method rejects a null name first, and every handle shares this factory's
        // resolver.
        Checks.checkNotNull(str, "name");
        FactoryHook factoryHook = new FactoryHook(4, this);
        return new EntryHandleImpl(i, factoryHook, this.resolver, str);
    }

    @Override
    public final RangeHandle newRangeEntry(int i, int i2, int i3, String str) {
        Checks.checkNotNull(str, "name");
        ResolverHolder resolverHolder = this.resolver;
        return MathUtil.newRangeHandle(i, i2, i3, new FactoryCallback(this, 0), resolverHolder, str);
    }

    @Override
    public final NamedHandle newNamedEntry(int i, String str) {
        Checks.checkNotNull(str, "name");
        FactoryCallback factoryCallback = new FactoryCallback(this, 1);
        return new NamedHandleImpl(i, factoryCallback, this.resolver, str);
    }

    @Override
    public final void finish() {
        // Only a held SourceInfo is copied into the state along with flag bit 16. With none held,
        // the state stays untouched.
        SourceInfo sourceInfo = (SourceInfo) ((ValueHolder) this.resolver.holder).peek();
        if (sourceInfo != null) {
            ClassState classState = this.state;
            classState.source = sourceInfo;
            classState.flags |= 16;
        }
    }
}
