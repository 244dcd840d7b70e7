/*
 * Keeps several identity-keyed tables of instruction references in step while instructions in a
 * list are swapped out. replaceAndAppend makes the swap in place through a ListIterator and calls
 * replaceReference. That method rewrites stored references to the old instruction in the
 * replacement map, the pending entries, the edge ranges and the reverse map. Because the maps are
 * identity maps, matching is by instance, not by equals.
 */
package app.core;

import ir.Insn;
import ir.MarkerInsn;
import ir.OffsetInsn;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import types.EditScript;
import analysis.types.MethodDef;
import analysis.types.Node2;
import analysis.types.TypeStore;
import util.MathUtil;

public final class ReferenceRewriter {
   public final IdentityHashMap forwardMap;
   public final IdentityHashMap reverseMap;
   public final MethodDef owner;
   public final IntObjectHashMap pendingEntries = new IntObjectHashMap();
   public final Node2 table;
   public final TypeStore settings;
   public final IdentityHashMap replacementMap = new IdentityHashMap();
   public final IdentityHashMap edgeMap = new IdentityHashMap();
   public EditScript.Step pendingEdit = null;
   public final IntObjectHashMap otherEntries = new IntObjectHashMap();

   public ReferenceRewriter(MethodDef owner, Node2 table, TypeStore settings) {
      this.forwardMap = new IdentityHashMap();
      this.reverseMap = new IdentityHashMap();
      this.owner = owner;
      this.table = table;
      this.settings = settings;
   }

   // Replaces the current instruction and inserts a marker right after the original's end.
   public final int replaceAndAppend(int index, ListIterator iterator, OffsetInsn original, OffsetInsn replacement) {
      // Precondition: the iterator's last returned element must be original, because set()
      // replaces that element. For example, an original at offset 10 with length 3 gives the
      // replacement offset 10 and the marker offset 13.
      int offset = original.offset;
      int end = original.length() + offset;
      Insn marker = new MarkerInsn(0);
      marker.offset = end;
      replacement.offset = original.offset;
      iterator.set(replacement);
      // replaceReference rewrites only values, so the replacementMap key for original is moved to
      // the marker just below.
      this.replaceReference(original, replacement);
      iterator.add(marker);
      IdentityHashMap map = this.replacementMap;
      List moved = (List)map.remove(original);
      if(moved != null) {
         map.put(marker, moved);
      }
      // An element must follow the marker, or next() throws NoSuchElementException; the
      // replacement then maps to that single following instruction.
      Object following = iterator.next();
      Insn[] targets = new Insn[1];
      targets[0] = (Insn)following;
      map.put(replacement, MathUtil.listOf(targets));
      // Steps back so the cursor sits between the marker and the following instruction, and the
      // caller's next() returns that instruction again.
      iterator.previous();
      return index + 3;
   }

   public final void replaceReference(Insn original, Insn replacement) {
      for(List list : (Collection<List>)this.replacementMap.values()) {
         list.replaceAll(new ReplaceOperator(original, replacement));
      }

      // Entry values are compared with original by identity.
      Iterator entries = this.pendingEntries.entries().readOnlyIterator();
      while(entries.hasNext()) {
         Map.Entry entry = (IntObjectEntry)entries.next();
         if(entry.getValue() == original) {
            entry.setValue(replacement);
         }
      }

      // Either end of a range, or both, may point to original.
      for(Map.Entry entry : (Set<Map.Entry>)this.edgeMap.entrySet()) {
         InsnRange range = (InsnRange)entry.getValue();
         if(range.start == original) {
            range.start = replacement;
         }

         if(range.end == original) {
            range.end = replacement;
         }
      }

      for(List list : (Collection<List>)this.reverseMap.values()) {
         list.replaceAll(new ReplaceOperator(original, replacement));
      }
   }
}
