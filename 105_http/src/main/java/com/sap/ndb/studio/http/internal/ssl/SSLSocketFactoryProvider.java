/*
 * Builds an Apache HttpClient SSL socket factory whose TLS context draws on all configured key and
 * trust stores. Stores are loaded through the providers. Each store adds its X509 trust and key
 * managers to one shared CollectionTrustManager and one shared CollectionKeyManager, and these two
 * aggregates initialize the SSL context. A server certificate is accepted if any store trusts it,
 * and client keys are looked up across all stores in load order.
 */
package com.sap.ndb.studio.http.internal.ssl;

import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.http.internal.HttpPlugin;
import com.sap.ndb.studio.http.internal.ssl.stores.FileStoreDescriptor;
import com.sap.ndb.studio.http.internal.ssl.stores.StoreDescriptor;
import com.sap.ndb.studio.http.internal.ssl.stores.StoreProviders;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

public class SSLSocketFactoryProvider {
    
    public static SSLConnectionSocketFactory createSSLSocketFactory(StoreProviders sources) throws GeneralSecurityException {
        // Throws when no provider yielded a store, before any manager is built.
        List<StoreDescriptor> stores = KeyStoreUtil.loadKeyStores(sources);

        Pair<KeyManager[], TrustManager[]> managers = createManagers(stores);
        if (managers.getSecond() == null || managers.getSecond().length <= 0)
            throw new GeneralSecurityException("No trustmanager could be created from a keystore");

        final SSLContext context = SSLContext.getInstance("TLS");
        // The context sees exactly one key manager and one trust manager, the aggregates, and gets
        // a fresh SecureRandom for its session randomness.
        context.init(managers.getFirst(), managers.getSecond(), new SecureRandom());
        SSLConnectionSocketFactory factory = new SSLConnectionSocketFactory(context);
        return factory;
    }


    public static SSLConnectionSocketFactory createSSLSocketFactory(boolean usePlatformStore, boolean useJREStore, boolean useUserStore, String password, FileStoreDescriptor[] additionalStores) throws GeneralSecurityException {

        // The flags and extra file stores are turned into a StoreProviders instance and handled
        // like the overload above.
        StoreProviders ksSources = new StoreProviders(usePlatformStore, useJREStore, useUserStore, password, additionalStores);
        return createSSLSocketFactory(ksSources);
    }


    /**
     * Creates an array of aggregating trust managers and key managers for the given SSL connection store descriptors.
     * This method never returns <code>null</code>.
     * 
     * @param keyStores Single or multiple keystores
     * @return Both key and trust managers managers array
     */
    private static Pair<KeyManager[], TrustManager[]> createManagers(List<StoreDescriptor> keyStores) {
        CollectionTrustManager ctm = new CollectionTrustManager();
        CollectionKeyManager ckm = new CollectionKeyManager();

        for (StoreDescriptor pair : keyStores) {
            // Both aggregates are shared across all stores, so managers are added in store order
            // and earlier stores take precedence in key lookups and trust checks.
            createManagers(pair.getStore(), pair.getPassword(), ckm, ctm);
        }

        // Never null: each array holds exactly one aggregate, even when no store contributed a
        // manager.
        return new Pair<KeyManager[], TrustManager[]>(new KeyManager[] { ckm }, new TrustManager[] { ctm });
    }


    private static void createManagers(KeyStore keyStore, String password, CollectionKeyManager ckm, CollectionTrustManager tms) {
        try {
        	TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The same store feeds both factories: its certificates serve as trust anchors, and
            // its private key entries serve as client keys.
            trustManagerFactory.init(keyStore);
            TrustManager trustManagers[] = trustManagerFactory.getTrustManagers();
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager)
                    tms.add(((X509TrustManager) trustManager));
            }
        } catch (GeneralSecurityException e) {
            // A store that cannot produce a trust manager is only traced and skipped, so the
            // remaining stores still contribute.
            HttpPlugin.trace(e);
        }

        try {
            KeyManagerFactory keyManagerFactory = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The store password is also used to recover the private keys, and a null password is
            // passed through as null rather than as an empty array.
            keyManagerFactory.init(keyStore, password != null ? password.toCharArray() : null);
            KeyManager keyManagers[] = keyManagerFactory.getKeyManagers();
            for (KeyManager keyManager : keyManagers) {
                if (keyManager instanceof X509KeyManager)
                    ckm.add(((X509KeyManager) keyManager));
            }
        } catch (GeneralSecurityException e) {
            // Key manager failures are likewise traced and ignored, and any trust managers already
            // added for this store stay registered.
            HttpPlugin.trace(e);
        }
    }

}
