/*
 * Android Handler subclass that adds nothing to Handler.
 */
package signin;

import android.os.Handler;

public class SignInHandler extends Handler {
}
