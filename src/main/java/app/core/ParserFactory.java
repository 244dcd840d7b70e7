/*
 * Builds a ClientConfig by handing the coded input and the extension registry to its parsing
 * constructor.
 */
package app.core;

public final class ParserFactory extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInput input, ExtensionRegistry extensions) throws ParseFailure {
      return new ClientConfig(input, extensions);
   }
}
