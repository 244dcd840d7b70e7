// Stand-in for apksig's SigningCertificateLineage under a renamed package: wraps the served (bundletool-shaded) class.
package q9;

/** A signing certificate lineage; {@link #lineage} is the apksig object it hands on to. */
public final class SigningCertificateLineage {
    public final shadow.bundletool.com.android.apksig.SigningCertificateLineage lineage;

    public SigningCertificateLineage(shadow.bundletool.com.android.apksig.SigningCertificateLineage lineage) {
        this.lineage = lineage;
    }

    /** size(): the number of signing certificates in the lineage (shrunk name d, as q9.i_2). */
    public int d() {
        return lineage.size();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SigningCertificateLineage
                && ((SigningCertificateLineage) obj).lineage.equals(lineage);
    }

    @Override
    public int hashCode() {
        return lineage.hashCode();
    }
}
