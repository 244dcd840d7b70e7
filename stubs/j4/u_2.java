// Stands for Play services' tasks Task implementation under its shrunk name (j4.u_2); the behaviour is TokenTask's.
package j4;

public final class u_2<T> extends TokenTask<T> {
}
