package app.core;

import app.filter.MessengerIpcClient;
import common.MathUtil;

/**
 * Writes remapped names and constants into pool while visiting. Every method sink shares this same
 * pool.
 */
public final class NameRemapVisitor extends NameVisitor {

   public final AttributeTable pool;
   public final MessengerIpcClient mapper;

   public NameRemapVisitor(AttributeTable pool, MessengerIpcClient mapper) {
      this.pool = pool;
      this.mapper = mapper;
   }

   @Override
   public final MethodSink visitMethod(int access, int level, int version, String name) {
      Checks.checkParameter(name, "name");
      return MathUtil.newMethodSink(access, level, version, new Action(0, pool), mapper, name);
   }

   @Override
   public final void visitOwnerName(String name) {
      Checks.checkParameter(name, "name");
      // The owner name "main" is skipped, so it never gets a ninthExtension entry.
      if (!Checks.areEqual(name, "main")) {
         pool.put(ExtensionDefinitions.ninthExtension, mapper.findIndex(name));
      }
   }

   @Override
   public final void visitClassName(String internalName) {
      Checks.checkParameter(internalName, "internalName");
      pool.put(ExtensionDefinitions.eleventhExtension, mapper.findIndex(internalName));
   }

   @Override
   public final void visitIntConstant(int n) {
      // Zero is never stored, so twelfthExtension is put only for non-zero constants.
      if (n != 0) {
         pool.put(ExtensionDefinitions.twelfthExtension, n);
      }
   }
}
