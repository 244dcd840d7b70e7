// Stand-in for bundletool's AutoValue_SigningConfiguration under its shrunk name: hands on to SigningConfiguration.
package apksig;

import com.android.tools.build.bundletool.model.SignerConfig;
import com.android.tools.build.bundletool.model.SigningConfiguration;

import java.util.Optional;

import shadow.bundletool.com.android.apksig.SigningCertificateLineage;

public final class t0 extends s2_2 {
    /** The signer. */
    public final s0_2 a;
    /** minimumV3RotationApiVersion. */
    public final Optional<Integer> b;
    /** signingCertificateLineage. */
    public final Optional<SigningCertificateLineage> c;
    /** oldestSigner. */
    public final Optional<s0_2> d;
    /** rotationMinSdkVersion. */
    public final Optional<Integer> e;

    public t0(s0_2 signer, Optional<Integer> minimumV3RotationApiVersion, Optional<SigningCertificateLineage> lineage,
              Optional<s0_2> oldestSigner, Optional<Integer> rotationMinSdkVersion) {
        this.a = signer;
        this.b = minimumV3RotationApiVersion;
        this.c = lineage;
        this.d = oldestSigner;
        this.e = rotationMinSdkVersion;
    }

    @Override
    public SignerConfig getSignerConfig() {
        return a.c();
    }

    @Override
    public Optional<Integer> getMinimumV3RotationApiVersion() {
        return b;
    }

    @Override
    public Optional<SigningCertificateLineage> getSigningCertificateLineage() {
        return c;
    }

    @Override
    public Optional<SignerConfig> getOldestSigner() {
        return d.map(s0_2::c);
    }

    @Override
    public Optional<Integer> getRotationMinSdkVersion() {
        return e;
    }

    @Override
    public SigningConfiguration.Builder toBuilder() {
        SigningConfiguration.Builder builder = SigningConfiguration.builder()
                .setSignerConfig(getSignerConfig())
                .setMinimumV3RotationApiVersion(b)
                .setRotationMinSdkVersion(e);
        c.ifPresent(builder::setSigningCertificateLineage);
        getOldestSigner().ifPresent(builder::setOldestSigner);
        return builder;
    }
}
