/*
 * Builds a Messages.Container with the same read loop over five values of j. label merges with an
 * earlier label, text and option are overwritten, and two values store either a Choice or a
 * OneofMessage in the shared content field, with contentCase 4 or 5 recording which one. Any other
 * non-zero value goes to localUnknownFieldSetBuilder.E. Failures attach the partial Container to
 * the thrown j0_2, and x is filled from the builder before every exit.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class ContainerParser
  extends c_2
{
  /**
   * Stops on zero from z() or when E returns false, and returns the Container typed as Object.
   */
  @Override
  public final Object a(l_2 paramCodedInputStream, w_2 paramExtensionRegistryLite)
  {
    try
    {
      Messages.Container localContainer = new Messages.Container();
      paramExtensionRegistryLite.getClass();
      x1_2 localUnknownFieldSet = x1_2.w;
      x1_2.a_2 localUnknownFieldSetBuilder = new x1_2.a_2();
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
                // If label is already set, its builder from b() merges the newly read Label and
                // t() gives the stored value; otherwise the new Label is kept as read.
                Messages.Label.LabelBuilder localLabelBuilder = null;
                Messages.Label localLabel = localContainer.label;
                if (localLabel != null) {
                  localLabelBuilder = localLabel.b();
                }
                localContainer.label = ((Messages.Label) paramCodedInputStream.q(Messages.Label.PARSER, paramExtensionRegistryLite));
                if (localLabelBuilder != null)
                {
                  localLabelBuilder.mergeFrom(localContainer.label);
                  localContainer.label = localLabelBuilder.t();
                }
                continue;
              }
              if (j == 18)
              {
                localContainer.text = paramCodedInputStream.y();
                continue;
              }
              if (j == 24)
              {
                // Like text, option keeps only the last occurrence.
                localContainer.option = paramCodedInputStream.g();
                continue;
              }
              if (j == 34)
              {
                // The Choice merges only if content already holds kind 4; the builder type used
                // here is Choice.LinkBuilder. If a OneofMessage was read earlier (case 5), it is
                // dropped and replaced.
                Messages.Choice.LinkBuilder localLinkBuilder = null;
                if (localContainer.contentCase == 4) {
                  localLinkBuilder = ((Messages.Choice) localContainer.content).b();
                }
                localContainer.content = paramCodedInputStream.q(Messages.Choice.PARSER, paramExtensionRegistryLite);
                if (localLinkBuilder != null)
                {
                  localLinkBuilder.mergeFrom((Messages.Choice) localContainer.content);
                  localContainer.content = localLinkBuilder.t();
                }
                // Set after q returns, so a throw inside q leaves content and contentCase
                // unchanged and consistent.
                localContainer.contentCase = 4;
                continue;
              }
              if (j == 42)
              {
                // Mirror of the kind 4 rule for OneofMessage: a held Choice is replaced, and a
                // held OneofMessage is merged.
                Messages.OneofMessage.OneofMessageBuilder localOneofMessageBuilder = null;
                if (localContainer.contentCase == 5) {
                  localOneofMessageBuilder = ((Messages.OneofMessage) localContainer.content).b();
                }
                localContainer.content = paramCodedInputStream.q(Messages.OneofMessage.PARSER, paramExtensionRegistryLite);
                if (localOneofMessageBuilder != null)
                {
                  localOneofMessageBuilder.mergeFrom((Messages.OneofMessage) localContainer.content);
                  localContainer.content = localOneofMessageBuilder.t();
                }
                localContainer.contentCase = 5;
                continue;
              }
              // true from E keeps reading; false falls through and sets the stop flag.
              if (localUnknownFieldSetBuilder.E(j, paramCodedInputStream)) {
                continue;
              }
            }
            i = 1;
          }
          catch (j0_2 localInvalidProtocolBufferException1)
          {
            // The partial Container travels with the exception in its v field.
            localInvalidProtocolBufferException1.v = localContainer;
            throw localInvalidProtocolBufferException1;
          }
          catch (IOException localIOException)
          {
            // IOException becomes a j0_2 carrying the same partial Container.
            j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
            localInvalidProtocolBufferException.v = localContainer;
            throw localInvalidProtocolBufferException;
          }
        }
        catch (Throwable localThrowable)
        {
          // Also runs for the rethrown j0_2, so x is set before the partial Container leaves.
          localContainer.x = localUnknownFieldSetBuilder.q();
          throw localThrowable;
        }
      }
      localContainer.x = localUnknownFieldSetBuilder.q();
      return localContainer;
    }
    catch (Throwable localUndeclaredThrowable)
    {
      // Any throwable leaves unchanged through rethrow.
      throw rethrow(localUndeclaredThrowable);
    }
  }

  // Passes checked exceptions through without a throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    // The erased cast throws the original object without a ClassCastException.
    throw (T) paramThrowable;
  }
}
