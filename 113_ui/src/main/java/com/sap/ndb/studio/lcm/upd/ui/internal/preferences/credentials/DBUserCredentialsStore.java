/*
 * Reads a database user name and password for one system from the SecureStore returned by
 * SecureStore.getInstance() and returns them as a BaseCredentials. Each value sits under the
 * system name, a dot and a fixed suffix; the class offers no way to write them.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.UiErrorKey;

import org.eclipse.equinox.security.storage.StorageException;

public final class DBUserCredentialsStore {

    private static final String USER_KEY = "DB_USER";
    private static final String PWD_KEY = "DB_PASSWORD";
    
    private final SecureStore preferences;

    private final ISAPSystem hanaSystem;

    public DBUserCredentialsStore(ISAPSystem pHanaSystem) {
        Ensure.argumentNotNull(pHanaSystem);
        hanaSystem = pHanaSystem;
        preferences = SecureStore.getInstance();
    }

    public BaseCredentials getDBCredentials() throws CredentialsStoreException {
        String dbUser = getDBUsername();
        // The user name is read before the password, so a failing user-name read throws before the
        // password is touched.
        String dbPassword = getDBPassword();
        BaseCredentials sapCredentials = new BaseCredentials(dbUser, dbPassword);
        return sapCredentials;
    }

    private String getDBUsername() throws CredentialsStoreException {
        try {
            // An absent entry comes back as the empty default, so a system with nothing stored
            // yields credentials with an empty user name and password.
            return preferences.get(getUserNameKey(), "");
        } catch (StorageException e) {
            // StorageException is wrapped under the SMP_SECURE_STORE_EXCEPTION key, keeping its
            // message and cause.
            throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
        }
    }

    private String getUserNameKey() {
        String prefix = getPrefix();
        String userKey = prefix + USER_KEY;
        return userKey;
    }

    private String getDBPassword() throws CredentialsStoreException {
        try {
            return preferences.get(getPasswordKey(), "");
        } catch (StorageException e) {
            throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
        }
    }

    private String getPasswordKey() {
        String prefix = getPrefix();
        String userKey = prefix + PWD_KEY;
        return userKey;
    }

    private String getPrefix() {
        // For a system named HDB the keys become HDB.DB_USER and HDB.DB_PASSWORD.
        return hanaSystem.getName() + ".";
    }
}
