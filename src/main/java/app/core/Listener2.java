/*
 * Callbacks fired when a ProgramItem is attached, detached or copied.
 */
package app.core;

import graph.ProgramItem;

public interface Listener2 {
   void attached(ProgramItem item);

   void detached(ProgramItem item);

   void copied(ProgramItem item);
}
