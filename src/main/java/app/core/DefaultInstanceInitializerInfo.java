/*
 * Shared singleton InstanceInitializerInfo that reports itself as the default and supplies the
 * empty codec.
 */
package app.core;

public final class DefaultInstanceInitializerInfo extends InstanceInitializerInfo {
   public static final DefaultInstanceInitializerInfo INSTANCE = new DefaultInstanceInitializerInfo();

   public DefaultInstanceInitializerInfo() {
      super(2);
   }

   public boolean isDefault() {
      return true;
   }

   public String toString() {
      return "DefaultInstanceInitializerInfo";
   }

   public Codec codec() {
      return Codecs.EMPTY;
   }
}
