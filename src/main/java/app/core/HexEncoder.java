/*
 * Writes each byte as two characters taken from a 16-character alphabet. Both digits of every byte
 * value are looked up in one 512-entry table built once in the constructor.
 */
package app.core;

import java.io.IOException;

public final class HexEncoder extends AlphabetEncoding {

   /** Entries 0..255 hold the high digit of a byte, entries 256..511 the low digit. */
   public final char[] hexDigits;

   public HexEncoder(Alphabet alphabet) {
      super(alphabet, null);
      char[] alphabetDigits = alphabet.chars;
      // The alphabet must hold exactly 16 characters, because each four-bit half of a byte selects
      // one of them.
      Constants2.checkArgument(alphabetDigits.length == 16);
      char[] hexChars = new char[512];
      for (int i = 0; i < 256; ++i) {
         hexChars[i] = alphabetDigits[i >>> 4];
         // For example, with a standard hex alphabet, byte 171 (0xAB) stores alphabet[10] at index
         // 171 and alphabet[11] at index 427 (171 | 256).
         hexChars[i | 0x100] = alphabetDigits[i & 0xF];
      }
      this.hexDigits = hexChars;
   }

   @Override
   public final void encode(StringBuilder builder, byte[] data, int size) throws IOException {
      // The bounds check requires size to be no larger than data.length, and encoding always
      // starts at index 0.
      Constants2.checkPositionIndexes(0, 0 + size, data.length);
      for (int i = 0; i < size; ++i) {
         int signed = data[0 + i];
         // Masking turns a negative byte into 0..255. For example, -1 becomes 255, which selects
         // the last high and low digits.
         int byteVal = signed & 255;
         char encoded = this.hexDigits[byteVal];
         builder.append(encoded);
         char encodedSuffix = this.hexDigits[byteVal | 256];
         builder.append(encodedSuffix);
      }
   }
}
