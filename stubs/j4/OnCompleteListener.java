// Stands for Play services' tasks OnCompleteListener under its shrunk package (j4).
package j4;

public interface OnCompleteListener {
    void onComplete(TokenTask task);
}
