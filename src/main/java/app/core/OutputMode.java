/*
 * Three output layouts, with a test for the class-file one.
 */
package app.core;

public enum OutputMode {
   DexIndexed,
   DexFilePerClassFile,
   ClassFile;

   public final boolean isClassFile() {
      return this == ClassFile;
   }
}
