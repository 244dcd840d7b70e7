// Stand-in for progressbutton's ProgressParams (the showProgress settings): a is the button text, f the progress colour.
package com.github.razir.progressbutton;

public final class ProgressParams {
    /** buttonText: shown on the button while the progress runs. */
    public String a;

    /** progressColor; -1 is white. */
    public int f = -1;
}
