package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

/**
 * Parser for Messages.Container2: tag 10 is field 1, the label, length-delimited; tag 16 is field
 * 2, the index, a varint.
 */
public final class Container2Parser
  extends c_2
{
  @Override
  public final Object a(l_2 input, w_2 extensionRegistry)
    throws j0_2
  {
    Messages.Container2 message = new Messages.Container2();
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
        else if (tag == 10)
        {
          // Repeated labels merge: the builder comes from the old label before it is overwritten,
          // then absorbs the new one.
          Messages.Label.LabelBuilder labelBuilder = null;
          if (message.label != null) {
            labelBuilder = message.label.b();
          }
          message.label = ((Messages.Label)input.q(Messages.Label.PARSER, extensionRegistry));
          if (labelBuilder != null)
          {
            labelBuilder.mergeFrom(message.label);
            message.label = labelBuilder.t();
          }
        }
        else if (tag == 16)
        {
          message.index = input.A();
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
