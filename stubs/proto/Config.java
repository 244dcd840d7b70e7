// Stand-in for bundletool's Config protos (com.android.bundle.Config) under a renamed package; also the shrunk p1.c_2: hands on to the generated messages.
package proto;

/** The bundle configuration messages, each holding the generated protobuf message. */
public final class Config {
    private Config() {
    }

    /** Config.BundleConfig. */
    public static final class BundleConfig {
        /** getDefaultInstance. */
        public static final BundleConfig I = new BundleConfig(com.android.bundle.Config.BundleConfig.getDefaultInstance());

        public final com.android.bundle.Config.BundleConfig message;

        public BundleConfig(com.android.bundle.Config.BundleConfig message) {
            this.message = message;
        }

        /** toBuilder. */
        public Builder b() {
            return new Builder(message.toBuilder());
        }

        /** isInitialized. */
        public boolean g() {
            return message.isInitialized();
        }

        /** Config.BundleConfig.Builder: set A, then V() applies it. */
        public static final class Builder {
            /** bundletool. */
            public Bundletool A;
            private final com.android.bundle.Config.BundleConfig.Builder builder;

            Builder(com.android.bundle.Config.BundleConfig.Builder builder) {
                this.builder = builder;
            }

            /** onChanged: applies the fields set. */
            public void V() {
                if (A != null) {
                    builder.setBundletool(A.message);
                }
            }

            /** buildPartial. */
            public BundleConfig t() {
                return new BundleConfig(builder.buildPartial());
            }
        }
    }

    /** Config.Bundletool: the version of bundletool that built the bundle. */
    public static final class Bundletool {
        /** getDefaultInstance. */
        public static final Bundletool A = new Bundletool(com.android.bundle.Config.Bundletool.getDefaultInstance());

        public final com.android.bundle.Config.Bundletool message;

        public Bundletool(com.android.bundle.Config.Bundletool message) {
            this.message = message;
        }

        /** toBuilder. */
        public Builder b() {
            return new Builder(message.toBuilder());
        }

        /** Config.Bundletool.Builder: set z, then V() applies it. */
        public static final class Builder {
            /** version. */
            public String z;
            private final com.android.bundle.Config.Bundletool.Builder builder;

            Builder(com.android.bundle.Config.Bundletool.Builder builder) {
                this.builder = builder;
            }

            /** onChanged: applies the fields set. */
            public void V() {
                if (z != null) {
                    builder.setVersion(z);
                }
            }

            /** build. */
            public Bundletool q() {
                return new Bundletool(builder.build());
            }
        }
    }
}
