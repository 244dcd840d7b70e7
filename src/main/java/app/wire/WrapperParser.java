/*
 * Reads one Messages.Label: tag 8 (field 1, wire type 0) fills id, and tag 18 (field 2, wire type
 * 2) fills a nested Messages.Range2. Other nonzero tags go to the unknown-field buffer, which the
 * finally block stores. A partial message is attached to any thrown j0_2.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class WrapperParser
  extends c_2
{
  @Override
  public final Object a(l_2 input, w_2 extensionRegistry)
    throws j0_2
  {
    Messages.Label message = new Messages.Label();
    // Fails fast on a null registry.
    extensionRegistry.getClass();
    // Reading the static field initializes the unknown-field-set class.
    x1_2 unknownFieldsDefault = x1_2.w;
    x1_2.a_2 unknownFields = new x1_2.a_2();
    boolean done = false;
    try
    {
      while (!done)
      {
        int tag = input.z();
        if (tag == 0)
        {
          done = true;
        }
        else if (tag == 8)
        {
          message.id = input.A();
        }
        else if (tag == 18)
        {
          Messages.Range2.RangeBuilder rangeBuilder = null;
          // A second tag 18 does not replace the earlier range. The old range becomes a builder,
          // the new one is merged into it, and the builder's t() result becomes the stored range.
          if (message.range != null) {
            rangeBuilder = message.range.b();
          }
          message.range = ((Messages.Range2)input.q(Messages.Range2.PARSER, extensionRegistry));
          if (rangeBuilder != null)
          {
            rangeBuilder.mergeFrom(message.range);
            message.range = rangeBuilder.t();
          }
        }
        else if (!unknownFields.E(tag, input))
        {
          done = true;
        }
      }
    }
    catch (j0_2 e)
    {
      e.v = message;
      throw e;
    }
    catch (IOException e)
    {
      j0_2 wrapped = new j0_2(e);
      wrapped.v = message;
      throw wrapped;
    }
    finally
    {
      message.x = unknownFields.q();
    }
    return message;
  }
}
