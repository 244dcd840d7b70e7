// Stands for Play services' ISignInCallbacks (shrunk package h4): the side a sign-in answers to.
package h4;

public interface SignInCallbacks {
}
