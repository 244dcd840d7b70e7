/*
 * Builds one Envelope.SplitMessage holding three single message fields: scalar from tag 10,
 * intValueMessage from tag 26 and intValue from tag 34. Each is parsed with its own type's PARSER.
 * If a tag repeats, the earlier value's Builder merges in the new one and the built result
 * replaces the field. Other nonzero tags go to an x1_2.a_2 collector, and the loop ends on tag 0
 * or when E returns false. The collector's q() result is attached on both exits; there are no
 * lists, so nothing needs freezing.
 */
package app.proto;

import java.io.IOException;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class TripleMessageParser
  extends c_2
{
  @Override
  public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite)
    throws j0_2
  {
    Envelope.SplitMessage localSplitMessage = new Envelope.SplitMessage();
    // getClass() throws NullPointerException for a null registry before the loop starts.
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
            // Breaking immediately ends parsing without another pass through the loop check.
            break;
          }
          if (tag == 10)
          {
            // A builder exists only when scalar is already set. The first tag 10 therefore stores
            // the parsed Scalar directly, and a second tag 10 runs mergeFrom on the earlier
            // value's builder and stores build().
            Envelope.Scalar.Builder localBuilder = null;
            if (localSplitMessage.scalar != null) {
              localBuilder = localSplitMessage.scalar.toBuilder();
            }
            Envelope.Scalar localScalar = (Envelope.Scalar)codedInputStream.q(Envelope.Scalar.PARSER, extensionRegistryLite);
            localSplitMessage.scalar = localScalar;
            if (localBuilder != null)
            {
              localBuilder.mergeFrom(localScalar);
              localSplitMessage.scalar = localBuilder.build();
            }
          }
          else if (tag == 26)
          {
            // intValueMessage follows the same store-first, merge-on-repeat rule, using its own
            // Builder type.
            Envelope.IntValueMessage.Builder localBuilder = null;
            if (localSplitMessage.intValueMessage != null) {
              localBuilder = localSplitMessage.intValueMessage.toBuilder();
            }
            Envelope.IntValueMessage localIntValueMessage = (Envelope.IntValueMessage)codedInputStream.q(Envelope.IntValueMessage.PARSER, extensionRegistryLite);
            localSplitMessage.intValueMessage = localIntValueMessage;
            if (localBuilder != null)
            {
              localBuilder.mergeFrom(localIntValueMessage);
              localSplitMessage.intValueMessage = localBuilder.build();
            }
          }
          else if (tag == 34)
          {
            // intValue is handled the same way; for input 34, 34 the second value is merged into
            // the first rather than replacing it outright.
            Envelope.IntValue.Builder localBuilder = null;
            if (localSplitMessage.intValue != null) {
              localBuilder = localSplitMessage.intValue.toBuilder();
            }
            Envelope.IntValue localIntValue = (Envelope.IntValue)codedInputStream.q(Envelope.IntValue.PARSER, extensionRegistryLite);
            localSplitMessage.intValue = localIntValue;
            if (localBuilder != null)
            {
              localBuilder.mergeFrom(localIntValue);
              localSplitMessage.intValue = localBuilder.build();
            }
          }
          else if (!((x1_2.a_2)unknownFields).E(tag, codedInputStream))
          {
            done = true;
          }
        }
        catch (j0_2 localInvalidProtocolBufferException)
        {
          // The exception keeps the partial SplitMessage, with whatever fields were set or merged
          // so far.
          localInvalidProtocolBufferException.v = localSplitMessage;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          // An IOException is wrapped so that only j0_2 leaves this method, still carrying the
          // partial message.
          j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
          localInvalidProtocolBufferException.v = localSplitMessage;
          throw localInvalidProtocolBufferException;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // Unknown fields are attached to the failing SplitMessage before the original Throwable is
      // rethrown.
      localSplitMessage.unknownFields = ((x1_2.a_2)unknownFields).q();
      throw localThrowable;
    }
    localSplitMessage.unknownFields = ((x1_2.a_2)unknownFields).q();
    return localSplitMessage;
  }
}
