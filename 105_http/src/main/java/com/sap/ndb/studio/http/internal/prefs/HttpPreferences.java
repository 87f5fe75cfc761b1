/*
 * Reads and writes the HTTP plug-in's SSL settings under the preference node
 * "com.sap.ndb.studio.http". The boolean flags and the keystore path live in the Eclipse
 * preference scopes, and the getters fall back to the constants here when a key is unset. The
 * keystore and user store passwords are kept encrypted in Eclipse secure storage instead. Storage
 * failures are traced, then turned into null results or skipped writes rather than thrown.
 */
package com.sap.ndb.studio.http.internal.prefs;

import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.http.internal.HttpPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.equinox.security.storage.ISecurePreferences;
import org.eclipse.equinox.security.storage.SecurePreferencesFactory;
import org.eclipse.equinox.security.storage.StorageException;
import org.osgi.service.prefs.BackingStoreException;

/**
 * <p>
 * Convenience class for reading/updating the HTTP preferences.
 */
public class HttpPreferences {

    /**
     * Fallback values for the getters below; HttpPreferencesInitializer writes the same values
     * into the default scope.
     */
    public static final boolean DEFAULT_SSL_PLATFORM_STORE                  = true;
    public static final boolean DEFAULT_SSL_JRE_STORE                       = true;
    public static final boolean DEFAULT_SSL_USER_STORE                      = true;
    public static final boolean DEFAULT_SSL_DISABLE_HOSTNAME_VERIFICATION   = false;

    public static final String  PREF_ID                                     = "com.sap.ndb.studio.http";            //$NON-NLS-1$
    /**
     * This key lives in secure storage, not in the regular preference node; the same holds for
     * PREF_SSL_USER_STORE_PASSWORD.
     */
    public static final String  PREF_SSL_KEYSTORE_PASSWORD                  = "ssl.keyStorePassword";               //$NON-NLS-1$
    public static final String  PREF_SSL_KEYSTORE_PATH                      = "ssl.keyStorePath";                   //$NON-NLS-1$
    public static final String  PREF_SSL_PLATFORM_STORE                     = "ssl.platformStore";                  //$NON-NLS-1$
    public static final String  PREF_SSL_JRE_STORE                          = "ssl.jreStore";                       //$NON-NLS-1$
    public static final String  PREF_SSL_USER_STORE                         = "ssl.userStore";                      //$NON-NLS-1$
    public static final String  PREF_SSL_USER_STORE_PASSWORD                = "ssl.userStorePassword";              //$NON-NLS-1$
    public static final String  PREF_SSL_DISABLE_HOSTNAME_VERIFICATION      = "ssl.disableHostNameVerification";    //$NON-NLS-1$

    private final IPreferencesService prefService;
    private final ISecurePreferences securePreferences;

    public HttpPreferences() {
        super();
        // Both services are fetched once per instance and reused by all instance methods.
        prefService = Platform.getPreferencesService();
        securePreferences = SecurePreferencesFactory.getDefault();
    }

    /**
     * Reads the default scope first and the instance scope second, so a key set in both ends up
     * with the instance value. Values are the stored strings, such as "true" for a flag. If
     * reading one scope fails, the failure is traced and the other scope is still read. Passwords
     * held in secure storage are not included.
     */
    public static Map<String, Object> getAllPreferences() {

        Map<String, Object> result = new HashMap<String, Object>();

        IEclipsePreferences node = DefaultScope.INSTANCE.getNode(PREF_ID);

        try {
            for (String key : node.keys()) {
                result.put(key, node.get(key, null));
            }
        } catch (BackingStoreException ex) {
            HttpPlugin.trace(ex);
        }

        node = InstanceScope.INSTANCE.getNode(PREF_ID);

        try {
            for (String key : node.keys()) {
                result.put(key, node.get(key, null));
            }
        } catch (BackingStoreException ex) {
            HttpPlugin.trace(ex);
        }

        return result;
    }

    public boolean isPlatformStore() {
        // With no explicit contexts the service searches its default scope lookup order, and
        // returns the constant when no scope holds the key.
        return this.prefService.getBoolean(PREF_ID, PREF_SSL_PLATFORM_STORE, DEFAULT_SSL_PLATFORM_STORE, null);
    }

    public boolean isJreStore() {
        return this.prefService.getBoolean(PREF_ID, PREF_SSL_JRE_STORE, DEFAULT_SSL_JRE_STORE, null);
    }

    public boolean isUserStore() {
        return this.prefService.getBoolean(PREF_ID, PREF_SSL_USER_STORE, DEFAULT_SSL_USER_STORE, null);
    }

    public String getKeyStorePath() {
        // Returns null when no scope holds a path, since this key has no default.
        return this.prefService.getString(PREF_ID, PREF_SSL_KEYSTORE_PATH, null, null);
    }

    /**
     * Returns null both when no password is stored and when secure storage fails.
     */
    public String getKeyStorePassword() {
        try {
            ISecurePreferences node = securePreferences.node(PREF_ID);
            return node.get(PREF_SSL_KEYSTORE_PASSWORD, null);
        } catch (StorageException ex) {
            HttpPlugin.trace(ex);
        }
        return null;
    }
    
    public void setKeyStorePassword(String password) {
        try {
            ISecurePreferences node = securePreferences.node(PREF_ID);
            // The true flag stores the value encrypted; on StorageException the password is not
            // saved and the failure is only traced.
            node.put(PREF_SSL_KEYSTORE_PASSWORD, password, true);
        } catch (StorageException ex) {
            HttpPlugin.trace(ex);
        }
    }

    public void setKeyStorePath(String path) {

        IEclipsePreferences node = InstanceScope.INSTANCE.getNode(PREF_ID);

        // Removing the key for a null or empty path makes getKeyStorePath return null again rather
        // than an empty string.
        if (StringUtil.isEmpty(path)) {
            node.remove(PREF_SSL_KEYSTORE_PATH);
        } else {
            node.put(PREF_SSL_KEYSTORE_PATH, path);
        }

        try {
            // Writes the change to the backing store; without it the value stays in memory only
            // until some later flush.
            node.flush();
        } catch (BackingStoreException ex) {
            HttpPlugin.trace(ex);
        }
    }

    /**
     * Returns null in the same two cases as getKeyStorePassword.
     */
    public String getUserStorePassword() {
        try {
            ISecurePreferences node = securePreferences.node(PREF_ID);
            return node.get(PREF_SSL_USER_STORE_PASSWORD, null);
        } catch (StorageException ex) {
            HttpPlugin.trace(ex);
        }
        return null;
    }
    
	public void setUserStorePassword( String password ) {
	    try {
            ISecurePreferences node = securePreferences.node(PREF_ID);
            node.put(PREF_SSL_USER_STORE_PASSWORD, password, true);
	    } catch (StorageException ex) {
	        HttpPlugin.trace(ex);
	    }
	}
}
