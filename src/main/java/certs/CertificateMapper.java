package certs;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Casts each certificate of a parsed chain to X509Certificate; any other type makes the cast
 * throw.
 */
public final class CertificateMapper extends Lambda implements Function1 {

    public static final CertificateMapper INSTANCE = new CertificateMapper();

    public CertificateMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object certificate) {
        return (X509Certificate) (Certificate) certificate;
    }
}
