package app.core;

public final class ParserFactory extends ParserBase {
   @Override
   public final Object parse(InputReader input, ExtensionTable extensions) {
      return new ClientConfig(input, extensions);
   }
}
