/*
 * Base64-style encoder over a caller-supplied 64-character alphabet: each three input bytes form a
 * 24-bit number written as four characters, each picked by six bits, and one or two leftover bytes
 * go to encodeTail.
 */
package app.core;

import java.io.IOException;

public final class CustomBase64Encoder extends AlphabetEncoding {
   public CustomBase64Encoder(Alphabet alphabet, Character padding) {
      super(alphabet, padding);
      // Six-bit indexes run from 0 to 63, so an alphabet of any other size is rejected.
      Checks.checkArgument(alphabet.chars.length == 64);
   }

   public CustomBase64Encoder(String name, String chars, Character padding) {
      this(new Alphabet(name, chars.toCharArray()), padding);
   }

   @Override
   public final void encode(StringBuilder builder, byte[] bytes, int length) throws IOException {
      int mode = Constants.VALUE;
      int end = length + 0;
      // Fails before anything is written when length exceeds the array.
      Checks.checkPositionIndexes(0, end, bytes.length);

      int position;
      // Encode each full group of three bytes as four characters.
      for(position = 0; length >= 3; length -= 3) {
         int index = position + 1;
         // Masking with 255 turns each signed byte into 0 to 255; bytes 1, 2, 3 give chunk
         // 0x010203, whose 6-bit groups are 0, 16, 8 and 3.
         int chunk = (bytes[position] & 255) << 16 | (bytes[index] & 255) << 8;
         index = index + 1;
         chunk |= bytes[index] & 255;
         ((Appendable) builder).append(this.alphabet.chars[chunk >>> 18]);
         ((Appendable) builder).append(this.alphabet.chars[chunk >>> 12 & 63]);
         ((Appendable) builder).append(this.alphabet.chars[chunk >>> 6 & 63]);
         ((Appendable) builder).append(this.alphabet.chars[chunk & 63]);
         position = index + 1;
      }

      if (position < end) {
         encodeTail(builder, bytes, position, end - position);
      }

   }

   public final AlphabetEncoding withAlphabet(Alphabet alphabet) {
      // The new encoder has no padding character, whatever this one uses.
      return new CustomBase64Encoder(alphabet, null);
   }
}
