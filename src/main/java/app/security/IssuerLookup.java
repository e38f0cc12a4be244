package app.security;

import java.security.cert.X509Certificate;

/**
 * Finds the issuing certificate of a certificate.
 */
public interface IssuerLookup {

    /**
     * Returns the known certificate that issued {@code cert}, or null if
     * none is found.
     */
    X509Certificate findIssuer(X509Certificate cert);
}
