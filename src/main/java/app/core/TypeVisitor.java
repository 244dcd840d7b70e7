/*
 * Visitor that records type information as extensions on a message builder. A type descriptor is
 * serialized into coordinates using the name table, and an internal name is stored as its index in
 * that table.
 */
package app.core;

public final class TypeVisitor extends TypeVisitorBase
{
  public final ProtoMessage2Builder writer;
  public final SignatureSerializer types;
  public final app.filter.NameTable nameTable;

  public TypeVisitor(ProtoMessage2Builder writer,
                            SignatureSerializer types,
                            app.filter.NameTable nameTable)
  {
    super(0);
    this.writer = writer;
    this.types = types;
    this.nameTable = nameTable;
  }

  @Override
  public void visitType(NameDescriptor type)
  {
    // A null type leaves the builder untouched.
    if (type == null)
    {
      return;
    }
    Coordinates coordinates = SignatureSerializer.serialize(
        types, type, nameTable);
    writer.setExtension(ExtensionDefinitions.secondExtension, coordinates);
  }

  @Override
  public void visitInternalName(String internalName)
  {
    Checks.checkParameterNotNull(internalName, "internalName");
    writer.setExtension(ExtensionDefinitions.thirdExtension, nameTable.findIndex(internalName));
  }
}
