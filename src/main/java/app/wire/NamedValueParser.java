/*
 * Builds a Messages.NamedValue with two known values: j == 10 stores the result of y() in name,
 * and j == 16 stores the result of the input's j() in value. Any other non-zero value goes to
 * localUnknownFieldSetBuilder.E, and a false answer or zero ends the loop. Failures attach the
 * partial NamedValue to the thrown j0_2, and x is filled from the builder before every exit.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class NamedValueParser
  extends c_2
{
  @Override
  public final Object a(l_2 paramCodedInputStream, w_2 paramExtensionRegistryLite)
  {
    try
    {
      Messages.NamedValue localNamedValue = new Messages.NamedValue();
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
              if (j == 10)
              {
                // Overwritten on each occurrence, so the last name read is kept.
                localNamedValue.name = paramCodedInputStream.y();
                continue;
              }
              if (j == 16)
              {
                // The input's j() method is unrelated to the local int j holding the value that
                // chose this branch. The last value read wins.
                localNamedValue.value = paramCodedInputStream.j();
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
            // The partial NamedValue travels with the exception in v.
            localInvalidProtocolBufferException1.v = localNamedValue;
            throw localInvalidProtocolBufferException1;
          }
          catch (IOException localIOException)
          {
            // IOException becomes a j0_2 carrying the same partial NamedValue.
            j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
            localInvalidProtocolBufferException.v = localNamedValue;
            throw localInvalidProtocolBufferException;
          }
        }
        catch (Throwable localThrowable)
        {
          // x is set on the partial message before the throwable leaves.
          localNamedValue.x = localUnknownFieldSetBuilder.q();
          throw localThrowable;
        }
      }
      localNamedValue.x = localUnknownFieldSetBuilder.q();
      return localNamedValue;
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
