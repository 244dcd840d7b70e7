package app.crypto;

import static org.junit.Assert.*;

import analysis.types.*;
import app.core.*;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.X509EncodedKeySpec;
import model.a4_2;
import model.j2_2;
import org.junit.Test;

/** KeyFactoryProvider: the key factory from the default or a named provider, and its two lookup errors. */
public class KeyFactoryProviderTest {

    static final class Provider extends KeyFactoryProvider {
        final String algorithm;
        Provider(Object provider, String algorithm) { super(provider, null); this.algorithm = algorithm; }
        @Override public String getAlgorithm() { return algorithm; }
        @Override public KeyFactoryProvider getBuilder() { return this; }
        @Override public void visitKeyHeaderWithSecret(h2_2 a, j5_2 b, j2_2 c) { }
        @Override public void visitKeyData(q3_2 a, j5_2 b, mj c, j2_2 d) { }
        @Override public void visitKeyMaterial(q3_2 a, a4_2 b) { }
        @Override public void visitParameters(vm a) { }
        @Override public e9_2 createKeyManager(cr a, h01 b, vb1 c) { return null; }
        @Override public void visitVerifyKey(j2_2 a, j5_2 b) { }
        @Override public boolean hasPublicKey(j5_2 a, da_2 b, j2_2 c) { return false; }
        @Override public void visitSignatureInfo(f5_2 a, da_2 b, j2_2 c) { }
        @Override public void visitPublicKeyInfo(q3_2 a, a4_2 b) { }
        @Override public th0 getKeyMaterial() { return null; }
        @Override public void visitPublicKey(h2_2 a, j5_2 b) { }
        @Override public void visitValidationInfo(j5_2 a) { }
        @Override public void visitSignedKey(n7_2 a, j5_2 b) { }
        @Override public void visitPrivateKey(a4_2 a, f5_2 b) { }
        @Override public void visitKeyHeader(h2_2 a, j5_2 b) { }
        @Override public void visitKeyTemplate(ClassType a, j5_2 b) { }
        @Override public void visitKeyFormat(h2_2 a, j5_2 b) { }
    }

    @Test
    public void factoryRebuildsGeneratedKeysFromTheDefaultOrANamedProvider() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X509EncodedKeySpec spec = new X509EncodedKeySpec(pair.getPublic().getEncoded());
        KeyFactory platform = new Provider(null, "RSA").createKeyFactory();
        assertEquals(pair.getPublic(), platform.generatePublic(spec));
        String name = platform.getProvider().getName();
        KeyFactory named = new Provider(name, "RSA").createKeyFactory();
        assertEquals(name, named.getProvider().getName());
        assertEquals(pair.getPublic(), named.generatePublic(spec));
    }

    @Test
    public void lookupFailuresAreRethrownWithTheirCause() {
        try {
            new Provider(null, "NoSuchKind").createKeyFactory();
            fail();
        } catch (k9.c_2 e) {
            assertTrue(e.getMessage().startsWith("Couldn't find NoSuchKind KeyFactory! "));
            assertTrue(e.getCause() instanceof NoSuchAlgorithmException);
        }
        try {
            new Provider("NoSuchProvider", "RSA").createKeyFactory();
            fail();
        } catch (k9.c_2 e) {
            assertEquals("Cannot get KeyFactory instance with provider NoSuchProvider", e.getMessage());
            assertTrue(e.getCause() instanceof NoSuchProviderException);
        }
    }
}
