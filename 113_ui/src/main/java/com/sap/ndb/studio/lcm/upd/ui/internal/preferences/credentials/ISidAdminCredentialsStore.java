/*
 * Contract for reading, saving and removing one set of admin credentials; each operation may fail
 * with CredentialsStoreException from the store.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.ndb.studio.common.BaseCredentials;

public interface ISidAdminCredentialsStore {

    public BaseCredentials getSidAdminCredentials() throws CredentialsStoreException;

    public abstract void saveSidAdminCredentials(BaseCredentials pAdminCredentials)
            throws CredentialsStoreException;

    public abstract void removeSidAdminCredentials() throws CredentialsStoreException;

}
