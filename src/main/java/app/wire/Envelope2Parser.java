package app.wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

/**
 * Duplicate fields follow fixed rules here: a second value merges into the first, text keeps the
 * last occurrence, and composites append in input order.
 */
public final class Envelope2Parser
  extends c_2
{
  @Override
  public final Object a(l_2 paramCodedInputStream, w_2 paramExtensionRegistryLite)
  {
    try
    {
      Messages.Envelope2 localEnvelope2 = new Messages.Envelope2();
      // Throws NullPointerException on a null registry before any input is read.
      paramExtensionRegistryLite.getClass();
      x1_2 localUnknownFieldSet = x1_2.w;
      x1_2.a_2 localUnknownFieldSetBuilder = new x1_2.a_2();
      int j = 0;
      int i=0;
      // Loops until a zero key, or a key that E rejects, sets i.
      for (;;)
      {
        if (i!=0) break;
        try
        {
          try
          {
            int k = paramCodedInputStream.z();
            if (k != 0)
            {
              // 10 is (1 << 3) | 2, which is field 1, length-delimited. A repeated occurrence
              // merges into the earlier value instead of replacing it.
              if (k == 10)
              {
                Messages.Value.ValueBuilder localValueBuilder;
                if (localEnvelope2.value != null)
                {
                  localValueBuilder = localEnvelope2.value.b();
                } else {
                  localValueBuilder = null;
                }
                localEnvelope2.value = (Messages.Value) paramCodedInputStream.q(Messages.Value.PARSER, paramExtensionRegistryLite);
                if (localValueBuilder != null)
                {
                  localValueBuilder.mergeFrom(localEnvelope2.value);
                  localEnvelope2.value = localValueBuilder.t();
                }
                continue;
              }
              if (k == 18)
              {
                localEnvelope2.text = paramCodedInputStream.y();
                continue;
              }
              if (k == 26)
              {
                // Bit 1 of j marks a list created here. The list is allocated once, and only that
                // list is made read-only at the end.
                if ((j & 1) == 0)
                {
                  localEnvelope2.composites = new ArrayList();
                  j = j | 0x1;
                }
                localEnvelope2.composites.add((Messages.CompositeMessage) paramCodedInputStream.q(Messages.CompositeMessage.PARSER, paramExtensionRegistryLite));
                continue;
              }
              if (localUnknownFieldSetBuilder.E(k, paramCodedInputStream)) {
                continue;
              }
            }
            i = 1;
          }
          catch (j0_2 localInvalidProtocolBufferException1)
          {
            // The partial message travels with the exception.
            localInvalidProtocolBufferException1.v = localEnvelope2;
            throw localInvalidProtocolBufferException1;
          }
          catch (IOException localIOException)
          {
            j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
            localInvalidProtocolBufferException.v = localEnvelope2;
            throw localInvalidProtocolBufferException;
          }
        }
        catch (Throwable localThrowable)
        {
          // Mirrors the normal finish, so the message attached to the exception also gets a
          // read-only list and its unknown fields.
          if ((j & 1) != 0) {
            localEnvelope2.composites = Collections.unmodifiableList(localEnvelope2.composites);
          }
          localEnvelope2.x = localUnknownFieldSetBuilder.q();
          throw localThrowable;
        }
      }
      if ((j & 1) != 0) {
        localEnvelope2.composites = Collections.unmodifiableList(localEnvelope2.composites);
      }
      localEnvelope2.x = localUnknownFieldSetBuilder.q();
      return localEnvelope2;
    }
    catch (Throwable localUndeclaredThrowable)
    {
      throw rethrow(localUndeclaredThrowable);
    }
  }

  // Passes checked exceptions through without a throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    throw (T) paramThrowable;
  }
}
