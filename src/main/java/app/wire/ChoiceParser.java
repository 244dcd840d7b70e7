/*
 * Builds a Messages.Choice from the l_2 input with a read loop in a(). Each int returned by z() is
 * matched against seven values, and each match stores one nested message in the shared choice
 * field, with choiceCase recording which of the seven kinds it holds. Any other non-zero value
 * goes to localUnknownFieldSetBuilder.E, whose answer decides whether reading goes on. On a j0_2
 * or IOException the partly built Choice is attached to the thrown j0_2, and the builder's q()
 * result is stored in x before a() returns or throws.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class ChoiceParser
  extends c_2
{
  /**
   * Loops until z() returns zero or E returns false, then returns the Choice typed as Object.
   * ChoiceParser has no fields, so each call works only on its own locals.
   */
  @Override
  public final Object a(l_2 paramCodedInputStream, w_2 paramExtensionRegistryLite)
  {
    try
    {
      Messages.Choice localChoice = new Messages.Choice();
      // getClass() on the registry throws NullPointerException at once if it is null, before any
      // input is read.
      paramExtensionRegistryLite.getClass();
      x1_2 localUnknownFieldSet = x1_2.w;
      x1_2.a_2 localUnknownFieldSetBuilder = new x1_2.a_2();
      // Stop flag. It becomes 1 only when j is zero or E declines j, because every matched branch
      // ends in continue and skips the assignment.
      int i=0;
      for (;;)
      {
        if (i!=0) break;
        try
        {
          try
          {
            int j = paramCodedInputStream.z();
            if (j != 0)
            {
              if (j == 10)
              {
                // Merge-or-replace rule for the choice. If choiceCase already holds this kind, the
                // builder from b() absorbs the value returned by q and t() gives the stored
                // result; otherwise the new value simply replaces whatever was held. For example,
                // j == 10 twice in a row leaves one merged Block, while j == 10 then j == 18
                // leaves only the TextMessage.
                Messages.Block.BlockBuilder localBlockBuilder = null;
                if (localChoice.choiceCase == 1) {
                  localBlockBuilder = ((Messages.Block) localChoice.choice).b();
                }
                localChoice.choice = paramCodedInputStream.q(Messages.Block.PARSER, paramExtensionRegistryLite);
                if (localBlockBuilder != null)
                {
                  localBlockBuilder.mergeFrom((Messages.Block) localChoice.choice);
                  localChoice.choice = localBlockBuilder.t();
                }
                // Set only after q returns. If q throws, the assignment above never happens, so
                // choice and choiceCase still agree on the earlier value.
                localChoice.choiceCase = 1;
                continue;
              }
              if (j == 18)
              {
                Messages.TextMessage.TextMessageBuilder localTextMessageBuilder = null;
                if (localChoice.choiceCase == 2) {
                  localTextMessageBuilder = ((Messages.TextMessage) localChoice.choice).b();
                }
                localChoice.choice = paramCodedInputStream.q(Messages.TextMessage.PARSER, paramExtensionRegistryLite);
                if (localTextMessageBuilder != null)
                {
                  localTextMessageBuilder.mergeFrom((Messages.TextMessage) localChoice.choice);
                  localChoice.choice = localTextMessageBuilder.t();
                }
                localChoice.choiceCase = 2;
                continue;
              }
              // Kinds 3, 4 and 5 use the same pattern with StringValue, RepeatedStringMessage and
              // NamedValue.
              if (j == 26)
              {
                Messages.StringValue.StringValueBuilder localStringValueBuilder = null;
                if (localChoice.choiceCase == 3) {
                  localStringValueBuilder = ((Messages.StringValue) localChoice.choice).b();
                }
                localChoice.choice = paramCodedInputStream.q(Messages.StringValue.PARSER, paramExtensionRegistryLite);
                if (localStringValueBuilder != null)
                {
                  localStringValueBuilder.mergeFrom((Messages.StringValue) localChoice.choice);
                  localChoice.choice = localStringValueBuilder.t();
                }
                localChoice.choiceCase = 3;
                continue;
              }
              if (j == 34)
              {
                Messages.RepeatedStringMessage.RepeatedStringMessageBuilder localRepeatedStringMessageBuilder = null;
                if (localChoice.choiceCase == 4) {
                  localRepeatedStringMessageBuilder = ((Messages.RepeatedStringMessage) localChoice.choice).b();
                }
                localChoice.choice = paramCodedInputStream.q(Messages.RepeatedStringMessage.PARSER, paramExtensionRegistryLite);
                if (localRepeatedStringMessageBuilder != null)
                {
                  localRepeatedStringMessageBuilder.mergeFrom((Messages.RepeatedStringMessage) localChoice.choice);
                  localChoice.choice = localRepeatedStringMessageBuilder.t();
                }
                localChoice.choiceCase = 4;
                continue;
              }
              if (j == 42)
              {
                Messages.NamedValue.NamedValueBuilder localNamedValueBuilder = null;
                if (localChoice.choiceCase == 5) {
                  localNamedValueBuilder = ((Messages.NamedValue) localChoice.choice).b();
                }
                localChoice.choice = paramCodedInputStream.q(Messages.NamedValue.PARSER, paramExtensionRegistryLite);
                if (localNamedValueBuilder != null)
                {
                  localNamedValueBuilder.mergeFrom((Messages.NamedValue) localChoice.choice);
                  localChoice.choice = localNamedValueBuilder.t();
                }
                localChoice.choiceCase = 5;
                continue;
              }
              if (j == 50)
              {
                // Kind 6 builds its merged value differently: instead of calling t(), it
                // constructs a new EmptyMessage from the builder and then calls U() on that
                // builder.
                Messages.EmptyMessage.EmptyMessageBuilder localEmptyMessageBuilder = null;
                if (localChoice.choiceCase == 6) {
                  localEmptyMessageBuilder = ((Messages.EmptyMessage) localChoice.choice).b();
                }
                localChoice.choice = paramCodedInputStream.q(Messages.EmptyMessage.PARSER, paramExtensionRegistryLite);
                if (localEmptyMessageBuilder != null)
                {
                  localEmptyMessageBuilder.mergeFrom((Messages.EmptyMessage) localChoice.choice);
                  localChoice.choice = new Messages.EmptyMessage(localEmptyMessageBuilder);
                  localEmptyMessageBuilder.U();
                }
                localChoice.choiceCase = 6;
                continue;
              }
              if (j == 58)
              {
                Messages.Variant.VariantBuilder localVariantBuilder = null;
                if (localChoice.choiceCase == 7) {
                  localVariantBuilder = ((Messages.Variant) localChoice.choice).b();
                }
                localChoice.choice = paramCodedInputStream.q(Messages.Variant.PARSER, paramExtensionRegistryLite);
                // Kind 7 checks for a missing builder first and sets choiceCase to 7 on both
                // paths, with the same outcome as the other kinds.
                if (localVariantBuilder == null)
                {
                  localChoice.choiceCase = 7;
                  continue;
                }
                localVariantBuilder.mergeFrom((Messages.Variant) localChoice.choice);
                localChoice.choice = localVariantBuilder.t();
                localChoice.choiceCase = 7;
                continue;
              }
              // Any other non-zero j is passed to E together with the input. true keeps reading;
              // false falls through to the stop flag.
              if (localUnknownFieldSetBuilder.E(j, paramCodedInputStream)) {
                continue;
              }
            }
            i = 1;
          }
          catch (j0_2 localInvalidProtocolBufferException1)
          {
            // The partly filled Choice goes into the exception's v field, so the caller receives
            // whatever was read before the failure.
            localInvalidProtocolBufferException1.v = localChoice;
            throw localInvalidProtocolBufferException1;
          }
          catch (IOException localIOException)
          {
            // IOException is wrapped in a new j0_2 that carries the same partial Choice, so both
            // kinds of read failure leave as j0_2.
            j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
            localInvalidProtocolBufferException.v = localChoice;
            throw localInvalidProtocolBufferException;
          }
        }
        catch (Throwable localThrowable)
        {
          // Runs for any escaping throwable, including the j0_2 rethrown above, so x is set on the
          // partial Choice before it propagates.
          localChoice.x = localUnknownFieldSetBuilder.q();
          throw localThrowable;
        }
      }
      // Normal exit. x is filled exactly once, after the loop has stopped.
      localChoice.x = localUnknownFieldSetBuilder.q();
      return localChoice;
    }
    catch (Throwable localUndeclaredThrowable)
    {
      // Any throwable, checked or not, leaves a() unchanged through rethrow, since a() declares no
      // throws clause.
      throw rethrow(localUndeclaredThrowable);
    }
  }

  // Passes checked exceptions through without a throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    // The cast to T is erased at run time, so no ClassCastException occurs and the original
    // throwable is thrown. The RuntimeException return type only lets callers write throw
    // rethrow(...).
    throw (T) paramThrowable;
  }
}
