/*
 * A checked exception that also serves as a diagnostic, pairing a detail text with a location
 * string and carrying an origin reference and a span. getMessage and describe build the same text,
 * and the remaining getters return the constructor values unchanged.
 */
package app.core;

import app.diag.Diagnostic;
import origin.OriginRef;
import span.SpanBase;

public final class LocatedException extends Exception implements Diagnostic {
   public final String detail;
   public final String location;
   public final OriginRef errorInfo;
   public final SpanBase origin;

   public LocatedException(String detail, String location, OriginRef errorInfo, SpanBase origin) {
      this.detail = detail;
      this.location = location;
      this.errorInfo = errorInfo;
      this.origin = origin;
   }

   @Override
   public final String getMessage() {
      // Detail "bad type" with location "Foo.bar" gives "bad type at Foo.bar"; a null part prints
      // as "null".
      return this.detail + " at " + this.location;
   }

   @Override
   public final OriginRef getErrorInfo() {
      return this.errorInfo;
   }

   @Override
   public final SpanBase getOrigin() {
      return this.origin;
   }

   @Override
   public final String describe() {
      return this.detail + " at " + this.location;
   }
}
