/*
 * Builds component descriptors of type d_2 that yield a LibraryVersion, either from fixed strings
 * or from a name resolved against the container's Context.
 */
package app.library;

import android.content.Context;

import firebase.components.l_2;

public final class LibraryComponents {

    public interface ContextNameProvider<T> {
        String resolveName(Context context);
    }

    public static e6.c_2<?> libraryVersionComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        e6.c_2.a_2 builder = e6.c_2.a(d_2.class);
        builder.e = 1;
        builder.f = new e6.a_2(0, libraryVersion);
        return builder.b();
    }

    public static e6.c_2<?> contextualComponent(String tracedSymbol, ContextNameProvider<Context> target) {
        e6.c_2.a_2 builder = e6.c_2.a(d_2.class);
        builder.e = 1;
        // Declares the Context dependency that TracingComponentFactory fetches from the container
        // in state 0.
        builder.a(l_2.a(Context.class));
        builder.f = new TracingComponentFactory(0, target, tracedSymbol);
        return builder.b();
    }
}
