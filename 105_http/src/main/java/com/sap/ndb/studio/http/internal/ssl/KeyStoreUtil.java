/*
 * Creates, saves and loads Java key stores for the SSL setup. New stores are created empty in JKS
 * format and written straight to disk with the given password. Loading goes through store
 * providers, which append descriptors for every store they find. The class holds no state and
 * cannot be instantiated.
 */
package com.sap.ndb.studio.http.internal.ssl;

import com.sap.ndb.studio.dwb.core.util.StreamUtil;
import com.sap.ndb.studio.http.internal.ssl.stores.AbstractStoreProvider;
import com.sap.ndb.studio.http.internal.ssl.stores.StoreDescriptor;
import com.sap.ndb.studio.http.internal.ssl.stores.StoreProviders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;

public final class KeyStoreUtil {


    private KeyStoreUtil() {
        super();
    }


    static void saveKeyStore(KeyStore keyStore, File keyStoreFile, String password) throws GeneralSecurityException, IOException {
        Assert.isLegal(keyStore != null, "Argument keyStore must not be null.");
        Assert.isLegal(keyStoreFile != null, "Argument path must not be null.");
        Assert.isLegal(password != null, "Argument password must not be null.");

        FileOutputStream fos = null;
        try {
            // The file is created or overwritten here, and the stream is closed quietly in finally
            // so that a failing store call still releases the file handle.
            fos = new FileOutputStream(keyStoreFile);
            keyStore.store(fos, password.toCharArray());
        } finally {
            StreamUtil.closeQuietly(fos);
        }
    }
    
    public static KeyStore createKeyStore(String path, String password) throws IOException, GeneralSecurityException {
    	Assert.isLegal(path != null, "Argument path must not be null.");
    	Assert.isLegal(password != null, "Argument password must not be null.");
    	
    	File keyStoreFile = new File(path);
    	// An existing file is never overwritten by this overload. The thrown IOException carries
    	// only the path as its message.
    	if (keyStoreFile.exists()) { 
    		throw new IOException(path);
    	}
    	
    	KeyStore keyStore = KeyStore.getInstance("jks");
    	// Loading from a null stream initializes an empty key store under this password.
    	keyStore.load(null , password.toCharArray());
        saveKeyStore(keyStore, keyStoreFile, password);
        return keyStore;
    }


    /**
     * Unlike the path variant, this overload does not check for an existing file, so a file
     * already at that location is replaced by an empty store.
     */
    public static KeyStore createKeyStore(File file, String password) throws IOException, GeneralSecurityException {
        Assert.isLegal(file != null, "Argument file must not be null.");
        Assert.isLegal(password != null, "Argument password must not be null.");

        KeyStore keyStore = KeyStore.getInstance("jks");
        keyStore.load(null, password.toCharArray());
        saveKeyStore(keyStore, file, password);
        return keyStore;
    }


    /**
     * Load the keystore from the given file.
     * 
     * @param path Full system path to the keystore file
     * @param password The password
     * @return KeyStore object, or <code>null</code> if none was loaded
     * @throws IOException Thrown on any I/O error
     * @throws GeneralSecurityException Thrown on general security errors.
     */
    static KeyStore loadKeyStore(String path, String password) throws IOException, GeneralSecurityException {
        List<StoreDescriptor> ks = AbstractStoreProvider.loadKeyStoreFromFile(new File(path), password);
        // Only the first descriptor found in the file is used, and null is returned when the file
        // yields none.
        return (ks.size() > 0 ? ks.get(0).getStore() : null);
    }


    static List<StoreDescriptor> loadKeyStores(StoreProviders sources) throws GeneralSecurityException {
        Assert.isLegal(sources != null, "Argument sources must not be null.");

        List<StoreDescriptor> keyStores = new ArrayList<StoreDescriptor>();
        List<AbstractStoreProvider> providers = sources.getProviders();
        for (AbstractStoreProvider provider : providers) {
            // Each provider appends its stores to the shared list, so the provider order in
            // sources decides the store order, and with it which managers are consulted first.
            provider.load(keyStores);
        }
        // An empty result is an error, so callers can rely on at least one store.
        if (keyStores.isEmpty())
            throw new GeneralSecurityException("No keystore (trust store) was found");
        return keyStores;
    }

}
