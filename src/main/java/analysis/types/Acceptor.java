package analysis.types;

import java.util.Set;
import java.util.function.Consumer;

public final class Acceptor implements Consumer {

    public final LookupHelper helper;
    public final Symbol trace;
    public final ResultSink sink;
    public final Scope scope;
    public final Symbol host;
    public final Set set;


    public Acceptor(Set set, Symbol trace, Symbol host, Scope scope, LookupHelper helper, ResultSink sink) {
        this.helper = helper;
        this.trace = trace;
        this.sink = sink;
        this.scope = scope;
        this.host = host;
        this.set = set;
    }

    /**
     * When trace is Private, non-Private symbols are dropped silently. Every other symbol is
     * resolved and its result added to the sink.
     */
    @Override
    public final void accept(Object member) {
        Symbol symbol = (Symbol) member;
        if (trace instanceof Private && (!(symbol instanceof Private))) {
            return;
        } else {

            Resolution clone = helper.resolve(symbol, host, scope, set);
            sink.add(clone);
        }

    }

}
