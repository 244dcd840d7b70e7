/*
 * A singly linked list of exception handler ranges, each running from a start block to an end
 * block by bytecode offset, with a handler block and a catch type. splitRange cuts a block range
 * out of every entry and returns the new head.
 */
package app.core;

public final class HandlerRange {
   public final BasicBlock start;
   public final BasicBlock end;
   public final BasicBlock handler;
   public final int catchTypeIndex;
   public final String catchType;
   public HandlerRange next;

   public HandlerRange(BasicBlock start, BasicBlock end, BasicBlock handler, int catchTypeIndex, String catchType) {
      this.start = start;
      this.end = end;
      this.handler = handler;
      this.catchTypeIndex = catchTypeIndex;
      this.catchType = catchType;
   }

   // Removes [rangeStart, rangeEnd) from every range in the list; a null rangeEnd means "to the end"
   public static HandlerRange splitRange(HandlerRange range, BasicBlock rangeStart, BasicBlock rangeEnd) {
      if(range == null) {
         range = null;
      } else {
         // The tail is split first, so each entry can link to, or be replaced by, its
         // already-split rest.
         HandlerRange rest = splitRange(range.next, rangeStart, rangeEnd);
         range.next = rest;
         BasicBlock handlerStart = range.start;
         int startOffset = handlerStart.bytecodeOffset;
         BasicBlock handlerEnd = range.end;
         int endOffset = handlerEnd.bytecodeOffset;
         int removeStart = rangeStart.bytecodeOffset;
         int removeEnd;
         // A null rangeEnd reaches only the no-overlap and drop-whole-entry cases, because
         // Integer.MAX_VALUE is never below endOffset, so it never becomes a range boundary.
         if(rangeEnd == null) {
            removeEnd = Integer.MAX_VALUE;
         } else {
            removeEnd = rangeEnd.bytecodeOffset;
         }

         if(removeStart >= endOffset || removeEnd <= startOffset) {
            return range;
         }

         if(removeStart <= startOffset) {
            if(removeEnd >= endOffset) {
               return rest;
            }

            HandlerRange tail = new HandlerRange(rangeEnd, handlerEnd, range.handler, range.catchTypeIndex, range.catchType);
            tail.next = rest;
            return tail;
         }

         // Removal strictly inside the entry leaves two pieces: range 10 to 50 with removal 20 to
         // 30 becomes 10 to 20 followed by 30 to 50.
         if(removeEnd < endOffset) {
            HandlerRange tail = new HandlerRange(rangeEnd, handlerEnd, range.handler, range.catchTypeIndex, range.catchType);
            tail.next = rest;
            range.next = tail;
            HandlerRange head = new HandlerRange(handlerStart, rangeStart, range.handler, range.catchTypeIndex, range.catchType);
            head.next = tail;
            return head;
         }

         // Removal covering the end keeps only the part before rangeStart.
         range = new HandlerRange(handlerStart, rangeStart, range.handler, range.catchTypeIndex, range.catchType);
         range.next = rest;
      }

      return range;
   }
}
