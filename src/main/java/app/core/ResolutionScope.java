package app.core;

import analysis.types.ResolveContext;
import java.util.Set;

/** What a reachability walk over program classes runs in: the program view and the settings whose scope keeps some classes fixed. */
public final class ResolutionScope {
    public final ResolveContext context;
    public final Settings settings;

    public ResolutionScope(ResolveContext context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }

    /** The settings of the walk: the scope it runs in. */
    public static final class Settings {
        public final Scope scope;

        public Settings(Scope scope) {
            this.scope = scope;
        }
    }

    /** A scope: the classes it keeps fixed. */
    public static final class Scope {
        public final Set fixedParameters;

        public Scope(Set fixedParameters) {
            this.fixedParameters = fixedParameters;
        }
    }
}
