// Stand-in for a key library's checked exception under its shrunk name k9.c_2 (no KeyFactory to be had).
package k9;

public class c_2 extends Exception {

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
