package app.core;

import graph.ProgramItem;

/**
 * Three callbacks, each receiving a single program item.
 */
public interface Listener2 {
   void process(ProgramItem item);

   void release(ProgramItem item);

   void register(ProgramItem item);
}
