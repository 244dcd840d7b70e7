/*
 * Records names and flags as extensions on a shared ClassMessage builder. Names are converted to
 * indexes through the NameTable first. Each entry is written by a TypeWriter that shares the same
 * pool and mapper.
 */
package app.core;

import app.filter.NameTable;

public final class NameRemapVisitor extends ExtensionVisitor {

   public final ClassMessage.Builder pool;
   public final NameTable mapper;

   public NameRemapVisitor(ClassMessage.Builder pool, NameTable mapper) {
      this.pool = pool;
      this.mapper = mapper;
   }

   @Override
   public final EntryVisitor addEntry(int access, int level, int version, String name) {
      Checks.checkParameterNotNull(name, "name");
      return new TypeWriter(access, level, version, new Action(0, pool), mapper, name);
   }

   @Override
   public final void setName(String name) {
      Checks.checkParameterNotNull(name, "name");
      // The name "main" is skipped, so no extension is set for it.
      if (!Checks.areEqual(name, "main")) {
         pool.setExtension(ExtensionDefinitions.ninthExtension, mapper.findIndex(name));
      }
   }

   @Override
   public final void setInternalName(String internalName) {
      Checks.checkParameterNotNull(internalName, "internalName");
      pool.setExtension(ExtensionDefinitions.eleventhExtension, mapper.findIndex(internalName));
   }

   @Override
   public final void setAccessFlags(int n) {
      // A zero flag value sets no extension at all.
      if (n != 0) {
         pool.setExtension(ExtensionDefinitions.twelfthExtension, n);
      }
   }
}
