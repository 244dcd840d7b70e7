// Stands for Play services' OnConnectionFailedListener (shrunk n3.i_2).
package n3;

public interface i_2 {
}
