/*
 * Reads one Messages.Variant, whose single slot variant holds at most one of fourteen
 * alternatives, with variantCase naming which one. A later tag for any alternative replaces
 * whatever the slot held. Tags 10 and 18 carry nested VariantB and VariantA messages. Tags 29 to
 * 45 are read with m(), 48 with o(), 64 with g(), and the rest with A(). Unknown tags go to a
 * buffer that the finally block stores, and a partial message rides on any thrown j0_2.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class VariantParser
  extends c_2
{
  @Override
  public final Object a(l_2 input, w_2 extensionRegistry)
    throws j0_2
  {
    Messages.Variant message = new Messages.Variant();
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
        // Each case label is the field number shifted left three bits plus a wire type, and
        // variantCase equals that field number: 29 = 3 << 3 | 5 gives case 3, and 112 = 14 << 3 |
        // 0 gives case 14.
        switch (tag)
        {
        case 0: 
          done = true;
          break;
        case 10: 
          {
            Messages.Variant.VariantB.VariantBBuilder variantBBuilder = null;
            // When the slot already holds a VariantB, a builder of the old value absorbs the new
            // one, so repeated tag 10 entries combine. If the slot held another alternative, the
            // new value simply overwrites it.
            if (message.variantCase == 1) {
              variantBBuilder = ((Messages.Variant.VariantB)message.variant).b();
            }
            message.variant = input.q(Messages.Variant.VariantB.PARSER, extensionRegistry);
            if (variantBBuilder != null)
            {
              variantBBuilder.mergeFrom((Messages.Variant.VariantB)message.variant);
              message.variant = new Messages.Variant.VariantB(variantBBuilder);
              variantBBuilder.U();
            }
            message.variantCase = 1;
            break;
          }
        case 18: 
          {
            Messages.Variant.VariantA.VariantABuilder variantABuilder = null;
            // The same merge rule applies to VariantA under case 2.
            if (message.variantCase == 2) {
              variantABuilder = ((Messages.Variant.VariantA)message.variant).b();
            }
            message.variant = input.q(Messages.Variant.VariantA.PARSER, extensionRegistry);
            if (variantABuilder != null)
            {
              variantABuilder.mergeFrom((Messages.Variant.VariantA)message.variant);
              message.variant = new Messages.Variant.VariantA(variantABuilder);
              variantABuilder.U();
            }
            message.variantCase = 2;
            break;
          }
        case 29: 
          message.variantCase = 3;
          message.variant = input.m();
          break;
        case 37: 
          message.variantCase = 4;
          message.variant = input.m();
          break;
        case 45: 
          message.variantCase = 5;
          message.variant = input.m();
          break;
        case 48: 
          message.variantCase = 6;
          message.variant = input.o();
          break;
        case 56: 
          message.variantCase = 7;
          message.variant = input.A();
          break;
        case 64: 
          message.variantCase = 8;
          message.variant = input.g();
          break;
        case 72: 
          message.variantCase = 9;
          message.variant = input.A();
          break;
        case 80: 
          message.variantCase = 10;
          message.variant = input.A();
          break;
        case 88: 
          message.variantCase = 11;
          message.variant = input.A();
          break;
        case 96: 
          message.variantCase = 12;
          message.variant = input.A();
          break;
        case 104: 
          message.variantCase = 13;
          message.variant = input.A();
          break;
        case 112: 
          message.variantCase = 14;
          message.variant = input.A();
          break;
        default: 
          // A false return from E ends parsing even though the tag was not zero.
          if (!unknownFields.E(tag, input)) {
            done = true;
          }
          break;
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
