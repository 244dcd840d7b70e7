/*
 * Holds one immutable set of APK signing options: the signer configs, an optional certificate
 * lineage, the v1, v2 and v3 signing switches and an optional minimum SDK version for rotation.
 * All six values are fixed in the constructor and exposed through the SigningConfiguration
 * getters. Equality, hashing and the text form are all built from those same six values. The
 * nested Builder holds the same options as mutable public fields.
 */
package apksig;

import java.util.Optional;

import q9.SigningCertificateLineage;

import collect.TagKeyList;
import signer.SignerConfig;

public final class ApksigSigningConfiguration extends SigningConfiguration {
    /**
     * Compared with equals and hashed with hashCode, so it must not be null.
     */
    public final TagKeyList<SignerConfig> signerConfigs;
    /**
     * Must be non-null: an absent lineage is Optional.empty(), and equals and hashCode call
     * methods on this field directly.
     */
    public final Optional<SigningCertificateLineage> signingCertificateLineage;
    public final boolean v1SigningEnabled;
    public final boolean v2SigningEnabled;
    public final boolean v3SigningEnabled;
    /**
     * Same rule as the lineage: use Optional.empty() rather than null, or equals and hashCode
     * throw NullPointerException.
     */
    public final Optional<Integer> rotationMinSdkVersion;

    /**
     * Stores each argument as given; list, optional and optional2 become signerConfigs,
     * signingCertificateLineage and rotationMinSdkVersion.
     */
    public ApksigSigningConfiguration(TagKeyList<SignerConfig> list, Optional<SigningCertificateLineage> optional,
                               boolean v1SigningEnabled, boolean v2SigningEnabled, boolean v3SigningEnabled,
                               Optional<Integer> optional2) {
        this.signerConfigs = list;
        this.signingCertificateLineage = optional;
        this.v1SigningEnabled = v1SigningEnabled;
        this.v2SigningEnabled = v2SigningEnabled;
        this.v3SigningEnabled = v3SigningEnabled;
        this.rotationMinSdkVersion = optional2;
    }

    @Override // apksig.SigningConfiguration
    public final Optional<Integer> getRotationMinSdkVersion() {
        return this.rotationMinSdkVersion;
    }

    @Override // apksig.SigningConfiguration
    public final TagKeyList<SignerConfig> getSignerConfigs() {
        return this.signerConfigs;
    }

    @Override // apksig.SigningConfiguration
    public final Optional<SigningCertificateLineage> getSigningCertificateLineage() {
        return this.signingCertificateLineage;
    }

    @Override // apksig.SigningConfiguration
    public final boolean isV1SigningEnabled() {
        return this.v1SigningEnabled;
    }

    @Override // apksig.SigningConfiguration
    public final boolean isV2SigningEnabled() {
        return this.v2SigningEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any SigningConfiguration, not only this class, and reads the other side through
        // its getters, so equality is by value across implementations.
        if (!(obj instanceof SigningConfiguration)) {
            return false;
        }
        SigningConfiguration signingConfiguration = (SigningConfiguration) obj;
        TagKeyList<SignerConfig> signerConfigs = signingConfiguration.getSignerConfigs();
        // All six values must match; the Optionals are equal only if both are empty or both hold
        // equal contents.
        return this.signerConfigs.equals(signerConfigs)
                && this.signingCertificateLineage.equals(signingConfiguration.getSigningCertificateLineage())
                && this.v1SigningEnabled == signingConfiguration.isV1SigningEnabled()
                && this.v2SigningEnabled == signingConfiguration.isV2SigningEnabled()
                && this.v3SigningEnabled == signingConfiguration.isV3SigningEnabled()
                && this.rotationMinSdkVersion.equals(signingConfiguration.getRotationMinSdkVersion());
    }

    @Override
    public final boolean isV3SigningEnabled() {
        return this.v3SigningEnabled;
    }

    @Override
    public final int hashCode() {
        // Starts from the signerConfigs hash XOR 1000003. For each later field it multiplies the
        // running value by 1000003 and XORs in that field's hash. Each boolean adds 1231 for true
        // and 1237 for false, which are the values Boolean.hashCode uses. Equal configurations
        // therefore hash alike, because equals compares these same six fields.
        return ((((((((((this.signerConfigs.hashCode() ^ 1000003) * 1000003) ^
                this.signingCertificateLineage.hashCode()) * 1000003) ^
                (this.v1SigningEnabled ? 1231 : 1237)) * 1000003) ^
                (this.v2SigningEnabled ? 1231 : 1237)) * 1000003) ^
                (this.v3SigningEnabled ? 1231 : 1237)) * 1000003) ^
                this.rotationMinSdkVersion.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.signerConfigs);
        String valueOf2 = String.valueOf(this.signingCertificateLineage);
        boolean z = this.v1SigningEnabled;
        boolean z2 = this.v2SigningEnabled;
        boolean z3 = this.v3SigningEnabled;
        String valueOf3 = String.valueOf(this.rotationMinSdkVersion);
        // The 158 is only a starting capacity for the builder; StringBuilder grows if the text
        // turns out longer.
        StringBuilder sb = new StringBuilder(valueOf.length() + 158 + valueOf2.length() + valueOf3.length());
        sb.append("ApksigSigningConfiguration{signerConfigs=");
        sb.append(valueOf);
        sb.append(", signingCertificateLineage=");
        sb.append(valueOf2);
        sb.append(", v1SigningEnabled=");
        sb.append(z);
        sb.append(", v2SigningEnabled=");
        sb.append(z2);
        sb.append(", v3SigningEnabled=");
        sb.append(z3);
        sb.append(", rotationMinSdkVersion=");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Mutable holder for the same options. The lineage and rotation SDK version start as
     * Optional.empty(), while the three signing switches are Boolean wrappers that stay null until
     * they are set.
     */
    public static final class Builder extends SigningConfiguration.Builder {
        public TagKeyList<SignerConfig> signerConfigs;
        public Optional<SigningCertificateLineage> signingCertificateLineage = Optional.empty();
        public Optional<Integer> rotationMinSdkVersion = Optional.empty();
        public Boolean v1SigningEnabled;
        public Boolean v2SigningEnabled;
        public Boolean v3SigningEnabled;
    }
}
