// Stands for Firebase's platforminfo LibraryVersion under its shrunk name (app.library.d_2): a is the library name, b its version.
package app.library;

public abstract class d_2 {
    public abstract String a();

    public abstract String b();
}
