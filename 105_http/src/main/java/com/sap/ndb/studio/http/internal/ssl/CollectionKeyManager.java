/*
 * Combines any number of X509 key managers into one, so an SSL context can draw client and server
 * keys from several key stores. Managers are registered with add before use and are asked in
 * registration order. Single-result lookups (alias choice, certificate chain, private key) return
 * the first usable answer. The alias-listing methods merge the aliases of every manager into one
 * array. A chosen alias is resolved again by searching all managers for its chain and key, not
 * only the manager that chose it.
 */
package com.sap.ndb.studio.http.internal.ssl;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509KeyManager;

class CollectionKeyManager implements X509KeyManager {
    
    /**
     * Registration order decides which manager answers when several could.
     */
    private final List<X509KeyManager> keyManagers;
    
    /**
     * Construct an CollectionKeyManager.
     */
    CollectionKeyManager() {
        this.keyManagers = new ArrayList<X509KeyManager>(); 
    }
    
    
    boolean add(X509KeyManager keyManager) {
        // Null managers are refused and reported as false rather than stored, so the loops below
        // need no null checks.
        if (null != keyManager)
            return this.keyManagers.add(keyManager);
        return false;
    }
    
    
    
    /*
     * @see javax.net.ssl.X509KeyManager#chooseClientAlias(java.lang.String[], java.security.Principal[], java.net.Socket)
     */
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
        String clientAlias = null;
        for (final X509KeyManager keyManager : this.keyManagers) {
            // Each manager is tried in turn, and the first non-null alias ends the search. Null is
            // returned when none chooses an alias or no manager was added.
            clientAlias = keyManager.chooseClientAlias(keyType, issuers, socket);
            if (null != clientAlias)
                break;
        }
        return clientAlias;
    }

    /* 
     * @see javax.net.ssl.X509KeyManager#chooseServerAlias(java.lang.String, java.security.Principal[], java.net.Socket)
     */
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        String serverAlias = null;
        for (final X509KeyManager keyManager : this.keyManagers) {
            serverAlias = keyManager.chooseServerAlias(keyType, issuers, socket);
            if (null != serverAlias)
                break;
        }
        return serverAlias;
    }

    /* 
     * @see javax.net.ssl.X509KeyManager#getCertificateChain(java.lang.String)
     */
    public X509Certificate[] getCertificateChain(String alias) {
        X509Certificate[] chain = null;
        for (final X509KeyManager keyManager : this.keyManagers) {
            chain = keyManager.getCertificateChain(alias);
            // An empty chain counts as no answer, so the search continues. If every manager
            // returns null or empty, the last manager's result is returned, which may be an empty
            // array.
            if (null != chain && chain.length > 0)
                break;
        }
        return chain;
    }
    
    /*
     * @see javax.net.ssl.X509KeyManager#getClientAliases(java.lang.String, java.security.Principal[])
     */
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        List<String> clientAliases = new ArrayList<String>();
        for (final X509KeyManager keyManager : this.keyManagers) {
            // Aliases from all managers are joined in registration order without removing
            // duplicates, so two stores that both hold alias "x" give ["x", "x"]. An empty array,
            // never null, comes back when none are found.
            final String[] aliases = keyManager.getClientAliases(keyType, issuers);
            if (null != aliases)
                for (final String clientAlias : aliases)
                    clientAliases.add(clientAlias);
        }
        return clientAliases.toArray(new String[clientAliases.size()]);
    }

    /* 
     * @see javax.net.ssl.X509KeyManager#getPrivateKey(java.lang.String)
     */
    public PrivateKey getPrivateKey(String alias) {
        PrivateKey privateKey = null;
        for (final X509KeyManager keyManager : this.keyManagers) {
            // The first non-null key wins, so an alias present in two stores resolves to the key
            // of the earlier-registered manager.
            privateKey = keyManager.getPrivateKey(alias);
            if (null != privateKey)
                break;
        }
        return privateKey;
    }

    /*
     * @see javax.net.ssl.X509KeyManager#getServerAliases(java.lang.String, java.security.Principal[])
     */
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        List<String> serverAliases = new ArrayList<String>();
        for (final X509KeyManager keyManager : this.keyManagers) {
            // Merges server aliases the same way getClientAliases merges client aliases.
            final String[] aliases = keyManager.getServerAliases(keyType, issuers);
            if (null != aliases)
                for (final String serverAlias : aliases)
                    serverAliases.add(serverAlias);
        }
        return serverAliases.toArray(new String[serverAliases.size()]);
    }
    
}
