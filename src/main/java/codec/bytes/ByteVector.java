/*
 * Growable byte buffer that appends single bytes, big-endian shorts and ints, modified UTF-8
 * strings and fixed records to a byte array, with length counting the bytes written so far. Each
 * append checks capacity, grows through ensureCapacity and then writes at length, so it needs data
 * to be a byte array. The byte-array constructors set kind 3, the one-object constructor sets kind
 * 2 with a HashMap, and kind 0 is printed by toString as a token whose type is held in length.
 */
package codec.bytes;

import java.util.HashMap;

public final class ByteVector {
  /**
   * Bytes written so far for byte buffers; for kind 0 it holds the token type instead.
   */
  public int length;
  public final int kind;
  /**
   * A byte array for kind 3, a HashMap for kind 2, or whatever object the three-argument
   * constructor received.
   */
  public Object data;

  public ByteVector() {
    kind = 3;
    data = new byte[64];
  }

  /**
   * A negative initialSize throws NegativeArraySizeException; zero works because ensureCapacity
   * falls back to the required size.
   */
  public ByteVector(int initialSize) {
    kind = 3;
    data = new byte[initialSize];
  }

  public ByteVector(int length, int kind, Object data) {
    this.kind = kind;
    this.length = length;
    this.data = data;
  }

  /**
   * The argument is ignored. The HashMap in data means the byte-writing methods, which cast data
   * to byte[], do not apply to this vector.
   */
  public ByteVector(Object unused) {
    kind = 2;
    length = 0;
    data = new HashMap<>();
  }

  /**
   * The given array is used directly, not copied, and counts as fully written, so the next append
   * grows it.
   */
  public ByteVector(byte[] code) {
    this.kind = 3;
    this.data = code;
    this.length = code.length;
  }

  /**
   * Capacity becomes twice the current array size, or exactly length + increment when that is
   * larger. A 64-byte array with length 60 grows to 160 for an increment of 100 and to 128 for an
   * increment of 5. Only the first length bytes are copied.
   */
  public final void ensureCapacity(int increment) {
    byte[] currentData = (byte[]) data;
    int newCapacity = currentData.length * 2;
    int requiredCapacity = length + increment;

    if (newCapacity <= requiredCapacity) {
      newCapacity = requiredCapacity;
    }

    byte[] newData = new byte[newCapacity];
    System.arraycopy(currentData, 0, newData, 0, length);
    data = newData;
  }

  public final void putByteShort2(int smallInt1, int smallInt2) {
    // Each append reads length into a local, grows if needed, reads data again after any growth,
    // and stores the new length last.
    int currentLength = this.length;
    if (currentLength + 2 > ((byte[]) data).length) {
      ensureCapacity(2);
    }
    byte[] currentData = (byte[]) data;
    // Only the low 8 bits of each argument are kept.
    currentData[currentLength++] = (byte) smallInt1;
    currentData[currentLength++] = (byte) smallInt2;
    this.length = currentLength;
  }

  public final void putByteShortShort(int byteField, int shortField1, int shortField2) {
    int currentLength = this.length;
    if (currentLength + 5 > ((byte[]) data).length) {
      ensureCapacity(5);
    }
    byte[] currentData = (byte[]) data;
    currentData[currentLength++] = (byte) byteField;
    // Shorts go high byte first, so 0x1234 is written as 12 then 34.
    currentData[currentLength++] = (byte) (shortField1 >>> 8);
    currentData[currentLength++] = (byte) shortField1;
    currentData[currentLength++] = (byte) (shortField2 >>> 8);
    currentData[currentLength++] = (byte) shortField2;
    this.length = currentLength;
  }

  public final void putUtf8(int startIndex, int maxLength, String string) {
    int stringLength = string.length();
    // Starting the count at startIndex counts every char before it as one byte in the total
    // checked against maxLength and written to the prefix.
    int utf8Length = startIndex;
    for (int i = startIndex; i < stringLength; i++) {
      char c = string.charAt(i);
      // Chars 1 to 127 take one byte, chars up to 2047 two, and the rest three; char 0 fails the
      // first test and takes two bytes. For "aé" from index 0 the count is 1 + 2 = 3.
      if (c >= 1 && c <= 127) {
        utf8Length++;
      } else if (c <= 2047) {
        utf8Length += 2;
      } else {
        utf8Length += 3;
      }
    }

    // A string that is too long is rejected before anything is written.
    if (utf8Length > maxLength) {
      throw new IllegalArgumentException("UTF8 string too large");
    }

    // The encoded length goes into the two bytes written before the string, if they exist.
    int currentLength = length;
    // With length 10 and startIndex 3, the count goes to offsets 5 and 6.
    int dataStartIndex = currentLength - startIndex - 2;
    if (dataStartIndex >= 0) {
      byte[] currentData = (byte[]) data;
      currentData[dataStartIndex] = (byte) (utf8Length >>> 8);
      currentData[dataStartIndex + 1] = (byte) utf8Length;
    }

    // Only the bytes still to write, utf8Length - startIndex, are reserved.
    if (currentLength + utf8Length - startIndex > ((byte[]) data).length) {
      ensureCapacity(utf8Length - startIndex);
    }

    currentLength = length;
    for (int i = startIndex; i < stringLength; i++) {
      char c = string.charAt(i);
      if (c >= 1 && c <= 127) {
        byte[] currentData = (byte[]) data;
        currentData[currentLength++] = (byte) c;
      } else if (c <= 2047) {
        byte[] currentData = (byte[]) data;
        // Two-byte form: 110 plus the top 5 bits, then 10 plus the low 6 bits, so é (0xE9) becomes
        // C3 A9.
        currentData[currentLength++] = (byte) (192 | c >> 6 & 31);
        currentData[currentLength++] = (byte) (128 | c & 63);
      } else {
        byte[] currentData = (byte[]) data;
        // Three-byte form: 1110 plus the top 4 bits, then two groups of 6 bits each marked with
        // 10, so 0x20AC becomes E2 82 AC.
        currentData[currentLength++] = (byte) (224 | c >> 12 & 15);
        currentData[currentLength++] = (byte) (128 | c >> 6 & 63);
        currentData[currentLength++] = (byte) (128 | c & 63);
      }
    }
    length = currentLength;
  }

  public final void putByteArray(byte[] byteArray, int startIndex, int length) {
    if (this.length + length > ((byte[]) data).length) {
      ensureCapacity(length);
    }
    // A null byteArray still advances length by the count, which reserves that many bytes and
    // leaves whatever the array already held there.
    if (byteArray != null) {
      System.arraycopy(byteArray, startIndex, (byte[]) data, this.length, length);
    }
    this.length += length;
  }

  public final void putByte(int i) {
    int currentLength = this.length;
    if (currentLength + 1 > ((byte[]) data).length) {
      ensureCapacity(1);
    }
    ((byte[]) data)[currentLength++] = (byte) i;
    this.length = currentLength;
  }

  public final void putMethodHandle(int referenceKind, int functionClassId) {
    int currentLength = this.length;
    if (currentLength + 4 > ((byte[]) data).length) {
      ensureCapacity(4);
    }
    byte[] currentData = (byte[]) data;
    // A fixed first byte of 15 comes before the reference kind byte and the two-byte index.
    currentData[currentLength++] = 15;
    currentData[currentLength++] = (byte) referenceKind;
    currentData[currentLength++] = (byte) (functionClassId >>> 8);
    currentData[currentLength++] = (byte) functionClassId;
    this.length = currentLength;
  }

  public final void putInt(int largeInt) {
    int currentLength = this.length;
    if (currentLength + 4 > ((byte[]) data).length) {
      ensureCapacity(4);
    }
    byte[] currentData = (byte[]) data;
    // Big-endian order: 0x01020304 is written as 01 02 03 04.
    currentData[currentLength++] = (byte) (largeInt >>> 24);
    currentData[currentLength++] = (byte) (largeInt >>> 16);
    currentData[currentLength++] = (byte) (largeInt >>> 8);
    currentData[currentLength++] = (byte) largeInt;
    this.length = currentLength;
  }

  public final void putByteShort(int byteField, int shortField) {
    int currentLength = this.length;
    if (currentLength + 3 > ((byte[]) data).length) {
      ensureCapacity(3);
    }
    byte[] currentData = (byte[]) data;
    currentData[currentLength++] = (byte) byteField;
    currentData[currentLength++] = (byte) (shortField >>> 8);
    currentData[currentLength++] = (byte) shortField;
    this.length = currentLength;
  }

  public final void putShort(int mediumInt) {
    int currentLength = this.length;
    if (currentLength + 2 > ((byte[]) data).length) {
      ensureCapacity(2);
    }
    byte[] currentData = (byte[]) data;
    currentData[currentLength++] = (byte) (mediumInt >>> 8);
    currentData[currentLength++] = (byte) mediumInt;
    this.length = currentLength;
  }

  @Override
  public final String toString() {
    // Only kind 0 has its own text; every other kind uses Object.toString.
    switch (kind) {
      case 0 -> {
        // For kind 0 the length field holds the token type.
        StringBuilder sb = new StringBuilder();
        // Type 0 prints VALUE( with data's string form, such as VALUE(42), and types outside -1 to
        // 6 give an empty string.
        switch (length) {
          case -1:
            sb.append("END OF FILE");
            break;
          case 0:
            sb.append("VALUE(");
            sb.append(data);
            sb.append(")");
            break;
          case 1:
            sb.append("LEFT BRACE({)");
            break;
          case 2:
            sb.append("RIGHT BRACE(})");
            break;
          case 3:
            sb.append("LEFT SQUARE([)");
            break;
          case 4:
            sb.append("RIGHT SQUARE(])");
            break;
          case 5:
            sb.append("COMMA(,)");
            break;
          case 6:
            sb.append("COLON(:)");
            break;
          default:
            break;
        }
        return sb.toString();
      }
    }
    return super.toString();
  }
}
