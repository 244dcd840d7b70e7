package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

/**
 * Parser for Messages.ItemList.Item. Tags follow the protobuf key rule (field << 3) | wire type,
 * e.g. 34 = 4 << 3 | 2.
 */
public final class ItemListItemParser
  extends c_2
{
  @Override
  public final Object a(l_2 input, w_2 extensionRegistry)
    throws j0_2
  {
    Messages.ItemList.Item message = new Messages.ItemList.Item();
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
          // A repeated label is merged into the earlier one, not swapped in: the old value's
          // builder is taken before the field is overwritten, then takes in the new value.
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
        else if (tag == 18)
        {
          message.name = input.y();
        }
        else if (tag == 24)
        {
          // Tag 24 is field 3 with wire type 0, a varint; a repeat keeps the last value.
          message.number = input.j();
        }
        else if (tag == 34)
        {
          Messages.Choice.ChoiceBuilder choiceBuilder = null;
          if (message.choice != null) {
            choiceBuilder = message.choice.b();
          }
          message.choice = ((Messages.Choice)input.q(Messages.Choice.PARSER, extensionRegistry));
          if (choiceBuilder != null)
          {
            choiceBuilder.mergeFrom(message.choice);
            message.choice = choiceBuilder.t();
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
      // Runs on success and failure alike, so the partial message on a thrown exception also
      // carries the unknown fields read so far.
      message.x = unknownFields.q();
    }
    return message;
  }
}
