/*
 * Indexes a fixed set of certificates by subject name and, for a given certificate, finds the
 * indexed one whose public key verifies its signature.
 */
package app.security;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

/**
 * Indexes certificates by subject to look up the issuer of a certificate.
 */
public final class CertIssuerIndex implements IssuerLookup {
    /**
     * Several certificates may share a subject, so each name maps to a list kept in insertion
     * order.
     */
    public final Map<X500Principal, List<X509Certificate>> issuersByName = new LinkedHashMap();

    /**
     * Passing no certificates leaves the index empty, so every lookup returns null.
     */
    public CertIssuerIndex(X509Certificate... trustedCerts) {
        X509Certificate[] certs = trustedCerts;
        int count = trustedCerts.length;

        for (int index = 0; index < count; ++index) {
            X509Certificate cert = certs[index];
            X500Principal subject = cert.getSubjectX500Principal();
            List subjectCerts = this.issuersByName.get(subject);
            if (subjectCerts == null) {
                subjectCerts = new ArrayList(1);
                this.issuersByName.put(subject, subjectCerts);
            }

            subjectCerts.add(cert);
        }

    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        // The certificate's issuer name selects the candidates, and the first one in insertion
        // order whose key verifies the signature wins. For example, if two indexed certificates
        // share a subject but only the second signed cert, the second is returned.
        List issuers = this.issuersByName.get(issuer);
        if (issuers == null) {
            return null;
        } else {
            Iterator iterator = issuers.iterator();

            while (iterator.hasNext()) {
                X509Certificate issuerCert = (X509Certificate) iterator.next();
                PublicKey publicKey = issuerCert.getPublicKey();

                try {
                    cert.verify(publicKey);
                    return issuerCert;
                } catch (Exception ignored) {
                    // Not signed by this candidate; try the next one.
                }
            }

            return null;
        }
    }
}
