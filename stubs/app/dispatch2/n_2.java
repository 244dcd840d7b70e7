// Stand-in for a shrunk bundletool lambda (SignerConfig's check of each certificate), kind 4 of the merged consumer n_2 (app/dispatch2/SwitchConsumer, not built).
package app.dispatch2;

import java.security.cert.X509Certificate;
import java.util.function.Consumer;

public final class n_2 implements Consumer<Object> {
    private final int kind;

    /** kind 4: each certificate's issuer and public key must encode; a broken one throws. */
    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        X509Certificate certificate = (X509Certificate) value;
        if (certificate.getIssuerX500Principal() != null) {
            certificate.getIssuerX500Principal().getEncoded();
        }
        if (certificate.getPublicKey() != null) {
            certificate.getPublicKey().getEncoded();
        }
    }
}
