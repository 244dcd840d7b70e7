package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

/**
 * Parser for Messages.Range2: tag 8 sets start (field 1) and tag 16 sets end (field 2), both
 * varints. A repeat overwrites, and no order between start and end is checked.
 */
public final class Range2Parser
  extends c_2
{
  @Override
  public final Object a(l_2 input, w_2 extensionRegistry)
    throws j0_2
  {
    Messages.Range2 message = new Messages.Range2();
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
          message.start = input.A();
        }
        else if (tag == 16)
        {
          message.end = input.A();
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
      // Runs on failure too, so the partial message keeps its unknown fields.
      message.x = unknownFields.q();
    }
    return message;
  }
}
