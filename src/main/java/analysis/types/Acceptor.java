package analysis.types;

import java.util.Set;
import java.util.function.Consumer;

public final class Acceptor implements Consumer {

    public final LookupHelper helper;
    public final TypeDecl trace;
    public final ResultHolder sink;
    public final FieldRef scope;
    public final TypeDecl host;
    public final Set set;


    public Acceptor(Set set, TypeDecl trace, TypeDecl host, FieldRef scope, LookupHelper helper, ResultHolder sink) {
        this.helper = helper;
        this.trace = trace;
        this.sink = sink;
        this.scope = scope;
        this.host = host;
        this.set = set;
    }

    /**
     * When trace is NamedDecl, non-NamedDecl symbols are dropped silently. Every other symbol is
     * resolved and its result added to the sink.
     */
    @Override
    public final void accept(Object member) {
        TypeDecl symbol = (TypeDecl) member;
        if (trace instanceof NamedDecl && (!(symbol instanceof NamedDecl))) {
            return;
        } else {

            Resolution clone = helper.searchUp(symbol, host, scope, set);
            sink.add(clone);
        }

    }

}
