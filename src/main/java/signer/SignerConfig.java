package signer;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * The key an APK is signed with and its certificate chain, leaf first: the bundled test key or
 * one taken from the user's keystore.
 */
public final class SignerConfig {

    public final PrivateKey privateKey;
    public final List<X509Certificate> certificates;

    public SignerConfig(PrivateKey privateKey, List<X509Certificate> certificates) {
        this.privateKey = privateKey;
        this.certificates = certificates;
    }
}
