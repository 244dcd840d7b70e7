// Stands for Play services' ClientSettings (shrunk o3.c_2); carries nothing here.
package o3;

public final class c_2 {
}
