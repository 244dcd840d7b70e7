/*
 * SpecBase of kind 3 whose toBuilder copies mode, label, detail and enabled into a ProxyBuilder,
 * so building again gives a StubSpec with the same four values.
 */
package app.core;

public final class StubSpec extends SpecBase {
   public int getKind() {
      return 3;
   }

   public SpecBase.Builder toBuilder() {
      SpecBase.Builder builder = (ProxyBuilder)((ProxyBuilder)((ProxyBuilder)(new ProxyBuilder()).setMode(this.mode)).setLabel(this.label)).setDetail(this.detail);
      // The setter chain does not cover enabled, so it is assigned directly.
      builder.enabled = this.enabled;
      return builder;
   }

   public Visitor getStore() {
      return new FixedSlots(4);
   }

   public SpecBase self() {
      return this;
   }

   protected StubSpec() {
      super(0, null, null, false);
   }

   public StubSpec(int mode, String label, String detail, boolean enabled) {
      super(mode, label, detail, enabled);
   }
}
