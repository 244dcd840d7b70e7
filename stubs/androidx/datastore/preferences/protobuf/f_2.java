// Stand-in for a shrunk string helper (kotlin's string concatenation) under the name the code uses.
package androidx.datastore.preferences.protobuf;

public final class f_2 {
    private f_2() {
    }

    /** first + second. */
    public static String s(String first, String second) {
        return first + second;
    }
}
