/*
 * Builds one Envelope.RepeatedEntry whose scalars list gets one Envelope.Scalar, parsed with
 * Scalar.PARSER, for each tag of 10. Any other nonzero tag is offered to an x1_2.a_2 collector,
 * and the loop stops on tag 0 or when the collector's E returns false. Whether the parse returns
 * or throws, a list this call created is wrapped read-only and the collector's q() result is
 * stored in unknownFields.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class RepeatedEntryParser
  extends c_2
{
  @Override
  public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite)
    throws j0_2
  {
    Envelope.RepeatedEntry localRepeatedEntry = new Envelope.RepeatedEntry();
    // A null registry triggers NullPointerException before any input is consumed.
    extensionRegistryLite.getClass();
    Object unknownFields = x1_2.w;
    unknownFields = new x1_2.a_2();
    boolean done = false;
    // Only bit 0x1 is used, because scalars is the sole list field this parser fills.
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
            // The first tag 10 creates the list and sets the bit, so two tag-10 entries give one
            // list of two in input order.
            if ((mutableBits & 0x1) == 0)
            {
              localRepeatedEntry.scalars = new ArrayList();
              mutableBits |= 0x1;
            }
            localRepeatedEntry.scalars.add((Envelope.Scalar)codedInputStream.q(Envelope.Scalar.PARSER, extensionRegistryLite));
          }
          else if (!((x1_2.a_2)unknownFields).E(tag, codedInputStream))
          {
            done = true;
          }
        }
        catch (j0_2 localInvalidProtocolBufferException)
        {
          // The partial RepeatedEntry is handed to the caller on the exception.
          localInvalidProtocolBufferException.v = localRepeatedEntry;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          // IOExceptions are rewrapped as j0_2, which carries the same partial object.
          j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
          localInvalidProtocolBufferException.v = localRepeatedEntry;
          throw localInvalidProtocolBufferException;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // The list is frozen even on failure, so the object carried by the exception is finished the
      // same way as a returned one.
      if ((mutableBits & 0x1) != 0) {
        localRepeatedEntry.scalars = Collections.unmodifiableList(localRepeatedEntry.scalars);
      }
      localRepeatedEntry.unknownFields = ((x1_2.a_2)unknownFields).q();
      throw localThrowable;
    }
    // When no tag 10 appeared, the bit is clear and scalars is left as the constructor set it.
    if ((mutableBits & 0x1) != 0) {
      localRepeatedEntry.scalars = Collections.unmodifiableList(localRepeatedEntry.scalars);
    }
    localRepeatedEntry.unknownFields = ((x1_2.a_2)unknownFields).q();
    return localRepeatedEntry;
  }
}
