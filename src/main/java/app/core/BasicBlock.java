/*
 * A basic block of bytecode that also tracks jumps into it whose offsets are not yet known.
 * putReference writes a jump offset directly once the block's own offset is fixed (flag 4).
 * Otherwise it writes a placeholder and records its place with addForwardRef, and
 * resolveReferences later sets the offset, sets flag 4 and patches every recorded placeholder.
 * propagateDepth walks the edges graph using nextWorkItem as an intrusive work list, and getRoot
 * follows partitionRoot when one is set.
 */
package app.core;

import codec.bytes.ByteVector;

public final class BasicBlock {
   public int bytecodeOffset;
   /**
    * Slot 0 holds the index of the last used slot, and entries follow in pairs: a source offset,
    * then a tag in the top four bits joined with the write position in the low 28 bits.
    */
   public int[] forwardRefs;
   public BasicBlock nextWorkItem;
   public LinkedNode edges;
   public BasicBlock successor;
   public short inputStack;
   public short outputLocals;
   public short inputLocals;
   public short inputStackMax;
   public short depth;
   public short flags;
   public BlockOwner owner;
   public int[] sourceOffsets;
   public Partition partitionRoot;
   /**
    * Marks the end of the propagateDepth work list, so a null nextWorkItem always means a block is
    * not queued.
    */
   public static final BasicBlock SENTINEL = new BasicBlock();

   public final BasicBlock getRoot() {
      Partition partition = this.partitionRoot;
      return partition == null ? this : partition.root;
   }

   // Marks every block reachable from this one with the given depth, using nextWorkItem as a work list
   public final void propagateDepth(short depthValue) {
      BasicBlock sentinel = this.nextWorkItem = SENTINEL;
      BasicBlock pending;
      for(BasicBlock block = this; block != sentinel; block = pending) {
         pending = block.nextWorkItem;
         block.nextWorkItem = null;
         // Depth 0 marks an unvisited block; a block that already has a depth is dropped without
         // following its edges, which stops cycles from looping.
         if(block.depth == 0) {
            block.depth = depthValue;

            for(LinkedNode edge = block.edges; edge != null; edge = (LinkedNode)edge.next) {
               // With flag 0x10 set, the second outgoing edge is not followed
               if(!((block.flags & 0x10) != 0 && edge == (LinkedNode)block.edges.next)) {
                  BasicBlock target = (BasicBlock)edge.value;
                  // A non-null nextWorkItem means the target is already queued, so it is never
                  // pushed twice.
                  if(target.nextWorkItem == null) {
                     target.nextWorkItem = pending;
                     pending = target;
                  }
               }
            }
         }
      }

   }

   // Patches all forward references to this block; returns true if a short jump had to be widened
   public final boolean resolveReferences(int offset, byte[] code) {
      this.flags |= 4;
      this.bytecodeOffset = offset;
      int[] refs = this.forwardRefs;
      boolean widened = false;
      if(refs == null) {
         return false;
      } else {
         for(int index = refs[0]; index > 0; index -= 2) {
            int[] current = this.forwardRefs;
            int sourceOffset = current[index - 1];
            int reference = current[index];
            int delta = offset - sourceOffset;
            int position = 0xfffffff & reference;
            // Tagged 16-bit reference: offset 40000 and source 10 give delta 39990, above 32767,
            // so the opcode byte at the source is rewritten and widened becomes true; the low 16
            // bits are written either way.
            if((reference & 0xf0000000) == 268435456) {
               if(delta < -32768 || delta > 32767) {
                  int opcode = code[sourceOffset] & 0xff;
                  if(opcode < 198) {
                     code[sourceOffset] = (byte)(opcode + 49);
                  } else {
                     code[sourceOffset] = (byte)(opcode + 20);
                  }

                  widened = true;
               }

               code[position] = (byte)(delta >>> 8);
               code[position + 1] = (byte)delta;
            } else {
               code[position] = (byte)(delta >>> 24);
               code[position + 1] = (byte)(delta >>> 16);
               code[position + 2] = (byte)(delta >>> 8);
               code[position + 3] = (byte)delta;
            }
         }

         return widened;
      }
   }

   public final void putReference(ByteVector out, int sourceOffset, boolean wide) {
      if((this.flags & 4) == 0) {
         if(wide) {
            // The position is taken from out.length before the placeholder is written, so it
            // points at the bytes the placeholder fills.
            this.addForwardRef(sourceOffset, 536870912, out.length);
            out.putInt(-1);
         } else {
            this.addForwardRef(sourceOffset, 268435456, out.length);
            out.putShort(-1);
         }
      } else if(wide) {
         out.putInt(this.bytecodeOffset - sourceOffset);
      } else {
         out.putShort(this.bytecodeOffset - sourceOffset);
      }

   }

   public final void addForwardRef(int sourceOffset, int type, int position) {
      if(this.forwardRefs == null) {
         this.forwardRefs = new int[6];
      }

      int[] refs = this.forwardRefs;
      int count = refs[0];
      // Grows by six when the next pair would not fit: with length 6, the third add (count 4)
      // grows the array to 12.
      if(count + 2 >= refs.length) {
         int[] grown = new int[refs.length + 6];
         System.arraycopy(refs, 0, grown, 0, refs.length);
         this.forwardRefs = grown;
      }

      refs = this.forwardRefs;
      count++;
      refs[count] = sourceOffset;
      int last = count + 1;
      refs[last] = type | position;
      refs[0] = last;
   }

   @Override
   public final String toString() {
      StringBuilder builder = Codec.newStringBuilder("L");
      builder.append(System.identityHashCode(this));
      return builder.toString();
   }
}
