/*
 * Visitor that builds one ProtoMessage2 for a declaration. Each nested visit method returns a
 * writer bound to the shared name table and to a callback that carries this factory and a small
 * selector. visitEnd fills in the name index and flags and hands the builder to target, and that
 * is the only place the builder is passed on.
 */
package app.core;

import app.filter.NameTable;
import app.util.MathUtil;

public final class TypeFactory extends DeclarationVisitor {
  public final kotlin.jvm.functions.Function1 target;
  public final ProtoMessage2Builder builder;
  public final NameTable binder;
  public final String name;
  public final int number;

  public TypeFactory(int num, kotlin.jvm.functions.Function1 consumer, NameTable binder, String internalName) {
    super(0);
    this.binder = binder;
    this.name = internalName;
    this.number = num;
    this.target = consumer;
    ProtoMessage2 instance = ProtoMessage2.DEFAULT_INSTANCE;
    this.builder = new ProtoMessage2Builder();
  }

  @Override
  public final InfoWriter visitVersionRequirement() {
    // The second callback argument differs per method: across this class WriterCallback gets 0 to
    // 3 and TypeCallback gets 0 and 1.
    WriterCallback pool = new WriterCallback(this, 0x3);
    VersionRequirementWriter transformer = new VersionRequirementWriter(this.binder, pool);
    return transformer;
  }

  @Override
  public final ContractVisitor visitApi() {
    WriterCallback pool = new WriterCallback(this, 0);
    ApiWriter handler = new ApiWriter(this.binder, pool);
    return handler;
  }

  @Override
  public final ValueParameterWriter visitMember(int flags, String name) {
    Checks.checkNotNull(name, "name");
    TypeCallback filter = new TypeCallback(this, 0x1);
    return new ValueParameterWriter(flags, filter, this.binder, name);
  }

  @Override
  public final TypeParameterWriter visitTypeParameter(int flags, String name, int flags2, Variance variance) {
    Checks.checkNotNull(name, "name");
    Checks.checkNotNull(variance, "variance");
    WriterCallback filter = new WriterCallback(this, 2);
    // Argument order differs from this method's own: flags2 is passed before flags.
    TypeParameterWriter pool = new TypeParameterWriter(flags2, flags, filter, variance, this.binder, name);
    return pool;
  }

  @Override
  public final AbstractTypeVisitor visitPrimaryType(int flags) {
    TypeCallback filter = new TypeCallback(this, 0);
    TypeParameterVisitor parent = new TypeParameterVisitor(this.binder, flags, filter);
    return parent;
  }

  @Override
  public final AbstractTypeVisitor visitSecondaryType(int flags) {
    WriterCallback filter = new WriterCallback(this, 1);
    TypeParameterVisitor parent = new TypeParameterVisitor(this.binder, flags, filter);
    return parent;
  }

  @Override
  public final TypeProvider visitExtensions(ExtensionType type) {
    Checks.checkNotNull(type, "type");
    ExtensionCallback lambda = new ExtensionCallback(type, this, this.binder, 0);
    // Whatever getOrCompute returns must be a TypeProvider, or the cast throws.
    return (TypeProvider) MathUtil.getOrCompute(type, lambda);
  }

  @Override
  public final void visitEnd() {
    // The internal name is stored as its index in the name table, and bit 0x4 of presence marks
    // that offset as set.
    int id = this.binder.findIndex(this.name);
    ProtoMessage2Builder builder1 = this.builder;
    builder1.presence |= 0x4;
    builder1.offset = id;
    // Flags are only stored, under bit 0x1, when they differ from the default. For example, if
    // number equals the default flags, presence gains only 0x4 and mode stays unset.
    int type = ProtoMessage2.DEFAULT_INSTANCE.mode;
    if (this.number != type) {
      builder1.presence |= 0x1;
      builder1.mode = this.number;
    }
    // The same builder instance is passed on each time visitEnd runs; nothing here copies or
    // resets it.
    this.target.invoke(builder1);
  }
}
