/*
 * Builder whose build creates a StubSpec from its mode, label, detail and enabled fields.
 */
package app.core;

public final class ProxyBuilder extends SpecBase.Builder {
   public SpecBase build() {
      return new StubSpec(this.mode, this.label, this.detail, this.enabled);
   }

   public SpecBase.Builder self() {
      return this;
   }
}
