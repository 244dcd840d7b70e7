// Stand-in for apksig's ApkSigner under its shrunk name: only its SignerConfig, built by the served (bundletool-shaded) builder.
package q9;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

import shadow.bundletool.com.android.apksig.ApkSigner;

public final class a_2 {
    private a_2() {
    }

    /** ApkSigner.SignerConfig; {@link #config} is the apksig object it hands on to. */
    public static final class c_2 {
        public final ApkSigner.SignerConfig config;

        /** A signer named name, with its key and certificate chain. */
        public c_2(String name, PrivateKey privateKey, List<X509Certificate> certificates) {
            this.config = new ApkSigner.SignerConfig.Builder(name, privateKey, certificates).build();
        }
    }
}
