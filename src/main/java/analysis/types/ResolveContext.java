package analysis.types;

import environment.MathUtil;

/**
 * The program view a compiler pass resolves types in: the type store it names types with, the
 * renaming lens, and the view it was forked from.
 */
public class ResolveContext {
    public final TypeStore types;
    /** What the types, fields and methods became after renaming passes. */
    public final MathUtil env;
    public final ResolveContext outer;
    /** The options of the project being compiled; set by whoever builds the view. */
    public app.core.Component options;
    /** Makes the abstract values of the analyses; shared with the views forked from this one. */
    public final app.core.AbstractValueFactory values;
    /** Finds the class definitions of the program; set by whoever builds the view. */
    public ClassLookup classes;
    /** What the program knows of its classes; set by whoever builds the view. */
    public analysis.app.AppInfo appInfo;
    /** Makes the synthetic classes passes ask for; set by whoever builds the view. */
    public analysis.synthesis.Synthesizer synthesizer;
    /** Tells whether the view rewrites a type (see isAllowed). */
    public final app.core.CollectionUtil typeUtil = new app.core.Utils();

    public ResolveContext(TypeStore types) {
        this(types, new MathUtil(), null);
    }

    public ResolveContext(TypeStore types, MathUtil env, ResolveContext outer) {
        this.types = types;
        this.env = env;
        this.outer = outer;
        this.values = outer == null ? new app.core.AbstractValueFactory() : outer.values;
    }

    public final boolean hasOuter() {
        return this.outer != null;
    }

    public final app.core.Component project() {
        return this.options;
    }

    /** The options of the project being compiled (the same as project()). */
    public final app.core.Component options() {
        return this.options;
    }

    /** The class definition of type, or null when the view has none (or no class lookup). */
    public final Symbol findSymbol(ClassType type) {
        return this.classes == null ? null : this.classes.find(type).orElse(null);
    }

    /** What the program knows of its classes (appInfo). */
    public final analysis.app.AppInfo info() {
        return this.appInfo;
    }

    public final ResolveContext outer() {
        return this.outer;
    }

    /** A nested view over the same types, whose outer view is this one. */
    public final ResolveContext fork() {
        return new ResolveContext(this.types, this.env, this);
    }
}
