package app.proto2;

/**
 * The shrunk name of CodedInputStream that the app/wire parsers take. A thin subclass: the reading
 * is CodedInputStream's, and a view made by of() shares the other stream's position and limits.
 */
public final class l_2 extends CodedInputStream {
    l_2(com.google.protobuf.CodedInputStream in) {
        super(in);
    }

    /** The given stream when it is one already, else a view on the same input. */
    public static l_2 of(CodedInputStream stream) {
        if (stream instanceof l_2) {
            return (l_2) stream;
        }
        l_2 view = new l_2(stream.in);
        view.recursionDepth = stream.recursionDepth;
        return view;
    }
}
