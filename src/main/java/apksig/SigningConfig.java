package apksig;

import java.security.PrivateKey;

import s5.i1_2;

/** A signer's key and certificate chain (bundletool's SignerConfig under a renamed name). */
public abstract class SigningConfig {
    /** The signer's private key. */
    public abstract PrivateKey getPrivateKey();

    /** The signer's certificate chain. */
    public abstract i1_2 getCertificates();
}
