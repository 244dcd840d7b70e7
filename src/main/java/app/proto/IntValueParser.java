/*
 * Reads one Envelope.IntValue from codedInputStream. A tag of 8 stores the int from j() in value,
 * and any other nonzero tag is offered to an x1_2.a_2 collector. Parsing stops on tag 0 or when
 * the collector's E returns false, and the collector's q() result then becomes unknownFields on
 * both success and failure.
 */
package app.proto;

import java.io.IOException;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class IntValueParser
  extends c_2
{
  @Override
  public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite)
    throws j0_2
  {
    Envelope.IntValue localIntValue = new Envelope.IntValue();
    // A null registry throws NullPointerException before anything is read.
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
            // break leaves the loop at once, without waiting for the next check of done.
            break;
          }
          // value is overwritten, not accumulated, so for input 8→5, 8→9 the result holds 9.
          if (tag == 8) {
            localIntValue.value = codedInputStream.j();
          } else if (!((x1_2.a_2)unknownFields).E(tag, codedInputStream))
          {
            done = true;
          }
        }
        catch (j0_2 localInvalidProtocolBufferException)
        {
          // The failing IntValue is attached to the exception, so the value read so far is not
          // lost.
          localInvalidProtocolBufferException.v = localIntValue;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
          localInvalidProtocolBufferException.v = localIntValue;
          throw localInvalidProtocolBufferException;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // The unknown fields collected so far are attached even when parsing fails, then the
      // original Throwable is rethrown.
      localIntValue.unknownFields = ((x1_2.a_2)unknownFields).q();
      throw localThrowable;
    }
    localIntValue.unknownFields = ((x1_2.a_2)unknownFields).q();
    return localIntValue;
  }
}
