// Stands for Play services' ConnectionCallbacks (shrunk n3.c_2).
package n3;

public interface c_2 {
}
