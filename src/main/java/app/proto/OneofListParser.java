/*
 * Builds one Envelope.Meta from codedInputStream. Tag 10 appends to items and tag 18 appends to
 * moreItems, each element being an Envelope.OneofValue parsed with OneofValue.PARSER. Other
 * nonzero tags are offered to an x1_2.a_2 collector, and parsing ends on tag 0 or when E returns
 * false. Both exit paths wrap the created lists read-only and store the collector's q() result in
 * unknownFields.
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

public final class OneofListParser
  extends c_2
{
  @Override
  public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite)
    throws j0_2
  {
    Envelope.Meta localMeta = new Envelope.Meta();
    // getClass() makes a null registry fail with NullPointerException before the loop.
    extensionRegistryLite.getClass();
    Object unknownFields = x1_2.w;
    unknownFields = new x1_2.a_2();
    boolean done = false;
    // Bit 0x1 stands for items and bit 0x2 for moreItems. Input 10, 10, 18 ends with 0x3, two
    // items and one entry in moreItems.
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
            // The list is made only on the first tag 10 of this call, so every later tag 10
            // appends to it.
            if ((mutableBits & 0x1) == 0)
            {
              localMeta.items = new ArrayList();
              mutableBits |= 0x1;
            }
            localMeta.items.add((Envelope.OneofValue)codedInputStream.q(Envelope.OneofValue.PARSER, extensionRegistryLite));
          }
          else if (tag == 18)
          {
            // moreItems has its own bit, so its creation does not depend on whether items has been
            // created.
            if ((mutableBits & 0x2) == 0)
            {
              localMeta.moreItems = new ArrayList();
              mutableBits |= 0x2;
            }
            localMeta.moreItems.add((Envelope.OneofValue)codedInputStream.q(Envelope.OneofValue.PARSER, extensionRegistryLite));
          }
          else if (!((x1_2.a_2)unknownFields).E(tag, codedInputStream))
          {
            done = true;
          }
        }
        catch (j0_2 localInvalidProtocolBufferException)
        {
          // The partial Meta travels with the exception, so the caller can see what was read.
          localInvalidProtocolBufferException.v = localMeta;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          // A plain IOException is wrapped into j0_2 carrying the same partial Meta.
          j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
          localInvalidProtocolBufferException.v = localMeta;
          throw localInvalidProtocolBufferException;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // The lists are frozen and the unknown fields attached before the rethrow, so the Meta
      // carried by the exception matches the normal ending.
      if ((mutableBits & 0x1) != 0) {
        localMeta.items = Collections.unmodifiableList(localMeta.items);
      }
      if ((mutableBits & 0x2) != 0) {
        localMeta.moreItems = Collections.unmodifiableList(localMeta.moreItems);
      }
      localMeta.unknownFields = ((x1_2.a_2)unknownFields).q();
      throw localThrowable;
    }
    // A list is wrapped only if its bit is set; for input with no tag 18, moreItems is not
    // touched.
    if ((mutableBits & 0x1) != 0) {
      localMeta.items = Collections.unmodifiableList(localMeta.items);
    }
    if ((mutableBits & 0x2) != 0) {
      localMeta.moreItems = Collections.unmodifiableList(localMeta.moreItems);
    }
    localMeta.unknownFields = ((x1_2.a_2)unknownFields).q();
    return localMeta;
  }
}
