/*
 * Depth-first walk over symbols. expand pushes each unvisited symbol onto the front of pending,
 * maps its type through mapper to related class types, resolves each one through source and
 * recurses into the symbols it finds. When flag is set, interfaces are not expanded at all; when
 * depth is 4, only ClassDecl results are followed.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.ResolveContext;
import analysis.types.Symbol;
import analysis.types.ClassDecl;
import analysis.types.TypeDecl;
import java.util.function.Function;

public final class GraphWalker extends TraversalBase {
    public final Function mapper;

    public GraphWalker(ResolveContext source, Function mapper, int depth) {
        super(source, depth);
        this.mapper = mapper;
    }

    @Override
    public final void expand(Symbol symbol) {
        if (!(this.flag && symbol.isInterface())) {
            if (!this.visited.contains(symbol)) {
                this.pending.addFirst(symbol);
                // The cast assumes every expanded symbol is a TypeDecl, and mapper must return an
                // Iterable of ClassType.
                Iterable<ClassType> targets = (Iterable<ClassType>) this.mapper.apply(((TypeDecl) symbol).type);
                for (ClassType target : targets) {
                    Symbol resolved = this.source.findSymbol(target);
                    // Types that source cannot resolve are skipped silently.
                    if (resolved != null) {
                        if (this.depth != 4 || resolved instanceof ClassDecl) {
                            this.expand(resolved);
                        }
                    }
                }

            }
        }
    }
}
