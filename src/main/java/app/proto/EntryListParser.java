/*
 * Builds one Envelope.Footer from codedInputStream, looping over the int returned by z() until it
 * is 0 or until the collector's E(tag, ...) returns false. Each tag of 10 is parsed with
 * Envelope.IntValue.PARSER and appended to values, and any other tag is handed to the x1_2.a_2
 * collector. On both the normal and the failing path, values is made read-only and the collector's
 * q() result is stored in unknownFields.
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

public final class EntryListParser
  extends c_2
{
  @Override
  public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite)
    throws j0_2
  {
    Envelope.Footer localFooter = new Envelope.Footer();
    // getClass() on a null registry throws NullPointerException here, before any input is
    // consumed, so a null registry fails fast instead of partway through the loop.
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
            // Bit 0x1 marks that values already holds a list made by this call, so the ArrayList
            // is created on the first tag 10 only; three tag-10 entries end up as one list of
            // three, in input order.
            if ((mutableBits & 0x1) == 0)
            {
              localFooter.values = new ArrayList();
              mutableBits |= 0x1;
            }
            localFooter.values.add((Envelope.IntValue)codedInputStream.q(Envelope.IntValue.PARSER, extensionRegistryLite));
          }
          else if (!((x1_2.a_2)unknownFields).E(tag, codedInputStream))
          {
            done = true;
          }
        }
        catch (j0_2 localInvalidProtocolBufferException)
        {
          // The partly filled Footer is attached to the exception, so a caller can still see
          // whatever was read before the failure.
          localInvalidProtocolBufferException.v = localFooter;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          // Any other IOException is wrapped, so callers only have to handle j0_2.
          j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
          localInvalidProtocolBufferException.v = localFooter;
          throw localInvalidProtocolBufferException;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // The normal ending is repeated here, so the Footer carried by the exception also ends with
      // a read-only list and its unknown fields before the original Throwable is rethrown.
      if ((mutableBits & 0x1) != 0) {
        localFooter.values = Collections.unmodifiableList(localFooter.values);
      }
      localFooter.unknownFields = ((x1_2.a_2)unknownFields).q();
      throw localThrowable;
    }
    // Wrapping only happens when bit 0x1 is set; with no tag 10 in the input, values keeps
    // whatever the constructor gave it.
    if ((mutableBits & 0x1) != 0) {
      localFooter.values = Collections.unmodifiableList(localFooter.values);
    }
    localFooter.unknownFields = ((x1_2.a_2)unknownFields).q();
    return localFooter;
  }
}
