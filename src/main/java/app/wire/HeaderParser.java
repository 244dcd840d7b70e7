/*
 * Builds a Messages.Header with one known value: j == 8 stores the result of A() in number, and
 * any other non-zero value goes to localUnknownFieldSetBuilder.E. Error and exit handling match
 * the other parsers: the partial Header rides on the thrown j0_2, and x is set from the builder
 * before any exit.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class HeaderParser
  extends c_2
{
  @Override
  public final Object a(l_2 paramCodedInputStream, w_2 paramExtensionRegistryLite)
  {
    try
    {
      Messages.Header localHeader = new Messages.Header();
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
                // A repeated occurrence overwrites the earlier one; for example, reads giving 3
                // then 7 leave number at 7.
                localHeader.number = paramCodedInputStream.A();
                continue;
              }
              if (localUnknownFieldSetBuilder.E(j, paramCodedInputStream)) {
                continue;
              }
            }
            // Reached on zero from z() or when E declines j.
            i = 1;
          }
          catch (j0_2 localInvalidProtocolBufferException1)
          {
            // The partial Header goes into the exception's v field.
            localInvalidProtocolBufferException1.v = localHeader;
            throw localInvalidProtocolBufferException1;
          }
          catch (IOException localIOException)
          {
            // IOException is wrapped in a j0_2 that carries the same partial Header.
            j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
            localInvalidProtocolBufferException.v = localHeader;
            throw localInvalidProtocolBufferException;
          }
        }
        catch (Throwable localThrowable)
        {
          // x is filled even on failure, before the throwable leaves.
          localHeader.x = localUnknownFieldSetBuilder.q();
          throw localThrowable;
        }
      }
      localHeader.x = localUnknownFieldSetBuilder.q();
      return localHeader;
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
