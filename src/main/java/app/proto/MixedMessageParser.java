/*
 * Builds one Envelope.MixedMessage from codedInputStream. Tag 18 appends Wrapper items to a list.
 * Tags 10, 26 and 42 each hold a single message field (attachment, stringAndInt or stringBag), and
 * a repeat of one of these tags merges the new value into the earlier one through that type's
 * Builder. Other nonzero tags go to an x1_2.a_2 collector, and the loop ends on tag 0 or when E
 * returns false. On both exits, wrappers is made read-only and unknownFields is filled from the
 * collector's q().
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

public final class MixedMessageParser
  extends c_2
{
  @Override
  public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite)
    throws j0_2
  {
    Envelope.MixedMessage localMixedMessage = new Envelope.MixedMessage();
    // A null registry throws NullPointerException before any input is read.
    extensionRegistryLite.getClass();
    Object unknownFields = x1_2.w;
    unknownFields = new x1_2.a_2();
    boolean done = false;
    // Only bit 0x1 is used, because wrappers is the only list field here; the three single message
    // fields need no tracking.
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
            // The builder is only taken when attachment was already set. On the first tag 10 it
            // stays null, so the parsed value is stored as is. On a second tag 10 the earlier
            // value's builder runs mergeFrom with the new value, and build() replaces the field.
            Envelope.Attachment.Builder localBuilder = null;
            if (localMixedMessage.attachment != null) {
              localBuilder = localMixedMessage.attachment.toBuilder();
            }
            Envelope.Attachment localAttachment = (Envelope.Attachment)codedInputStream.q(Envelope.Attachment.PARSER, extensionRegistryLite);
            localMixedMessage.attachment = localAttachment;
            if (localBuilder != null)
            {
              localBuilder.mergeFrom(localAttachment);
              localMixedMessage.attachment = localBuilder.build();
            }
          }
          else if (tag == 18)
          {
            // wrappers is created on the first tag 18 and appended to after that, so five tag-18
            // items yield one list of five.
            if ((mutableBits & 0x1) == 0)
            {
              localMixedMessage.wrappers = new ArrayList();
              mutableBits |= 0x1;
            }
            localMixedMessage.wrappers.add((Envelope.Wrapper)codedInputStream.q(Envelope.Wrapper.PARSER, extensionRegistryLite));
          }
          else if (tag == 26)
          {
            // This branch uses the same first-store-then-merge rule as attachment, applied to
            // stringAndInt with its own Builder type.
            Envelope.StringAndIntMessage.Builder localBuilder = null;
            if (localMixedMessage.stringAndInt != null) {
              localBuilder = localMixedMessage.stringAndInt.toBuilder();
            }
            Envelope.StringAndIntMessage localStringAndIntMessage = (Envelope.StringAndIntMessage)codedInputStream.q(Envelope.StringAndIntMessage.PARSER, extensionRegistryLite);
            localMixedMessage.stringAndInt = localStringAndIntMessage;
            if (localBuilder != null)
            {
              localBuilder.mergeFrom(localStringAndIntMessage);
              localMixedMessage.stringAndInt = localBuilder.build();
            }
          }
          else if (tag == 42)
          {
            // stringBag follows the same rule: it is stored directly the first time and merged on
            // a later tag 42.
            Envelope.StringBag.Builder localBuilder = null;
            if (localMixedMessage.stringBag != null) {
              localBuilder = localMixedMessage.stringBag.toBuilder();
            }
            Envelope.StringBag localStringBag = (Envelope.StringBag)codedInputStream.q(Envelope.StringBag.PARSER, extensionRegistryLite);
            localMixedMessage.stringBag = localStringBag;
            if (localBuilder != null)
            {
              localBuilder.mergeFrom(localStringBag);
              localMixedMessage.stringBag = localBuilder.build();
            }
          }
          else if (!((x1_2.a_2)unknownFields).E(tag, codedInputStream))
          {
            done = true;
          }
        }
        catch (j0_2 localInvalidProtocolBufferException)
        {
          // The exception carries this MixedMessage, including any fields set or merged before the
          // failure.
          localInvalidProtocolBufferException.v = localMixedMessage;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          // IOExceptions are converted so that only j0_2 escapes, still carrying the partial
          // message.
          j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
          localInvalidProtocolBufferException.v = localMixedMessage;
          throw localInvalidProtocolBufferException;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // Only wrappers needs freezing; the single message fields are left as last stored before the
      // unknown fields are attached and the Throwable rethrown.
      if ((mutableBits & 0x1) != 0) {
        localMixedMessage.wrappers = Collections.unmodifiableList(localMixedMessage.wrappers);
      }
      localMixedMessage.unknownFields = ((x1_2.a_2)unknownFields).q();
      throw localThrowable;
    }
    // If no tag 18 was seen, the bit is clear and wrappers keeps whatever the constructor set.
    if ((mutableBits & 0x1) != 0) {
      localMixedMessage.wrappers = Collections.unmodifiableList(localMixedMessage.wrappers);
    }
    localMixedMessage.unknownFields = ((x1_2.a_2)unknownFields).q();
    return localMixedMessage;
  }
}
