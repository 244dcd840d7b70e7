/*
 * Builds one Envelope.Detail whose two lists, entries and moreEntries, are filled from tags 10 and
 * 18. Every element is an Envelope.RepeatedEntry parsed with RepeatedEntry.PARSER. Any other
 * nonzero tag is offered to an x1_2.a_2 collector, and the loop stops on tag 0 or when E returns
 * false. The lists are wrapped read-only and the collector's q() result is attached whether the
 * parse returns or throws.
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

public final class MessagePairListParser
  extends c_2
{
  @Override
  public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite)
    throws j0_2
  {
    Envelope.Detail localDetail = new Envelope.Detail();
    // NullPointerException is thrown here for a null registry, before the loop runs.
    extensionRegistryLite.getClass();
    Object unknownFields = x1_2.w;
    unknownFields = new x1_2.a_2();
    boolean done = false;
    // Bit 0x1 tracks entries and bit 0x2 tracks moreEntries. Tags 18, 10, 18 leave the bits at
    // 0x3, with one item in entries and two in moreEntries.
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
            // Creating the list only once per call means later tag-10 items are appended to it
            // rather than starting over.
            if ((mutableBits & 0x1) == 0)
            {
              localDetail.entries = new ArrayList();
              mutableBits |= 0x1;
            }
            localDetail.entries.add((Envelope.RepeatedEntry)codedInputStream.q(Envelope.RepeatedEntry.PARSER, extensionRegistryLite));
          }
          else if (tag == 18)
          {
            // The same create-once rule is kept separately for moreEntries, so interleaved tags
            // append to the right list.
            if ((mutableBits & 0x2) == 0)
            {
              localDetail.moreEntries = new ArrayList();
              mutableBits |= 0x2;
            }
            localDetail.moreEntries.add((Envelope.RepeatedEntry)codedInputStream.q(Envelope.RepeatedEntry.PARSER, extensionRegistryLite));
          }
          else if (!((x1_2.a_2)unknownFields).E(tag, codedInputStream))
          {
            done = true;
          }
        }
        catch (j0_2 localInvalidProtocolBufferException)
        {
          // The partly filled Detail is handed to the caller through the exception.
          localInvalidProtocolBufferException.v = localDetail;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          // Other I/O errors are wrapped in j0_2, which carries the same partial Detail.
          j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
          localInvalidProtocolBufferException.v = localDetail;
          throw localInvalidProtocolBufferException;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // Lists are frozen before the rethrow, so the Detail reachable from the exception cannot be
      // appended to afterwards.
      if ((mutableBits & 0x1) != 0) {
        localDetail.entries = Collections.unmodifiableList(localDetail.entries);
      }
      if ((mutableBits & 0x2) != 0) {
        localDetail.moreEntries = Collections.unmodifiableList(localDetail.moreEntries);
      }
      localDetail.unknownFields = ((x1_2.a_2)unknownFields).q();
      throw localThrowable;
    }
    // Only lists created during this call are wrapped, leaving untouched any field whose tag never
    // appeared.
    if ((mutableBits & 0x1) != 0) {
      localDetail.entries = Collections.unmodifiableList(localDetail.entries);
    }
    if ((mutableBits & 0x2) != 0) {
      localDetail.moreEntries = Collections.unmodifiableList(localDetail.moreEntries);
    }
    localDetail.unknownFields = ((x1_2.a_2)unknownFields).q();
    return localDetail;
  }
}
