/*
 * A runtime exception that defines a constant NONE equal to zero.
 */
package app.core;

public final class SentinelException extends RuntimeException
{

   public static final int NONE = 0;

 
}
