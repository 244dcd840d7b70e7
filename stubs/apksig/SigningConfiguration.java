// Stand-in for bundletool's (older) SigningConfiguration model: the signing settings an AutoValue subclass holds.
package apksig;

import java.util.Optional;

import collect.TagKeyList;
import q9.SigningCertificateLineage;
import signer.SignerConfig;

/** APK signing settings: signers, optional lineage, the v1/v2/v3 switches and the rotation SDK. */
public abstract class SigningConfiguration {
    public abstract TagKeyList<SignerConfig> getSignerConfigs();

    public abstract Optional<SigningCertificateLineage> getSigningCertificateLineage();

    public abstract boolean isV1SigningEnabled();

    public abstract boolean isV2SigningEnabled();

    public abstract boolean isV3SigningEnabled();

    public abstract Optional<Integer> getRotationMinSdkVersion();

    /** Base of the generated builder. */
    public abstract static class Builder {
    }
}
