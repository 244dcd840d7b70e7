// Stands for Play services' posted sign-in result runnable (shrunk package n3): kind 0 hands the response to the handler.
package n3;

import h4.SignInResponse;

public final class ResultPostRunnable implements Runnable {
    public final SignInResultHandler target;
    public final int kind;
    public final SignInResponse response;

    public ResultPostRunnable(SignInResultHandler target, int kind, SignInResponse response) {
        this.target = target;
        this.kind = kind;
        this.response = response;
    }

    @Override
    public void run() {
        target.onSignInResult(response);
    }
}
