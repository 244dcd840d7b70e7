package app.proto;

import java.io.IOException;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.m0_2;
import app.proto2.w_2;
import app.proto2.x1_2;

/**
 * Parses an Envelope.Body. Tags 10 and 18 are fields 1 and 2, both length-delimited. Each
 * occurrence appends one string to strings or to tags, in wire order.
 */
public final class BodyParser
  extends c_2
{
  @Override
  public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite)
    throws j0_2
  {
    Envelope.Body localBody = new Envelope.Body();
    extensionRegistryLite.getClass();
    Object unknownFields = x1_2.w;
    unknownFields = new x1_2.a_2();
    boolean done = false;
    int mutableBits = 0;
    try
    {
      while (!done)
      {
        try
        {
          int tag = codedInputStream.z();
          if (tag == 0) {
            done = true;
          } else if (tag == 10)
          {
            // The string is read before the list is allocated. A failed read therefore leaves the
            // bit clear and the list untouched.
            String str = codedInputStream.y();
            if ((mutableBits & 0x1) == 0)
            {
              localBody.strings = new m0_2();
              mutableBits |= 0x1;
            }
            localBody.strings.add(str);
          }
          else if (tag == 18)
          {
            String str = codedInputStream.y();
            if ((mutableBits & 0x2) == 0)
            {
              localBody.tags = new m0_2();
              mutableBits |= 0x2;
            }
            localBody.tags.add(str);
          }
          else if (!((x1_2.a_2)unknownFields).E(tag, codedInputStream))
          {
            done = true;
          }
        }
        catch (j0_2 localInvalidProtocolBufferException)
        {
          localInvalidProtocolBufferException.v = localBody;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
          localInvalidProtocolBufferException.v = localBody;
          throw localInvalidProtocolBufferException;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // Only lists created by this parse pass through K. This happens on failure as well as on
      // success, before the throwable is rethrown.
      if ((mutableBits & 0x1) != 0) {
        localBody.strings = localBody.strings.K();
      }
      if ((mutableBits & 0x2) != 0) {
        localBody.tags = localBody.tags.K();
      }
      localBody.unknownFields = ((x1_2.a_2)unknownFields).q();
      throw localThrowable;
    }
    if ((mutableBits & 0x1) != 0) {
      localBody.strings = localBody.strings.K();
    }
    if ((mutableBits & 0x2) != 0) {
      localBody.tags = localBody.tags.K();
    }
    localBody.unknownFields = ((x1_2.a_2)unknownFields).q();
    return localBody;
  }
}
