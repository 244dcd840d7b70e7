/*
 * Reads one Envelope.OneofValue, where valueCase records which of two tags last supplied value.
 * Tag 8 stores the result of j() with case 1, and tag 16 stores the result of o() with case 2.
 * Other nonzero tags go to an x1_2.a_2 collector, and parsing stops on tag 0 or when E returns
 * false. The collector's q() result is attached on both the return and the throw path.
 */
package app.proto;

import java.io.IOException;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class OneofValueParser
  extends c_2
{
  @Override
  public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite)
    throws j0_2
  {
    Envelope.OneofValue localOneofValue = new Envelope.OneofValue();
    // NullPointerException is thrown here for a null registry, before reading.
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
          // Each branch sets both valueCase and value, so the last of tags 8 and 16 wins: input 8
          // then 16 ends with valueCase 2, and 16 then 8 ends with valueCase 1.
          if (tag == 8)
          {
            int value = codedInputStream.j();
            localOneofValue.valueCase = 1;
            localOneofValue.value = value;
          }
          else if (tag == 16)
          {
            localOneofValue.value = codedInputStream.o();
            localOneofValue.valueCase = 2;
          }
          else if (!((x1_2.a_2)unknownFields).E(tag, codedInputStream))
          {
            done = true;
          }
        }
        catch (j0_2 localInvalidProtocolBufferException)
        {
          // The exception carries this OneofValue with whichever case was set before the failure.
          localInvalidProtocolBufferException.v = localOneofValue;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          // The IOException is wrapped so callers handle only j0_2.
          j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
          localInvalidProtocolBufferException.v = localOneofValue;
          throw localInvalidProtocolBufferException;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // The unknown fields gathered so far are attached to the failing OneofValue before the
      // original Throwable is rethrown.
      localOneofValue.unknownFields = ((x1_2.a_2)unknownFields).q();
      throw localThrowable;
    }
    localOneofValue.unknownFields = ((x1_2.a_2)unknownFields).q();
    return localOneofValue;
  }
}
