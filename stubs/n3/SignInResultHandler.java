// Stands for Play services' sign-in result handler (shrunk package n3): takes sign-in answers on its handler's thread.
package n3;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import h4.SignInCallbacks;
import h4.SignInResponse;

public class SignInResultHandler extends signin.SignInCallbacksStub implements SignInCallbacks {
    public final Handler handler;
    public boolean signedIn;

    public SignInResultHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    /**
     * There is no sign-in service behind the stand-in, so every answer means signed out.
     */
    public void onSignInResult(SignInResponse response) {
        signedIn = false;
        Log.i("SignIn", "No sign-in service; signed out.");
    }
}
