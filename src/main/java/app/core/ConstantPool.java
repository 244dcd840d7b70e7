/*
 * Builds a class-file constant pool and its bootstrap-method table, removing duplicates through a
 * chained hash table of Descriptor objects. Each add method hashes its kind and payload, then
 * walks the chain from getEntry comparing kind, hash and payload. On a hit it returns the existing
 * entry or its pool index. On a miss it first adds the entries it refers to, then appends its own
 * bytes to buffer and takes nextIndex, so byte order follows index order. Bootstrap methods go to
 * bootstrapBuffer with their own counter; module and dynamic entries are also kept in
 * bootstrapEntries.
 */
package app.core;

import codec.bytes.ByteVector;

public final class ConstantPool {
  public final ClassBuilder owner;
  /**
   * Hash table of chains linked through nextEntry; an entry's slot is its stored hash modulo the
   * length, and addEntry grows the table.
   */
  public Descriptor[] entries;
  /**
   * Next pool index to hand out; it starts at 1, so index 0 is never assigned here, and long and
   * double entries advance it by two.
   */
  public int nextIndex;
  public int typeCount;
  public final ByteVector buffer;
  /**
   * Counts the Descriptor entries inserted into entries and drives the resize check in addEntry;
   * it is not a byte length.
   */
  public int bufferLength;
  /**
   * Module and dynamic entries in insertion order, indexed through entryCount and doubled in size
   * when full.
   */
  public Descriptor[] bootstrapEntries;
  /**
   * Index for the next distinct bootstrap method; a duplicate does not advance it.
   */
  public int bootstrapCount;
  public ByteVector bootstrapBuffer;
  public int entryCount;
  public String ownerName;

  public ConstantPool(ClassBuilder owner) {
    this.owner = owner;
    this.entries = new Descriptor[256];
    this.nextIndex = 1;
    this.buffer = new ByteVector();
  }

  public final int addNameAndType(String utf8, String tpe) {
    // Masking after the sum clears the sign bit, so the hash is non-negative and hash %
    // entries.length is a valid slot; every add method masks its hash the same way.
    int hash = tpe.hashCode() * utf8.hashCode() + 12 & 0x7FFFFFFF;

    for (Descriptor cursor = this.getEntry(hash); cursor != null; cursor = cursor.nextEntry) {
      if (cursor.kind == 12
          && cursor.index == hash
          && cursor.owner.equals(utf8)
          && cursor.description.equals(tpe)) {
        return cursor.flags;
      }
    }

    // Both strings are added before this entry's index is taken. With nextIndex at 5 and both
    // strings new, they get 5 and 6 and the name-and-type entry gets 7, its bytes following theirs
    // in buffer.
    int index = this.addUtf8(utf8);
    int secondIndex = this.addUtf8(tpe);
    this.buffer.putByteShortShort(12, index, secondIndex);
    index = this.nextIndex++;
    this.addEntry(new Descriptor(index, hash, utf8, tpe));
    return index;
  }

  public final Descriptor addTypedValue(int tag, int value) {
    int hash = tag + value & 0x7FFFFFFF;

    for (Descriptor cursor = this.getEntry(hash); cursor != null; cursor = cursor.nextEntry) {
      // Compares the raw int payload, so Float constants match by bit pattern, not by float
      // equality.
      if (cursor.kind == tag && cursor.index == hash && cursor.value == value) {
        return cursor;
      }
    }

    this.buffer.putByte(tag);
    this.buffer.putInt(value);
    Descriptor entry = new Descriptor(this.nextIndex++, tag, value, hash);
    this.addEntry(entry);
    return entry;
  }

  public final Descriptor addMemberRef(int tag, int classIndex, String name, String descriptor) {
    // classIndex is mixed into the hash and compared on lookup, so the same name and descriptor
    // under different class indexes give separate entries.
    int hash =
        (classIndex + 1) * (descriptor.hashCode() * name.hashCode()) + tag & 0x7FFFFFFF;

    for (Descriptor cursor = this.getEntry(hash); cursor != null; cursor = cursor.nextEntry) {
      if (cursor.kind == tag
          && cursor.index == hash
          && cursor.value == classIndex
          && cursor.owner.equals(name)
          && cursor.description.equals(descriptor)) {
        return cursor;
      }
    }

    int nameTypeIndex = this.addNameAndType(name, descriptor);
    this.buffer.putByteShortShort(tag, classIndex, nameTypeIndex);
    Descriptor entry = new Descriptor(this.nextIndex++, tag, null, name, descriptor, classIndex, hash);
    this.addEntry(entry);
    return entry;
  }

  public final Descriptor addConstantString(int tag, String value) {
    int hash = value.hashCode() + tag & 0x7FFFFFFF;

    for (Descriptor cursor = this.getEntry(hash); cursor != null; cursor = cursor.nextEntry) {
      if (cursor.kind == tag && cursor.index == hash && cursor.description.equals(value)) {
        return cursor;
      }
    }

    this.buffer.putByteShort(tag, this.addUtf8(value));
    Descriptor entry = new Descriptor(this.nextIndex++, tag, hash, value);
    this.addEntry(entry);
    return entry;
  }

  public final Descriptor addFieldOrMethodRef(int tag, String owner, String name, String descriptor) {
    int hash =
        tag + owner.hashCode() * name.hashCode() * descriptor.hashCode() & 0x7FFFFFFF;

    for (Descriptor cursor = this.getEntry(hash); cursor != null; cursor = cursor.nextEntry) {
      if (cursor.kind == tag
          && cursor.index == hash
          && cursor.name.equals(owner)
          && cursor.owner.equals(name)
          && cursor.description.equals(descriptor)) {
        return cursor;
      }
    }

    // The owner's class entry and the name-and-type entry are added first; the ref then writes the
    // class entry's index, read from flags, followed by the name-and-type index.
    Descriptor classRef = this.addConstantString(7, owner);
    int nameTypeIndex = this.addNameAndType(name, descriptor);
    this.buffer.putByteShortShort(tag, classRef.flags, nameTypeIndex);
    classRef = new Descriptor(this.nextIndex++, tag, owner, name, descriptor, 0L, hash);
    this.addEntry(classRef);
    return classRef;
  }

  public final Descriptor addMethodHandle(
      int tag, String owner, String name, String descriptor, boolean isInterface) {
    int hash =
        15
                + tag * owner.hashCode() * name.hashCode() * descriptor.hashCode()
            & 0x7FFFFFFF;

    for (Descriptor cursor = this.getEntry(hash); cursor != null; cursor = cursor.nextEntry) {
      if (cursor.kind == 15
          && cursor.index == hash
          && cursor.value == tag
          && cursor.name.equals(owner)
          && cursor.owner.equals(name)
          && cursor.description.equals(descriptor)) {
        return cursor;
      }
    }

    // Handle kinds up to 4 refer to a tag-9 entry; larger kinds refer to tag 11 when isInterface
    // is set and tag 10 otherwise. For example, kind 6 with isInterface true produces a tag-11
    // ref.
    int refTag = tag <= 4 ? 9 : isInterface ? 11 : 10;
    Descriptor memberRef = this.addFieldOrMethodRef(refTag, owner, name, descriptor);
    this.buffer.putMethodHandle(tag, memberRef.flags);
    Descriptor entry = new Descriptor(this.nextIndex++, 15, owner, name, descriptor, tag, hash);
    this.addEntry(entry);
    return entry;
  }

   public final Descriptor addLongOrDouble(long value, int tag) {
      int low = (int) value;
      // Example: 0x0000000100000002L gives high 1 and low 2, hash tag + 3, and the bytes 00 00 00
      // 01 00 00 00 02 after the tag.
      int high = (int) (value >>> 32);
      int hash = tag + low + high & 0x7FFFFFFF;

      for (Descriptor cursor = this.getEntry(hash); cursor != null; cursor = cursor.nextEntry) {
         if (cursor.kind == tag && cursor.index == hash && cursor.value == value) {
            return cursor;
         }
      }

      int index = this.nextIndex;
      ByteVector buffer = this.buffer;
      buffer.putByte(tag);
      int position = buffer.length;
      // Capacity is checked once for all eight bytes, which are then written directly into the
      // backing array.
      if (position + 8 > ((byte[]) buffer.data).length) {
         buffer.ensureCapacity(8);
      }

      // Big-endian: high word first, then low word.
      byte[] data = (byte[]) buffer.data;
      data[position++] = (byte) (high >>> 24);
      data[position++] = (byte) (high >>> 16);
      data[position++] = (byte) (high >>> 8);
      data[position++] = (byte) high;
      data[position++] = (byte) (low >>> 24);
      data[position++] = (byte) (low >>> 16);
      data[position++] = (byte) (low >>> 8);
      data[position++] = (byte) low;
      buffer.length = position;
      // The entry takes two pool indexes, so the next entry gets index + 2.
      this.nextIndex += 2;
      Descriptor entry = new Descriptor(index, tag, value, hash);
      this.addEntry(entry);
      return entry;
   }

   public final Descriptor addBootstrapMethod(HandleSpec handle, Object... arguments) {
      ByteVector bootstrapBuffer = this.bootstrapBuffer;
      if (bootstrapBuffer == null) {
         bootstrapBuffer = new ByteVector();
         this.bootstrapBuffer = bootstrapBuffer;
      }

      int argumentCount = arguments.length;
      int[] argumentIndexes = new int[argumentCount];

      // Arguments are added to the main pool before start is recorded, because the bootstrap bytes
      // hold their indexes; a null argument reaches addConstant and throws
      // IllegalArgumentException.
      for(int k = 0; k < argumentCount; ++k) {
         argumentIndexes[k] = this.addConstant(arguments[k]).flags;
      }

      int start = bootstrapBuffer.length;
      int handleIndex = this.addMethodHandle(handle.tag, handle.owner, handle.name, handle.descriptor, handle.isInterface).flags;
      bootstrapBuffer.putShort(handleIndex);
      bootstrapBuffer.putShort(argumentCount);

      for(int k = 0; k < argumentCount; ++k) {
         bootstrapBuffer.putShort(argumentIndexes[k]);
      }

      int size = bootstrapBuffer.length - start;
      // XOR makes the hash independent of argument order, so reordered arguments land in the same
      // chain; the byte comparison below still tells different orders apart.
      int hash = handle.hashCode();

      for(Object argument : arguments) {
         hash ^= argument.hashCode();
      }

      hash &= 2147483647;
      byte[] data = (byte[])this.bootstrapBuffer.data;
      Descriptor cursor = this.getEntry(hash);

      while(true) {
         if (cursor != null) {
            if (cursor.kind != 64 || cursor.index != hash) {
               cursor = cursor.nextEntry;
               continue;
            }

            int otherStart = (int)cursor.value;
            int offset = 0;

            boolean same;
            while(true) {
               if (offset >= size) {
                  same = true;
                  break;
               }

               // The bytes just written from start are compared one by one with the earlier method
               // that begins at its stored offset.
               if (data[start + offset] != data[otherStart + offset]) {
                  same = false;
                  break;
               }

               ++offset;
            }

            if (!same) {
        	  cursor = cursor.nextEntry;
              continue;
            }

            // On a match the freshly written bytes are dropped by rewinding the length to start,
            // and the earlier entry is returned.
            this.bootstrapBuffer.length = start;
            return cursor;
         }

         // A new method records its byte offset start and takes the next bootstrapCount as its
         // index.
         cursor = new Descriptor(this.bootstrapCount++, 64, start, hash);
         this.addEntry(cursor);
         return cursor;
      }
   }

  public final Descriptor addConstant(Object value) {
    // Byte, Character, Short and Boolean are all stored as tag-3 ints, Boolean as 1 or 0, so true
    // and Integer 1 share one entry.
    if (value instanceof Integer) {
      return this.addTypedValue(3, (Integer) value);
    } else if (value instanceof Byte) {
      return this.addTypedValue(3, (Byte) value);
    } else if (value instanceof Character) {
      return this.addTypedValue(3, (Character) value);
    } else if (value instanceof Short) {
      return this.addTypedValue(3, (Short) value);
    } else if (value instanceof Boolean) {
      return this.addTypedValue(3, (Boolean) value ? 1 : 0);
    } else if (value instanceof Float) {
      // Float and Double use raw bit patterns, so NaNs with different bit patterns get separate
      // entries.
      return this.addTypedValue(4, Float.floatToRawIntBits((Float) value));
    } else if (value instanceof Long) {
      return this.addLongOrDouble((Long) value, 5);
    } else if (value instanceof Double) {
      return this.addLongOrDouble(Double.doubleToRawLongBits((Double) value), 6);
    } else if (value instanceof String) {
      return this.addConstantString(8, (String) value);
    } else {
      if (value instanceof ConstantType) {
        ConstantType type = (ConstantType) value;
        int sort = type.sort();
        // Sort 10 uses the characters between start and end of the type's buffer; sort 11 goes to
        // tag 16, and every other sort goes to tag 7 with the full descriptor.
        if (sort == 10) {
          int end = type.end;
          return this.addConstantString(7, type.buffer.substring(type.start, end));
        } else {
          String descriptor = type.descriptor();
          if (sort == 11) {
            return this.addConstantString(16, descriptor);
          } else {
            return this.addConstantString(7, descriptor);
          }
        }
      } else if (value instanceof HandleSpec) {
        HandleSpec handle = (HandleSpec) value;
        return this.addMethodHandle(handle.tag, handle.owner, handle.name, handle.descriptor, handle.isInterface);
      } else if (value instanceof DynamicSpec) {
        DynamicSpec dynamic = (DynamicSpec) value;
        String name = dynamic.name;
        // The bootstrap method is added first, and its index from flags fills the class-index slot
        // of the tag-17 member ref.
        Descriptor bootstrap = this.addBootstrapMethod(dynamic.bootstrap, dynamic.arguments);
        return this.addMemberRef(17, bootstrap.flags, name, dynamic.descriptor);
      } else {
        // Null, or a value of any other type, ends here with IllegalArgumentException.
        throw new IllegalArgumentException("value " + value);
      }
    }
  }

   public final void addEntry(Descriptor entry) {
      int count = this.bufferLength;
      Descriptor[] table = this.entries;
      // Resizes when the existing entries exceed three quarters of the slots: with 256 slots, the
      // 194th insertion sees a count of 193 and grows the table to 513.
      if (count > table.length * 3 / 4) {
         int oldLength = table.length;
         int newLength = oldLength * 2 + 1;
         Descriptor[] resized = new Descriptor[newLength];

         while(true) {
            --oldLength;
            if (oldLength < 0) {
               break;
            }

            Descriptor next;
            for(Descriptor current = this.entries[oldLength]; current != null; current = next) {
               // Each entry is relinked by its stored hash at the head of its new chain, so
               // entries sharing a slot end up in reverse order.
               int slot = current.index % newLength;
               next = current.nextEntry;
               current.nextEntry = resized[slot];
               resized[slot] = current;
            }
         }

         this.entries = resized;
      }

      ++this.bufferLength;
      table = this.entries;
      // A new entry goes to the head of its chain, so it is found before older entries in the same
      // slot.
      int slot = entry.index % table.length;
      entry.nextEntry = table[slot];
      table[slot] = entry;
   }

   public final int addDynamicEntry(int type, String value) {
      int hash = 129 + value.hashCode() + type & 2147483647;

      for(Descriptor cursor = this.getEntry(hash); cursor != null; cursor = cursor.nextEntry) {
         if (cursor.kind == 129 && cursor.index == hash && cursor.value == type && cursor.description.equals(value)) {
            return cursor.flags;
         }
      }

      // The returned value is a position in bootstrapEntries, shared with addModuleEntry through
      // entryCount, not a pool index from nextIndex.
      int index = this.entryCount;
      Descriptor entry = new Descriptor(index, hash, (long)type, value);
      if (this.bootstrapEntries == null) {
         this.bootstrapEntries = new Descriptor[16];
      }

      Descriptor[] current = this.bootstrapEntries;
      if (index == current.length) {
         Descriptor[] grown = new Descriptor[current.length * 2];
         System.arraycopy(current, 0, grown, 0, current.length);
         this.bootstrapEntries = grown;
      }

      this.bootstrapEntries[this.entryCount++] = entry;
      this.addEntry(entry);
      return index;
   }

  public final Descriptor getEntry(int hash) {
    // Relies on the hash being non-negative already; a negative value would give a negative slot
    // and an ArrayIndexOutOfBoundsException.
    return entries[hash % entries.length];
  }

   public final int addUtf8(String value) {
      int hash = value.hashCode() + 1 & 2147483647;

      for(Descriptor cursor = this.getEntry(hash); cursor != null; cursor = cursor.nextEntry) {
         if (cursor.kind == 1 && cursor.index == hash && cursor.description.equals(value)) {
            return cursor.flags;
         }
      }

      this.buffer.putByte(1);
      int length = value.length();
      // This check counts chars, not encoded bytes; for strings with characters outside 1..127,
      // the byte limit 65535 is passed on to putUtf8.
      if (length <= 65535) {
         ByteVector buffer = this.buffer;
         int position = buffer.length;
         if (position + 2 + length > ((byte[])buffer.data).length) {
            buffer.ensureCapacity(length + 2);
         }

         byte[] data = (byte[])buffer.data;
         // Two length bytes, high then low, follow the tag; for "ab" the buffer receives 01 00 02
         // 61 62.
         int next = position + 1;
         data[position] = (byte)(length >>> 8);
         position = next + 1;
         data[next] = (byte)length;
         buffer.length = position;

         boolean encoded = false;
         int charIndex = 0;

         while(true) {
            if (charIndex < length) {
               char current = value.charAt(charIndex);
               // The fast path copies chars 1 to 127 as single bytes; char 0 is excluded and goes
               // to putUtf8 like every other char outside that range.
               if (current >= 1 && current <= 127) {
                  data[position] = (byte)current;
                  ++position;
                  ++charIndex;
                  continue;
               }

               // Characters outside 1..127 need the modified UTF-8 encoder.
               encoded = true;
               buffer.length = position;
               buffer.putUtf8(charIndex, 65535, value);
            }

            // After putUtf8 the buffer length is left as that call set it; only the fast path
            // stores position here.
            if (!encoded) {
               buffer.length = position;
            }

            int index = this.nextIndex++;
            Descriptor entry = new Descriptor(index, 1, hash, value);
            this.addEntry(entry);
            return index;
         }
      } else {
         throw new IllegalArgumentException("UTF8 string too large");
      }
   }

  public final int addModuleEntry(String value) {
    int hash = value.hashCode() + 128 & 2147483647;

    for(Descriptor cursor = this.getEntry(hash); cursor != null; cursor = cursor.nextEntry) {
      if (cursor.kind == 128 && cursor.index == hash && cursor.description.equals(value)) {
        return cursor.flags;
      }
    }

    // Like addDynamicEntry, returns a position in bootstrapEntries, shared through entryCount.
    int index = this.entryCount;
    Descriptor entry = new Descriptor(index, 128, hash, value);
    if (this.bootstrapEntries == null) {
      this.bootstrapEntries = new Descriptor[16];
    }

    Descriptor[] current = this.bootstrapEntries;
    if (index == current.length) {
      Descriptor[] grown = new Descriptor[current.length * 2];
      System.arraycopy(current, 0, grown, 0, current.length);
      this.bootstrapEntries = grown;
    }

    this.bootstrapEntries[this.entryCount++] = entry;
    this.addEntry(entry);
    return index;
  }
}
