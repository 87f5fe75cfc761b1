/*
 * Stores an admin user name and password in the SecureStore per system and, for other hosts, per
 * host, and gates reads through a CredentialsValidationFlagStore for the same system. Saving
 * writes the user name, then the password, then sets the flag to true; invalidating only sets the
 * flag to false, so reads return empty credentials until the next save while the stored values
 * stay in place. The flag is one per system, so invalidating hides every host's entries at once.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.UiErrorKey;

import org.eclipse.equinox.security.storage.StorageException;

public final class SapAdminCredentialsStore implements ISapAdminCredentialsStore {

    private final SecureStore preferences;

    private final String USER_KEY = ".SAP_ADMIN_USER";

    private final String PWD_KEY = ".SAP_ADMIN_PASSWORD";

    private final ISAPSystem hanaSystem;
    private CredentialsValidationFlagStore credentialsValidationFlag;

    public SapAdminCredentialsStore(ISAPSystem pHanaSystem) {
        Ensure.argumentNotNull(pHanaSystem);
        hanaSystem = pHanaSystem;
        preferences = SecureStore.getInstance();
        credentialsValidationFlag = new CredentialsValidationFlagStore(pHanaSystem);
    }

    public BaseCredentials getSapAdminCredentials() throws CredentialsStoreException {
        // The variants without a host pass the system's own host name, which selects the keys
        // without a host suffix.
        return getSapAdminCredentials(hanaSystem.getHostName());
    }
    
    public BaseCredentials getSapAdminCredentials(String hostname) throws CredentialsStoreException {
        // The flag store's CredentialsValidationStoreException is a CredentialsStoreException, so
        // it leaves through this method's throws clause unchanged.
        if(credentialsValidationFlag.getCredentialsValidationFlag()) {
              String sapUser = getSapUsername(hostname);
              String sapPassword = getSapPassword(hostname);
              BaseCredentials sapCredentials = new BaseCredentials(sapUser, sapPassword);
              return sapCredentials;    
        }else {
            // Returned while invalidated, even if a user name and password are still stored.
            return new BaseCredentials("", "");
        }
    }
    

    public void saveSapAdminCredentials(BaseCredentials pSapAdminCredentials) throws CredentialsStoreException {
        saveSapAdminCredentials(pSapAdminCredentials, hanaSystem.getHostName());
    }
    
    public void saveSapAdminCredentials(BaseCredentials pSapAdminCredentials, String hostname) throws CredentialsStoreException {
        Ensure.argumentNotNull(pSapAdminCredentials);
        // Both fields are checked before the first write, so an empty user name or password leaves
        // the store untouched.
        Ensure.argumentNotEmpty(pSapAdminCredentials.getUsername());
        Ensure.argumentNotEmpty(pSapAdminCredentials.getPassword());

        setSapUserName(pSapAdminCredentials.getUsername(), hostname);
        setSapPassword(pSapAdminCredentials.getPassword(), hostname);
        // The flag is set last, so if either put throws, an entry that was invalidated stays
        // invalidated.
        credentialsValidationFlag.setCredentialsValidationFlag(true);
    }

    private void setSapPassword(String sapPassword, String hostname) throws CredentialsStoreException {
        try {
            preferences.put(getPasswordKey(hostname), sapPassword, true);
        } catch (StorageException e) {
            throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
        }

    }

    private String getPasswordKey(String hostname) {
        // The host match ignores case. For system HDB on host hosta, hostname HOSTA gives
        // HDB.SAP_ADMIN_PASSWORD, while hostb gives HDB.SAP_ADMIN_PASSWORD.hostb.
        if (hanaSystem.getHostName().equalsIgnoreCase(hostname)) {
            return hanaSystem.getName() + PWD_KEY;
        } else {
            return hanaSystem.getName() + PWD_KEY + "." + hostname;
        }
    }

    private String getSapPassword(String hostname) throws CredentialsStoreException {
        try {
            // A missing entry yields the empty default rather than an error.
            return preferences.get(getPasswordKey(hostname), "");
        } catch (StorageException e) {
            throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
        }
    }

    private String getSapUsername(String hostname) throws CredentialsStoreException {
        try {
            return preferences.get(getUserNameKey(hostname), "");
        } catch (StorageException e) {
            throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
        }
    }

    private String getUserNameKey(String hostname) {
        // Same scheme as the password key: HDB.SAP_ADMIN_USER for the own host,
        // HDB.SAP_ADMIN_USER.hostb for another host.
        if (hanaSystem.getHostName().equalsIgnoreCase(hostname)) {
            return hanaSystem.getName() + USER_KEY;
        } else {
            return hanaSystem.getName() + USER_KEY + "." + hostname;
        }
    }

    private void setSapUserName(String sapUserName, String hostname) throws CredentialsStoreException {
        try {
            preferences.put(getUserNameKey(hostname), sapUserName, true);
        } catch (StorageException e) {
            throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
        }
    }
    
    public void invalidateSapAdminCredentials() throws CredentialsStoreException {
        credentialsValidationFlag.setCredentialsValidationFlag(false);
    }
}
