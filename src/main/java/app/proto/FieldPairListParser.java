/*
 * Builds one Envelope.Header from codedInputStream. Tags 26 and 34 each parse an f0_2 with f0_2.B
 * and append it to fields or to extraFields, while every other nonzero tag is offered to an
 * x1_2.a_2 collector. The loop ends on a zero tag or when the collector's E returns false. Whether
 * parsing finishes or throws, any list this call created is wrapped read-only and the collector's
 * q() result is stored on the Header.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import app.proto2.c_2;
import app.proto2.f0_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class FieldPairListParser
  extends c_2
{
  @Override
  public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite)
    throws j0_2
  {
    Envelope.Header localHeader = new Envelope.Header();
    // A null registry throws NullPointerException here, outside the try blocks, so none of the
    // cleanup below runs for it.
    extensionRegistryLite.getClass();
    Object unknownFields = x1_2.w;
    unknownFields = new x1_2.a_2();
    boolean done = false;
    // Each list has its own bit: 0x1 for fields and 0x2 for extraFields. For input tags 26, 34, 26
    // the bits end as 0x3, fields holds two items and extraFields holds one.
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
          } else if (tag == 26)
          {
            // The list is created only the first time its tag appears, so repeated entries
            // accumulate rather than replacing each other.
            if ((mutableBits & 0x1) == 0)
            {
              localHeader.fields = new ArrayList();
              mutableBits |= 0x1;
            }
            localHeader.fields.add((f0_2)codedInputStream.q(f0_2.B, extensionRegistryLite));
          } else if (tag == 34)
          {
            if ((mutableBits & 0x2) == 0)
            {
              localHeader.extraFields = new ArrayList();
              mutableBits |= 0x2;
            }
            localHeader.extraFields.add((f0_2)codedInputStream.q(f0_2.B, extensionRegistryLite));
          }
          else if (!((x1_2.a_2)unknownFields).E(tag, codedInputStream))
          {
            done = true;
          }
        }
        catch (j0_2 localInvalidProtocolBufferException)
        {
          // The exception carries the partial Header, and it is the same object the outer catch
          // finishes before rethrowing.
          localInvalidProtocolBufferException.v = localHeader;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          // An IOException is converted to j0_2, which keeps the partial Header reachable in the
          // same way as a parse failure.
          j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
          localInvalidProtocolBufferException.v = localHeader;
          throw localInvalidProtocolBufferException;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // Only lists this call created are wrapped; a field whose tag never appeared is left
      // untouched.
      if ((mutableBits & 0x1) != 0) {
        localHeader.fields = Collections.unmodifiableList(localHeader.fields);
      }
      if ((mutableBits & 0x2) != 0) {
        localHeader.extraFields = Collections.unmodifiableList(localHeader.extraFields);
      }
      localHeader.unknownFields = ((x1_2.a_2)unknownFields).q();
      throw localThrowable;
    }
    // The same wrapping as on the failure path, so a returned Header and a Header carried by an
    // exception end in the same state.
    if ((mutableBits & 0x1) != 0) {
      localHeader.fields = Collections.unmodifiableList(localHeader.fields);
    }
    if ((mutableBits & 0x2) != 0) {
      localHeader.extraFields = Collections.unmodifiableList(localHeader.extraFields);
    }
    localHeader.unknownFields = ((x1_2.a_2)unknownFields).q();
    return localHeader;
  }
}
