/*
 * Keeps one flag per system in a SecureStore, saying whether that system's stored credentials
 * should be used. The value is saved as the text "true" or "false" under a key built from the
 * system name plus a fixed suffix, and storage failures come back as
 * CredentialsValidationStoreException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.UiErrorKey;

import java.io.IOException;

import org.eclipse.equinox.security.storage.StorageException;

public class CredentialsValidationFlagStore {
    private final SecureStore preferences;

    /**
     * For a system named HDB the key becomes HDB.CREDENTIALS_VALIDATION_FLAG_KEY.
     */
    private final String CREDENTIALS_VALIDATION_FLAG_KEY = ".CREDENTIALS_VALIDATION_FLAG_KEY";

    private final ISAPSystem hanaSystem;

    public CredentialsValidationFlagStore(ISAPSystem pHanaSystem) {
        Ensure.argumentNotNull(pHanaSystem);
        hanaSystem = pHanaSystem;
        preferences = new SecureStore();
    }

    public void setCredentialsValidationFlag(boolean credentialsFlag) throws CredentialsValidationStoreException {
        Ensure.argumentNotNull(credentialsFlag);
        try {
            preferences.put(hanaSystem.getName() + CREDENTIALS_VALIDATION_FLAG_KEY, String.valueOf(credentialsFlag), true);
            // Flushes right after the put so the flag is written out; an IOException from the
            // flush is wrapped the same way as a StorageException.
            preferences.flush();
        } catch (StorageException e) {
            throw new CredentialsValidationStoreException(
                    UiErrorKey.CREDENTIALS_VALIDATION_FLAG_STORE_EXCEPTION, e.getMessage(), e);
        } catch (IOException e) {
            throw new CredentialsValidationStoreException(
                    UiErrorKey.CREDENTIALS_VALIDATION_FLAG_STORE_EXCEPTION, e.getMessage(), e);
        }
    }

    public boolean getCredentialsValidationFlag() throws CredentialsValidationStoreException {
        String flagValue = null;
        try {
            flagValue = preferences.get(hanaSystem.getName() + CREDENTIALS_VALIDATION_FLAG_KEY, "");

            // A missing entry reads as the empty default, so a system whose flag was never set
            // counts as valid.
            if (flagValue == null || flagValue.isEmpty()) {
                return true;
            } else {
                // Boolean.valueOf gives true only for "true", ignoring case; any other stored text
                // reads as false.
                return Boolean.valueOf(flagValue);
            }

        } catch (StorageException e) {
            throw new CredentialsValidationStoreException(
                    UiErrorKey.CREDENTIALS_VALIDATION_FLAG_STORE_EXCEPTION, e.getMessage(), e);
        }
    }
}
