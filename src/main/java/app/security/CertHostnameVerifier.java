package app.security;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * A HostnameVerifier that checks a host name or IP address against the
 * subject alternative names of the peer certificate, falling back to its
 * common name when the certificate has no DNS names.
 */
public final class CertHostnameVerifier implements HostnameVerifier {

    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();
    /**
     * Subject alternative name type for DNS names.
     */
    public static final int ALT_DNS_NAME = 2;
    /**
     * Subject alternative name type for IP addresses.
     */
    public static final int ALT_IPA_NAME = 7;

    /**
     * Returns all the Subject Alternative Names from the provided certificate,
     * IP addresses first, then DNS names.
     * If a certificate could be parsed and had no SANs, then an empty list
     * will be returned. If the certificate could not be parsed, an empty list
     * will also be returned.
     */
    public static List<String> getSubjectAltNames(X509Certificate cert) {
        // IP address names come first, so callers that scan the result see them before DNS names;
        // each group keeps the order the certificate returned.
        List<String> ipNames = getSubjectAltNamesOfType(cert, ALT_IPA_NAME);
        List<String> dnsNames = getSubjectAltNamesOfType(cert, ALT_DNS_NAME);
        // Sized up front to hold both lists, so adding them never grows the backing array.
        List<String> subjectAltNames = new ArrayList<>(ipNames.size() + dnsNames.size());
        subjectAltNames.addAll(ipNames);
        subjectAltNames.addAll(dnsNames);

        return subjectAltNames;
    }

    /**
     * Returns all the Subject Alternative Names with the given type from the provided certificate.
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate cert, int type) {
        List<String> subjectAltNames = new ArrayList<>();
        try {
            // May return null when the certificate has no subject alternative name extension; that
            // case is treated like a certificate with no matching names.
            Collection<List<?>> altNames = cert.getSubjectAlternativeNames();
            if (altNames == null) {
                return Collections.emptyList();
            }
            for (List<?> altName : altNames) {
                // Entries shorter than two elements have no value to read and are skipped.
                if (altName != null && altName.size() >= 2) {
                    // Element 0 is the general name type, element 1 its value, which is a String
                    // for DNS and IP address entries.
                    Integer altNameType = (Integer) altName.get(0);
                    if (altNameType != null && altNameType.intValue() == type) {
                        String altNameSuffix = (String) altName.get(1);
                        if (altNameSuffix != null) {
                            subjectAltNames.add(altNameSuffix);
                        }
                    }
                }
            }
            return subjectAltNames;
        } catch (CertificateParsingException e) {
            // A certificate whose extension cannot be parsed yields no names, so every lookup
            // against it fails instead of throwing.
            return Collections.emptyList();
        }
    }

    /**
     * Loosely matches IPv4 and IPv6 address literals.
     */
    public static final Pattern IP_ADDRESS_PATTERN =
            Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * Simple checking for valid IPv4 and IPv6 addresses.
     */
    public static boolean isIpAddress(String input) {
        // Anything made of digits and dots, or holding a colon among hex digits, counts as an IP
        // address, so "999.1" is sent to IP matching and never to DNS matching.
        return IP_ADDRESS_PATTERN.matcher(input).matches();
    }


    /**
     * Returns true if {@code hostname} matches the certificate name
     * {@code cn}, which may start with a single-level wildcard.
     */
    private boolean matchesHostname(String hostname, String cn) {
        /*
         * Reject empty names and names with a leading dot or a trailing double dot.
         */
        if (hostname == null
                || hostname.length() == 0
                || hostname.startsWith(".")
                || hostname.endsWith("..")
                || cn == null
                || cn.length() == 0
                || cn.startsWith(".")
                || cn.endsWith("..")) {
            return false;
        }

        // Compare both names in absolute form, ending with a dot.
        if (!hostname.endsWith(".")) {
            // Adding the trailing dot lets "example.com" and "example.com." compare equal.
            hostname += ".";
        }
        if (!cn.endsWith(".")) {
            cn += ".";
        }

        // Only the pattern is lowered here; callers must pass a lowercase hostname, as
        // verifyDnsNames does.
        cn = cn.toLowerCase(Locale.US);

        if (!cn.contains("*")) {
            return hostname.equals(cn);
        }

        /*
         * Only match wildcards in specific cases: *.domain.com
         */
        if (!cn.startsWith("*.") || cn.indexOf('*', 1) != -1) {
            // A star anywhere but a leading "*." label, or a second star, rejects the name, so
            // "f*.example.com" never matches.
            return false;
        }

        /*
         * The hostname must be at least as long as the pattern.
         */
        if (hostname.length() < cn.length()) {
            return false;
        }

        /*
         * A bare "*." pattern matches nothing.
         */
        if ("*.".equals(cn)) {
            return false;
        }

        // For "*.example.com." this leaves ".example.com.", the suffix the hostname must end with.
        String cnSubstring = cn.substring(1); // Remove the wildcard.

        if (!hostname.endsWith(cnSubstring)) {
            return false;
        }

        /*
         * The part matched by the wildcard must not contain a dot, so it
         * covers exactly one level of the hostname.
         */
        int validCharactersBeforeDomain = hostname.length() - cnSubstring.length();

        // For "a.example.com." against ".example.com." the prefix is "a", which has no dot, so it
        // matches; "b.a.example.com." leaves "b.a" and fails.
        return validCharactersBeforeDomain <= 0
                || hostname.lastIndexOf('.', validCharactersBeforeDomain - 1) == -1;
    }

    /**
     * Returns {@code true} if {@code hostname} matches either an alternative
     * name or the common name field of the provided HTTPS certificate,
     * {@code false} otherwise.
     */
    private boolean verifyDnsNames(String hostname, X509Certificate x509Certificate) {
        // Lowercased once so every alternative name and the common name are compared in the same
        // case.
        hostname = hostname.toLowerCase(Locale.US);

        boolean hasDns = false;

        for (String cn : getSubjectAltNamesOfType(x509Certificate, ALT_DNS_NAME)) {
            // Any DNS name at all, matching or not, turns off the common name fallback below.
            hasDns = true;

            if (matchesHostname(hostname, cn)) {
                return true;
            }
        }

        // The subject common name is used only when the certificate lists no DNS alternative
        // names.
        if (!hasDns) {
            final X500Principal principal = x509Certificate.getSubjectX500Principal();
            X500NameParser certificate = new X500NameParser(principal);
            String cn = certificate.findValue("cn");
            if (cn != null) {
                return matchesHostname(hostname, cn);
            }
        }

        return false;
    }

    /**
     * Returns {@code true} if {@code hostname} matches an IP address alternative
     * name of the provided HTTPS certificate, {@code false} otherwise.
     */
    private boolean verifyIpAddresses(String ip, X509Certificate x509Certificate) {
        List<String> subjectAltNames = getSubjectAltNamesOfType(x509Certificate, ALT_IPA_NAME);
        for (int i = 0, size = subjectAltNames.size(); i < size; i++) {
            String subjectAltName = subjectAltNames.get(i);
            // Compared as text, so two spellings of the same IPv6 address do not match each other.
            if (ip.equalsIgnoreCase(subjectAltName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns {@code true} if {@code hostname} is associated with the leaf
     * of the provided HTTPS certificate {@code x509Certificate}, {@code false} otherwise.
     *
     * @throws NullPointerException if {@code hostname} or {@code certificate} is null.
     */
    public boolean verifyHost(String hostname, X509Certificate x509Certificate) {
        // The pattern decides the path: an IP literal is never checked against DNS names or the
        // common name.
        if (isIpAddress(hostname)) {
            return verifyIpAddresses(hostname, x509Certificate);
        } else {
            return verifyDnsNames(hostname, x509Certificate);
        }
    }

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        try {
            // The first peer certificate is the leaf, the only one checked against the hostname.
            Certificate certificate = sslSession.getPeerCertificates()[0];
            X509Certificate x509Certificate = (X509Certificate) certificate;
            return verifyHost(hostname, x509Certificate);
        } catch (SSLException e) {
            // An unverified peer makes getPeerCertificates throw, which is reported as a failed
            // match.
            return false;
        }
    }

}
