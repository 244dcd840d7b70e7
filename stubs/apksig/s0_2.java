// Stand-in for bundletool's SignerConfig (AutoValue) under its shrunk name: a key and its certificate chain.
package apksig;

import com.android.tools.build.bundletool.model.SignerConfig;
import com.google.common.collect.ImmutableList;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public final class s0_2 {
    /** The private key. */
    public final PrivateKey a;

    /** The certificate chain, the signing certificate first. */
    public final ImmutableList<X509Certificate> b;

    public s0_2(PrivateKey privateKey, ImmutableList<X509Certificate> certificates) {
        if (privateKey == null) {
            throw new NullPointerException("Null privateKey");
        }
        if (certificates == null) {
            throw new NullPointerException("Null certificates");
        }
        this.a = privateKey;
        this.b = certificates;
    }

    /** The bundletool SignerConfig for this key and chain. */
    public final SignerConfig c() {
        return SignerConfig.builder().setPrivateKey(a).setCertificates(b).build();
    }
}
