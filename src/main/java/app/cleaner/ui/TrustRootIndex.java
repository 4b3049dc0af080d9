/*
 * Index of trusted certificates by subject name that finds which one signed a given certificate.
 * The constructor groups the certificates under their subject. resolve looks up a certificate's
 * issuer among those subjects and checks the signature. Equality and hash follow the grouped map.
 */
package app.cleaner.ui;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustRootIndex
  implements CertificateResolver
{
  /**
   * Maps each subject to the certificates with that subject, in insertion order; several roots may
   * share a subject.
   */
  public final Map<X500Principal, Set<X509Certificate>> certificatesBySubject = new LinkedHashMap<>();
  
  /**
   * A certificate passed twice is stored once in its set. An empty argument list gives an index
   * whose resolve returns null for every input.
   */
  public TrustRootIndex(X509Certificate... paramVarArgs) {
    for (X509Certificate localX509Certificate : paramVarArgs) {
      X500Principal localX500Principal = localX509Certificate.getSubjectX500Principal();
      Set<X509Certificate> localSet = certificatesBySubject.get(localX500Principal);
      if (localSet == null) {
        localSet = new LinkedHashSet<>(1);
        certificatesBySubject.put(localX500Principal, localSet);
      } 
      localSet.add(localX509Certificate);
    } 
  }
  
  @Override
  public X509Certificate resolve(X509Certificate paramX509Certificate) {
    // The lookup uses the issuer name only; the signature check below picks among the candidates
    // with that name.
    X500Principal issuer = paramX509Certificate.getIssuerX500Principal();
    Set<X509Certificate> candidates = certificatesBySubject.get(issuer);
    if (candidates == null) {
      return null;
    }
    for (X509Certificate localX509Certificate : candidates) {
      PublicKey localPublicKey = localX509Certificate.getPublicKey();
      try {
        // A failed verification of any kind moves on to the next candidate; the first certificate
        // whose key verifies is returned.
        paramX509Certificate.verify(localPublicKey);
        return localX509Certificate;
      } catch (Exception localException) {}
    }
    return null;
  }
  
  @Override
  public boolean equals(Object paramObject) {
    if (paramObject == this)
      return true; 
    if (!(paramObject instanceof TrustRootIndex))
      return false; 
    // Two indexes are equal when they map the same subjects to equal certificate sets, whatever
    // the insertion order.
    return ((TrustRootIndex)paramObject).certificatesBySubject.equals(certificatesBySubject);
  }
  
  @Override
  public int hashCode() {
    return certificatesBySubject.hashCode();
  }
}
