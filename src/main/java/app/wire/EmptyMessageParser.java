/*
 * Builds a Messages.EmptyMessage, typed here as e0_2, while matching no values at all. Each
 * non-zero j is handed straight to localUnknownFieldSetBuilder.E, and the loop stops on zero or
 * when E returns false. x on the message is filled from that builder on both normal and failing
 * exits.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.e0_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class EmptyMessageParser
  extends c_2
{
  @Override
  public final Object a(l_2 paramCodedInputStream, w_2 paramExtensionRegistryLite)
  {
    try
    {
      e0_2 localEmptyMessage = new Messages.EmptyMessage();
      paramExtensionRegistryLite.getClass();
      x1_2 localUnknownFieldSet = x1_2.w;
      x1_2.a_2 localUnknownFieldSetBuilder = new x1_2.a_2();
      int i=0;
      for (;;)
      {
        if (i!=0) break;
        try
        {
          try
          {
            int j = paramCodedInputStream.z();
            // Zero leaves the loop directly by break instead of through the flag i.
            if (j == 0) {
              break;
            }
            boolean bool = localUnknownFieldSetBuilder.E(j, paramCodedInputStream);
            // false from E sets the flag, so the loop ends at its next check. true reads the next
            // j.
            if (!bool) {
              i = 1;
            }
          }
          catch (j0_2 localInvalidProtocolBufferException1)
          {
            // The partial message is attached to the exception's v field before rethrowing.
            localInvalidProtocolBufferException1.v = localEmptyMessage;
            throw localInvalidProtocolBufferException1;
          }
          catch (IOException localIOException)
          {
            // IOException is wrapped in a j0_2 that carries the same partial message.
            j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
            localInvalidProtocolBufferException.v = localEmptyMessage;
            throw localInvalidProtocolBufferException;
          }
        }
        catch (Throwable localThrowable)
        {
          // Runs before any throwable leaves, so the attached message still gets x.
          localEmptyMessage.x = localUnknownFieldSetBuilder.q();
          throw localThrowable;
        }
      }
      localEmptyMessage.x = localUnknownFieldSetBuilder.q();
      return localEmptyMessage;
    }
    catch (Throwable localUndeclaredThrowable)
    {
      // Throwables pass out unchanged through rethrow.
      throw rethrow(localUndeclaredThrowable);
    }
  }

  // Passes checked exceptions through without a throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    // The erased cast throws the original object.
    throw (T) paramThrowable;
  }
}
