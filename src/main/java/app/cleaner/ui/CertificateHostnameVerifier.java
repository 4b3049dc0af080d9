/*
 * Checks that a TLS peer certificate covers the requested host using only its subject alternative
 * names. verify(host, session) takes the first peer certificate and delegates to verify(host,
 * certificate). An IP literal is compared case-insensitively against iPAddress entries. Any other
 * host is lowercased and tried against each dNSName entry with verifyHostname, which allows a
 * single wildcard in the left-most label. getSubjectAltNamesOfType turns parse failures and a
 * missing extension into an empty list, so such certificates simply fail verification.
 */
package app.cleaner.ui;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * The verifier keeps no state, so this one instance can be shared by every connection.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Returns the IP entries first and then the DNS entries, in a list sized exactly to hold both.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate) {
        final List<String> altIpaNames =
                getSubjectAltNamesOfType(certificate, 7);
        final List<String> altDnsNames =
                getSubjectAltNamesOfType(certificate, 2);
        final List<String> result =
                new ArrayList<>(altIpaNames.size() + altDnsNames.size());
        result.addAll(altIpaNames);
        result.addAll(altDnsNames);
        return result;
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        // Index 0 is the leaf certificate. An unverified peer makes getPeerCertificates throw
        // SSLPeerUnverifiedException, a subclass of SSLException, which is reported as a mismatch.
        try {
            return verify(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verify(String host, X509Certificate certificate) {
        // IP literals skip wildcard matching entirely; only an exact entry matches.
        if (Util.verifyAsIpAddress(host)) {
            // IP addresses are matched against the iPAddress (type 7) entries
            List<String> altIpNames = getSubjectAltNamesOfType(certificate, 7);
            for (int i = 0, size = altIpNames.size(); i < size; i++) {
                if (host.equalsIgnoreCase(altIpNames.get(i))) {
                    return true;
                }
            }
            return false;
        }

        // Locale.US keeps lowercasing independent of the device locale; for example, a Turkish
        // locale would map "I" to a dotless i.
        String hostname = host.toLowerCase(Locale.US);
        // Host names are matched against the dNSName (type 2) entries
        List<String> altNames = getSubjectAltNamesOfType(certificate, 2);
        for (String altName : altNames) {
            if (verifyHostname(hostname, altName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The hostname must already be lowercased by the caller; only the pattern is lowercased here.
     * For example, "*.example.com" against "a.example.com": both gain a trailing dot, the suffix
     * ".example.com." starts at index 1, and no dot precedes it, so they match. Against
     * "a.b.example.com." the suffix starts at 3 and a dot sits at 1, so they do not match.
     */
    private static boolean verifyHostname(String hostname, String pattern) {
        // Basic sanity checks
        if ((hostname == null) || (hostname.length() == 0) || hostname.startsWith(".")
                || hostname.endsWith("..") || (pattern == null)
                || (pattern.length() == 0) || pattern.startsWith(".") || pattern.endsWith("..")) {
            // Rejects empty input, a leading dot, or a doubled trailing dot before any
            // normalisation.
            return false;
        }

        // Normalize hostname so that it ends with a trailing period
        if (!hostname.endsWith(".")) {
            // The trailing dot makes "a.com" and "a.com." compare equal.
            hostname = hostname + ".";
        }

        // Normalize pattern so that it ends with a trailing period
        if (!pattern.endsWith(".")) {
            pattern = pattern + ".";
        }

        pattern = pattern.toLowerCase(Locale.US);
        if (!pattern.contains("*")) {
            // Not a wildcard pattern, so do a regular match
            return hostname.equals(pattern);
        }

        if (!pattern.startsWith("*.") || (pattern.indexOf('*', 1) != -1)) {
            // Asterisk is not in the left-most label or there is more than one asterisk.
            return false;
        }

        // A hostname shorter than the pattern cannot fill the wildcard; for example,
        // "example.com." never matches "*.example.com.". A bare "*." would match every name.
        if ((hostname.length() < pattern.length()) || "*.".equals(pattern)) {
            return false;
        }

        final String suffix = pattern.substring(1);
        if (!hostname.endsWith(suffix)) {
            // Hostname does not end with pattern.
            return false;
        }

        final int suffixStartIdxInHostname = hostname.length() - suffix.length();
        if (suffixStartIdxInHostname <= 0) {
            return true;
        }
        final int asterisksMatchUntilIdxInHostnameExcluding = suffixStartIdxInHostname - 1;
        final int nextDotBeforeAsterisksIdxInHostname = hostname.lastIndexOf('.',
                asterisksMatchUntilIdxInHostnameExcluding);
        // The asterisk must not match across labels.
        return (nextDotBeforeAsterisksIdxInHostname == -1);
    }

    /**
     * Each SAN entry is a list whose first element is the Integer type and whose second is the
     * value. The result is a new mutable list, but the two failure paths return the immutable
     * Collections.emptyList().
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();

        Collection<List<?>> subjectAltNames;
        try {
            subjectAltNames = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }

        if (subjectAltNames == null) {
            return Collections.emptyList();
        }

        for (List<?> subjectAltName : subjectAltNames) {
            if (subjectAltName == null || subjectAltName.size() < 2) {
                // Malformed SAN entry. Ignore this entry.
                continue;
            }

            // The type is checked before the value is cast to String, because entries of other
            // types need not hold strings.
            Integer altNameType = (Integer) subjectAltName.get(0);
            if ((altNameType == null) || (altNameType.intValue() != type)) {
                // SAN entry type does not match the requested type. Ignore this entry.
                continue;
            }

            String altName = (String) subjectAltName.get(1);
            if (altName != null) {
                result.add(altName);
            }
        }

        return result;
    }
}
