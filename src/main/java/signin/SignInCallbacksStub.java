/*
 * Binder endpoint for sign-in callbacks. It registers itself under its interface descriptor and,
 * for each incoming call, first lets Binder handle codes above 16777215 and otherwise checks the
 * caller's interface token. It then reads the Parcelable arguments for the call code. Code 8 hands
 * a SignInResponse to the SignInResultHandler by posting it to that handler's Handler. Any code
 * not listed returns false, and a handled call writes a no-exception reply.
 */
package signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import h4.CheckServerAuthResult;
import h4.SignInCallbacks;

import n3.ResultPostRunnable;
import n3.SignInResultHandler;

import h4.SignInResponse;

public class SignInCallbacksStub extends Binder implements IInterface {
    public SignInCallbacksStub() {
        // Attaching the descriptor lets getInterfaceDescriptor and enforceInterface work, and lets
        // a caller in the same process get this object back from queryLocalInterface.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Status status;
        // 16777215 is Binder's last user transaction code. Codes above it are system transactions,
        // so Binder's own onTransact handles them, and any it declines fall through to the switch.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Checks that the caller wrote this interface's descriptor first. The data is read in
            // order, so the token must be consumed before the arguments.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The subclass must implement SignInCallbacks, or this cast throws ClassCastException.
        SignInCallbacks signInCallbacks = (SignInCallbacks) this;
        switch (code) {
            case 3:
                l3.ResolveAccountRequest resolveAccountRequest = ParcelHelper.readParcelable(data, l3.ResolveAccountRequest.CREATOR);
                h4.AuthAccountResult authAccountResult = ParcelHelper.readParcelable(data, h4.AuthAccountResult.CREATOR);
                break;
            case 4:
            case 6:
                status = ParcelHelper.readParcelable(data, Status.CREATOR);
                break;
            case 7:
                status = ParcelHelper.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                SignInResponse signInResponse = ParcelHelper.readParcelable(data, SignInResponse.CREATOR);
                SignInResultHandler signInResultHandler = (SignInResultHandler) signInCallbacks;
                // Posting moves the handling onto the thread of the handler's Looper instead of
                // the binder thread.
                signInResultHandler.handler.post(new ResultPostRunnable(signInResultHandler, 0, signInResponse));
                break;
            case 9:
                CheckServerAuthResult checkServerAuthResult = ParcelHelper.readParcelable(data, CheckServerAuthResult.CREATOR);
                break;
            default:
                return false;
        }
        // Reports success to the caller; it must come after the arguments are read, because only
        // then is the call handled.
        reply.writeNoException();
        return true;
    }
}
