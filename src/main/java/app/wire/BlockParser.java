package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

/**
 * Parser for Messages.Block. Scalar fields keep their last occurrence; e.g. tag 8 = field 1
 * varint, 26 = 3 << 3 | 2, length-delimited.
 */
public final class BlockParser
  extends c_2
{
  @Override
  public final Object a(l_2 input, w_2 extensionRegistry)
    throws j0_2
  {
    Messages.Block message = new Messages.Block();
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
          message.id = input.j();
        }
        else if (tag == 16)
        {
          message.count = input.A();
        }
        else if (tag == 26)
        {
          message.title = input.y();
        }
        else if (tag == 32)
        {
          message.enabled = input.g();
        }
        else if (tag == 42)
        {
          // A repeated link merges into the earlier link instead of replacing it; the builder must
          // be taken before the field is overwritten.
          Messages.Link.LinkBuilder linkBuilder = null;
          if (message.link != null) {
            linkBuilder = message.link.b();
          }
          message.link = ((Messages.Link)input.q(Messages.Link.PARSER, extensionRegistry));
          if (linkBuilder != null)
          {
            linkBuilder.mergeFrom(message.link);
            message.link = linkBuilder.t();
          }
        }
        else if (tag == 48)
        {
          // Tag 48 is field 6 and tag 56 field 7, both varints.
          message.size = input.A();
        }
        else if (tag == 56)
        {
          message.active = input.g();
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
      // Runs on failure too, so the exception's partial message keeps its unknown fields.
      message.x = unknownFields.q();
    }
    return message;
  }
}
