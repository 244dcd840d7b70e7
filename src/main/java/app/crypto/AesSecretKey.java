/*
 * AES key spec whose toString is built from the key's byte length, not from its bytes.
 */
package app.crypto;

import javax.crypto.spec.SecretKeySpec;

public final class AesSecretKey extends SecretKeySpec {
    public AesSecretKey(byte[] key) {
        super(key, "AES");
    }

    @Override
    public final String toString() {
        return u3.a_2.r(getEncoded().length) + " bit AES key";
    }
}
