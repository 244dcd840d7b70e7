/*
 * Abstract base for key handling that keeps a mutable provider and settings object. Subclasses
 * supply the visit callbacks, the algorithm name and the builder that the fluent with-methods
 * return. createKeyFactory resolves a JCA KeyFactory from getAlgorithm() and the provider.
 * withKeyDerivation and withKeyTemplate replace the provider before handing back getBuilder().
 * buildKeyset and applyTo reinterpret settings as a ClassType or an fu, so what they can do
 * depends on what settings holds.
 */
package app.crypto;

import analysis.types.ClassType;
import analysis.types.CodeItem;
import analysis.types.e9_2;
import analysis.types.f5_2;
import analysis.types.h2_2;
import analysis.types.j5_2;
import analysis.types.n7_2;
import analysis.types.q3_2;

import app.core.c01;
import app.core.cr;
import app.core.d21;
import app.core.da_2;
import app.core.fu;
import app.core.h01;
import app.core.kl0;
import app.core.mj;
import app.core.ny;
import app.core.th0;
import app.core.tm;
import app.core.vb1;
import app.core.vm;

import model.a4_2;
import model.j2_2;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;

public abstract class KeyFactoryProvider {
    public Object settings;
    /**
     * A null value means the default JCA provider lookup in createKeyFactory; otherwise
     * createKeyFactory casts it to a provider name String.
     */
    public Object provider;

    public KeyFactoryProvider(Object provider, Object settings) {
        this.provider = provider;
        this.settings = settings;
    }

    public abstract void visitKeyHeaderWithSecret(h2_2 keyData, j5_2 validationInfo, j2_2 format);

    public abstract void visitKeyData(q3_2 keyMaterialType, j5_2 validationInfo, mj parser, j2_2 format);

    public abstract void visitKeyMaterial(q3_2 keyMaterialType, a4_2 keyMaterial);

    public abstract void visitParameters(vm params);

    public abstract e9_2 createKeyManager(cr contextDualCall, h01 frequency, vb1 checkHelper);

    public abstract void visitVerifyKey(j2_2 keyMaterial, j5_2 outputPrefix);

    public abstract boolean hasPublicKey(j5_2 outputPrefix, da_2 outputPrefixType, j2_2 keyId);

    public abstract void visitSignatureInfo(f5_2 signatureInfo, da_2 outputPrefixType, j2_2 format);

    public abstract void visitPublicKeyInfo(q3_2 keyType, a4_2 keyData);

    public abstract th0 getKeyMaterial();

    public abstract void visitPublicKey(h2_2 keyData, j5_2 keyMaterialType);

    public abstract void visitValidationInfo(j5_2 validationInfo);

    public abstract void visitSignedKey(n7_2 keyData, j5_2 signatureInfo);

    public abstract void visitPrivateKey(a4_2 signatureInfo, f5_2 outputPrefix);

    public abstract void visitKeyHeader(h2_2 keyData, j5_2 validationInfo);

    public abstract void visitKeyTemplate(ClassType validationInfo, j5_2 keyData);

    public abstract void visitKeyFormat(h2_2 keyData, j5_2 validationInfo);

    public abstract String getAlgorithm();

    public abstract KeyFactoryProvider getBuilder();

    public final CodeItem buildKeyset(ArrayList a) {
        // Settings must be a ClassType here or the cast throws.
        return new CodeItem((ClassType) settings, 16, 16, a);
    }

    /**
     * The cast runs before the null check, so a null settings leaves folding.A untouched, while a
     * value that is not an fu throws ClassCastException.
     */
    public final void applyTo(ny folding) {
        fu annotationEntry = (fu) settings;
        if (annotationEntry != null) {
            folding.A = annotationEntry;
        }
    }

    public final KeyFactory createKeyFactory() throws k9.c_2 {
        String algorithmName = getAlgorithm();
        try {
            Object obj = provider;
            // For example, with provider null and getAlgorithm() returning "RSA", this calls
            // KeyFactory.getInstance("RSA"), which searches all installed providers.
            return obj == null ? KeyFactory.getInstance(algorithmName) : KeyFactory.getInstance(algorithmName, (String) obj);
        } catch (NoSuchAlgorithmException e) {
            // Both lookup failures are rethrown as k9.c_2 with the original exception as the
            // cause.
            throw new k9.c_2("Couldn't find " + algorithmName + " KeyFactory! " + e, e);
        } catch (NoSuchProviderException e2) {
            throw new k9.c_2("Cannot get KeyFactory instance with provider " + ((String) provider), e2);
        }
    }

    /**
     * Replaces provider with the result of g on the template and the KDF input; the returned
     * builder comes from the subclass.
     */
    public final KeyFactoryProvider withKeyDerivation(d21 contextDualCall, kl0 inputForKDF, tm keyTemplate) {
        provider = ((cr) contextDualCall).g(keyTemplate, inputForKDF);
        return getBuilder();
    }

    /**
     * Overwrites provider with the template, so any earlier provider value is lost.
     */
    public final KeyFactoryProvider withKeyTemplate(c01 keyTemplate) {
        provider = keyTemplate;
        return getBuilder();
    }
}
