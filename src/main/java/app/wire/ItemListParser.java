/*
 * Reads one Messages.ItemList from the input, appending a parsed Item for each tag 10 and passing
 * any other nonzero tag to an unknown-field buffer. Whether the loop ends normally or by an
 * exception, the finally block makes the item list read-only and stores the unknown fields. The
 * partly filled message also rides on any thrown j0_2.
 */
package app.wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class ItemListParser
  extends c_2
{
  @Override
  public final Object a(l_2 input, w_2 extensionRegistry)
    throws j0_2
  {
    Messages.ItemList message = new Messages.ItemList();
    // Fails fast on a null registry.
    extensionRegistry.getClass();
    // Reading the static field initializes the unknown-field-set class.
    x1_2 unknownFieldsDefault = x1_2.w;
    x1_2.a_2 unknownFields = new x1_2.a_2();
    boolean done = false;
    // Bit 0x1 records that this parse created its own items list, so the list is made once and
    // wrapped once.
    int mutableBits = 0;
    try
    {
      while (!done)
      {
        int tag = input.z();
        if (tag == 0)
        {
          done = true;
        }
        else if (tag == 10)
        {
          if ((mutableBits & 0x1) == 0)
          {
            message.items = new ArrayList<>();
            mutableBits |= 0x1;
          }
          // Tag 10 is field 1 with wire type 2 (10 >> 3 = 1, 10 & 7 = 2), and repeated tags add to
          // the list rather than replace it.
          message.items.add((Messages.ItemList.Item)input.q(Messages.ItemList.Item.PARSER, extensionRegistry));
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
      if ((mutableBits & 0x1) != 0) {
        message.items = Collections.unmodifiableList(message.items);
      }
      message.x = unknownFields.q();
    }
    return message;
  }
}
