/*
 * Builds a Messages.Range with two known values, j == 8 for start and j == 16 for end, both read
 * with B(). Any other non-zero value goes to localUnknownFieldSetBuilder.E, and zero or a false
 * answer ends the loop. Failures attach the partial Range to the thrown j0_2, and x is filled from
 * the builder before every exit.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class RangeParser
  extends c_2
{
  @Override
  public final Object a(l_2 paramCodedInputStream, w_2 paramExtensionRegistryLite)
  {
    try
    {
      Messages.Range localRange = new Messages.Range();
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
            if (j != 0)
            {
              if (j == 8)
              {
                // Stored as read; no ordering between start and end is enforced here, so a later
                // value may be smaller than start.
                localRange.start = paramCodedInputStream.B();
                continue;
              }
              if (j == 16)
              {
                // The last occurrence wins, the same as for start.
                localRange.end = paramCodedInputStream.B();
                continue;
              }
              if (localUnknownFieldSetBuilder.E(j, paramCodedInputStream)) {
                continue;
              }
            }
            // Reached on zero or when E declines j.
            i = 1;
          }
          catch (j0_2 localInvalidProtocolBufferException1)
          {
            // The partial Range goes into the exception's v field.
            localInvalidProtocolBufferException1.v = localRange;
            throw localInvalidProtocolBufferException1;
          }
          catch (IOException localIOException)
          {
            // IOException is wrapped in a j0_2 that carries the same partial Range.
            j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
            localInvalidProtocolBufferException.v = localRange;
            throw localInvalidProtocolBufferException;
          }
        }
        catch (Throwable localThrowable)
        {
          // x is set before any throwable leaves.
          localRange.x = localUnknownFieldSetBuilder.q();
          throw localThrowable;
        }
      }
      localRange.x = localUnknownFieldSetBuilder.q();
      return localRange;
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
