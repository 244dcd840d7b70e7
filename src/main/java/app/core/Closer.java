/*
 * Closes a stack of Closeables taken from the front of the deque, keeps the first failure and
 * hands later failures to a Suppressor, then rethrows that first failure once every resource has
 * been tried.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Objects;

public final class Closer implements Closeable {
   public static final Suppressor defaultSuppressor;
   public final Suppressor suppressor;
   /**
    * The deque starts with capacity 4, and close empties it completely.
    */
   public final ArrayDeque stack = new ArrayDeque(4);

   public Closer(Suppressor suppressor) {
      int flag = Constants2.flag;
      Objects.requireNonNull(suppressor);
      this.suppressor = suppressor;
   }

   public void close() throws IOException {
      Throwable failure = null;

      while(!this.stack.isEmpty()) {
         Closeable closeable = (Closeable)this.stack.removeFirst();

         try {
            closeable.close();
         } catch (Throwable thrown) {
            // Only the first failure is thrown. Each later one goes to the suppressor along with
            // that first failure and the resource that failed.
            if (failure == null) {
               failure = thrown;
            } else {
               this.suppressor.suppress(closeable, failure, thrown);
            }
         }
      }

      if (failure != null) {
         Object state = Throwables.state;
         int flag = Constants2.flag;
         // The failure is rethrown unchanged when its type allows it. Any other checked Throwable
         // is wrapped in an AssertionError.
         if (failure instanceof IOException) {
            throw (IOException)failure;
         }
         if (failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         }
         if (failure instanceof Error) {
            throw (Error)failure;
         }
         throw new AssertionError(failure);
      }
   }

   static {
      // Prefer the addSuppressed-based suppressor when the runtime offers it.
      defaultSuppressor = (Suppressor)(AddSuppressedSuppressor.addSuppressed != null ? AddSuppressedSuppressor.INSTANCE : Suppressors.LoggingSuppressor.INSTANCE);
   }
}
