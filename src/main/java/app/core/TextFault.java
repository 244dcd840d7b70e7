/*
 * Fault carrying a fixed text; toString returns that message unchanged.
 */
package app.core;

public final class TextFault extends Fault {
    public final String message;

    public TextFault(String str) {
        this.message = str;
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
