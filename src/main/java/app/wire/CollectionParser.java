/*
 * Builds a Messages.Collection2 with the same read loop. Five values of k fill name, folder,
 * ranges, elements and range, and any other non-zero k goes to localUnknownFieldSetBuilder.E. The
 * two list fields are created lazily on their first item and tracked in the bit mask j, which
 * decides which lists get wrapped as unmodifiable, both on success and when a throwable escapes.
 * The single message fields merge with an earlier value, while name is overwritten.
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

public final class CollectionParser
  extends c_2
{
  @Override
  public final Object a(l_2 paramCodedInputStream, w_2 paramExtensionRegistryLite)
  {
    try
    {
      Messages.Collection2 localCollection2 = new Messages.Collection2();
      paramExtensionRegistryLite.getClass();
      x1_2 localUnknownFieldSet = x1_2.w;
      x1_2.a_2 localUnknownFieldSetBuilder = new x1_2.a_2();
      // Bit 1 marks ranges and bit 2 marks elements as created during this call. For example,
      // input with two Range items and no Element gives j == 1: ranges is a new two-item list, and
      // elements keeps whatever the Collection2 constructor set.
      int j = 0;
      int i=0;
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
              if (k == 10)
              {
                // Overwritten on each occurrence, so the last value read is kept.
                localCollection2.name = paramCodedInputStream.y();
                continue;
              }
              if (k == 18)
              {
                // If folder is already set, its builder from b() absorbs the newly read Folder and
                // t() gives the stored merge; otherwise the new Folder is stored as read.
                Messages.Folder.FolderBuilder localFolderBuilder = null;
                Messages.Folder localFolder = localCollection2.folder;
                if (localFolder != null) {
                  localFolderBuilder = localFolder.b();
                }
                localCollection2.folder = ((Messages.Folder) paramCodedInputStream.q(Messages.Folder.PARSER, paramExtensionRegistryLite));
                if (localFolderBuilder != null)
                {
                  localFolderBuilder.mergeFrom(localCollection2.folder);
                  localCollection2.folder = localFolderBuilder.t();
                }
                continue;
              }
              if (k == 26)
              {
                // On the first item only, a new ArrayList replaces the field, so any list set by
                // the constructor is never appended to.
                if ((j & 1) == 0)
                {
                  localCollection2.ranges = new ArrayList();
                  j = j | 0x1;
                }
                // Items are appended in input order.
                localCollection2.ranges.add((Messages.Range) paramCodedInputStream.q(Messages.Range.PARSER, paramExtensionRegistryLite));
                continue;
              }
              if (k == 34)
              {
                if ((j & 2) == 0)
                {
                  localCollection2.elements = new ArrayList();
                  j = j | 0x2;
                }
                localCollection2.elements.add((Messages.Element) paramCodedInputStream.q(Messages.Element.PARSER, paramExtensionRegistryLite));
                continue;
              }
              if (k == 42)
              {
                // Same merge-with-existing rule as folder.
                Messages.Range2.RangeBuilder localRangeBuilder = null;
                Messages.Range2 localRange2 = localCollection2.range;
                if (localRange2 != null) {
                  localRangeBuilder = localRange2.b();
                }
                localCollection2.range = ((Messages.Range2) paramCodedInputStream.q(Messages.Range2.PARSER, paramExtensionRegistryLite));
                if (localRangeBuilder != null)
                {
                  localRangeBuilder.mergeFrom(localCollection2.range);
                  localCollection2.range = localRangeBuilder.t();
                }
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
            localInvalidProtocolBufferException1.v = localCollection2;
            throw localInvalidProtocolBufferException1;
          }
          catch (IOException localIOException)
          {
            j0_2 localInvalidProtocolBufferException = new j0_2(localIOException);
            localInvalidProtocolBufferException.v = localCollection2;
            throw localInvalidProtocolBufferException;
          }
        }
        catch (Throwable localThrowable)
        {
          // On failure the lists created so far are wrapped too, so the partial Collection2 held
          // by the exception does not carry a mutable list created by this call.
          if ((j & 0x1) != 0) {
            localCollection2.ranges = Collections.unmodifiableList(localCollection2.ranges);
          }
          if ((j & 0x2) != 0) {
            localCollection2.elements = Collections.unmodifiableList(localCollection2.elements);
          }
          localCollection2.x = localUnknownFieldSetBuilder.q();
          throw localThrowable;
        }
      }
      // Lists not created here are left as they are. Wrapping follows the mask bits, not whether a
      // list is empty.
      if ((j & 1) != 0) {
        localCollection2.ranges = Collections.unmodifiableList(localCollection2.ranges);
      }
      if ((j & 2) != 0) {
        localCollection2.elements = Collections.unmodifiableList(localCollection2.elements);
      }
      localCollection2.x = localUnknownFieldSetBuilder.q();
      return localCollection2;
    }
    catch (Throwable localUndeclaredThrowable)
    {
      // Passes any throwable out unchanged, keeping the partial Collection2 attached where it was
      // set.
      throw rethrow(localUndeclaredThrowable);
    }
  }

  // Passes checked exceptions through without a throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    // The erased cast rethrows the same object without a ClassCastException.
    throw (T) paramThrowable;
  }
}
