package app.core;

/**
 * Writes visited types as encoded coordinates, and internal names as name-table indices, into the
 * extension writer.
 */
public final class TypeVisitor extends TypeVisitorBase
{
  public final ExtensionWriter writer;
  public final TypeTable types;
  public final app.filter.NameTable nameTable;

  public TypeVisitor(ExtensionWriter writer,
                            TypeTable types,
                            app.filter.NameTable nameTable)
  {
    super(0);
    this.writer = writer;
    this.types = types;
    this.nameTable = nameTable;
  }

  @Override
  public void visitType(TypeNode type)
  {
    // A null type writes nothing and is not an error.
    if (type == null)
    {
      return;
    }
    Coordinates coordinates = TypeTable.encode(
        types, type, nameTable);
    writer.put(ExtensionDefinitions.secondExtension, coordinates);
  }

  @Override
  public void visitInternalName(String internalName)
  {
    Checks.checkParameter(internalName, "internalName");
    writer.put(ExtensionDefinitions.thirdExtension, nameTable.indexOf(internalName));
  }
}
