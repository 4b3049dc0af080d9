/*
 * Takes one X.509 certificate and returns an X.509 certificate for it.
 */
package app.cleaner.ui;

import java.security.cert.X509Certificate;

public interface CertificateResolver {
    X509Certificate resolve(X509Certificate certificate);
}
