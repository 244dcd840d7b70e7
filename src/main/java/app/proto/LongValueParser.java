/*
 * Reads one Envelope.LongValue from codedInputStream, storing the result of g() in value whenever
 * the tag is 8. Any other nonzero tag goes to an x1_2.a_2 collector, and the loop ends on tag 0 or
 * when that collector's E returns false. The collector's q() result is attached as unknownFields
 * on both the returning and the throwing path.
 */
package app.proto;

import java.io.IOException;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class LongValueParser
  extends c_2
{
  @Override
  public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite)
    throws j0_2
  {
    Envelope.LongValue localLongValue = new Envelope.LongValue();
    // With a null registry, getClass() throws NullPointerException before any read.
    extensionRegistryLite.getClass();
    Object unknownFields = x1_2.w;
    unknownFields = new x1_2.a_2();
    boolean done = false;
    try
    {
      while (!done)
      {
        try
        {
          int tag = codedInputStream.z();
          if (tag == 0)
          {
            done = true;
            break;
          }
          if (tag == 8) {
            // A later tag 8 replaces the earlier value, so only the last occurrence survives.
            localLongValue.value = codedInputStream.g();
          } else if (!((x1_2.a_2)unknownFields).E(tag, codedInputStream))
          {
            done = true;
          }
        }
        catch (j0_2 localInvalidProtocolBufferException)
        {
          // The exception keeps a reference to the partial LongValue for the caller.
          localInvalidProtocolBufferException.v = localLongValue;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          // An IOException becomes a j0_2, so this method throws only that checked type.
          j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
          localInvalidProtocolBufferException.v = localLongValue;
          throw localInvalidProtocolBufferException;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // The same LongValue referenced by the exception receives the unknown fields gathered so far
      // before the rethrow.
      localLongValue.unknownFields = ((x1_2.a_2)unknownFields).q();
      throw localThrowable;
    }
    localLongValue.unknownFields = ((x1_2.a_2)unknownFields).q();
    return localLongValue;
  }
}
