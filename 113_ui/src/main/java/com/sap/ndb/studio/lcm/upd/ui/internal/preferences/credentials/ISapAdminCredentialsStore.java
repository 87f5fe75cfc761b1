/*
 * Contract for storing admin credentials for a system, either for the system's own host or for a
 * named host, plus a way to mark the stored credentials as no longer usable.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.ndb.studio.common.BaseCredentials;

public interface ISapAdminCredentialsStore {
    BaseCredentials getSapAdminCredentials() throws CredentialsStoreException;
    BaseCredentials getSapAdminCredentials(String hostname) throws CredentialsStoreException;

    void saveSapAdminCredentials(BaseCredentials pSapAdminCredentials) throws CredentialsStoreException;
    void saveSapAdminCredentials(BaseCredentials pSapAdminCredentials, String hostname) throws CredentialsStoreException;
    
    void invalidateSapAdminCredentials() throws CredentialsStoreException;
}
