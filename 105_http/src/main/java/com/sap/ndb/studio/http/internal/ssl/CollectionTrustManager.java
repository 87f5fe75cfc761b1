/*
 * Combines several X509 trust managers into one that trusts a certificate chain when any of them
 * does. Each check tries the registered managers in order and stops at the first that accepts. If
 * none accepts, all their failures are thrown together as one CollectionCertificateException.
 * Accepted issuers are gathered from every manager once and then cached.
 */
package com.sap.ndb.studio.http.internal.ssl;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

class CollectionTrustManager implements X509TrustManager {
    
    private final List<X509TrustManager> trustManagers;
    /**
     * Filled on the first getAcceptedIssuers call and kept afterwards, so managers added after
     * that call are not reflected.
     */
    private X509Certificate[] acceptedIssuers;
    

    /**
     * Construct an CollectionTrustManager.
     */
    CollectionTrustManager() {
        this.trustManagers = new ArrayList<X509TrustManager>();
    }
    
    
    boolean add(X509TrustManager trustManager) {
        if (null != trustManager)
            return this.trustManagers.add(trustManager);
        return false;
    }
    

    /*
     * @see javax.net.ssl.X509TrustManager#checkClientTrusted(java.security.cert.X509Certificate[], java.lang.String)
     */
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        List<Exception> exceptions = new ArrayList<Exception>();
        for (final X509TrustManager trustManager : trustManagers) {
            // Any exception, including runtime ones, counts as a rejection and is collected. The
            // first manager that returns normally makes the chain trusted.
            try {
                trustManager.checkClientTrusted(chain, authType);
                return;
            } catch (Exception e) {
                exceptions.add(e);
            }
        }
        // Reached when every manager rejected the chain, or when no manager was added, in which
        // case the thrown exception wraps an empty list.
        throw new CollectionCertificateException(exceptions);
    }
    
    /*
     * @see javax.net.ssl.X509TrustManager#checkServerTrusted(java.security.cert.X509Certificate[], java.lang.String)
     */
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        List<Exception> exceptions = new ArrayList<Exception>();
        for (final X509TrustManager trustManager : trustManagers) {
            try {
                trustManager.checkServerTrusted(chain, authType);
                return;
            } catch (Exception e) {
                exceptions.add(e);
            }
        }
        throw new CollectionCertificateException(exceptions);
    }
    
    
    /*
     * @see javax.net.ssl.X509TrustManager#getAcceptedIssuers()
     */
    public X509Certificate[] getAcceptedIssuers() {
        // Issuers of all managers are concatenated without removing duplicates. The cached array
        // itself is returned, not a copy.
        if (null == this.acceptedIssuers) {
            List<X509Certificate> ac = new ArrayList<X509Certificate>();
            for (final X509TrustManager trustManager : trustManagers) {
                final X509Certificate[] issuers = trustManager.getAcceptedIssuers();
                if (null != issuers)
                    for (final X509Certificate c : issuers)
                        ac.add(c);
            }
            this.acceptedIssuers = ac.toArray(new X509Certificate[ac.size()]);
        }
        return this.acceptedIssuers;
    }
    
    
}
