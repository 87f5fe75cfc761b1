/*
 * Reads and writes the SMP user name, password, proxy user name and proxy password as entries of
 * the shared secure store, one fixed key per value. Each StorageException from the store is
 * rethrown as a CredentialsStoreException carrying the SMP secure store error key, the original
 * message and the cause, so callers handle a single checked type.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.smp;

import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.lcm.upd.ui.internal.UiErrorKey;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;

import org.eclipse.equinox.security.storage.StorageException;

public class SmpSecureStoreSetting {
	/**
	 * Obtained once in the constructor from SecureStore.getInstance(); every getter and setter in
	 * this class goes through it.
	 */
	private final SecureStore preferences;

	public SmpSecureStoreSetting() {
		preferences = SecureStore.getInstance();
	}

	// SMP proxy password
	public void setSmpProxyPassword(final String smpProxyPassword) throws CredentialsStoreException {
		try {
			// The key written here must match the one read in getSmpProxyPassword, or the stored
			// value can no longer be found.
			preferences.put("smp_proxy_password", smpProxyPassword, true);
		} catch (StorageException e) {
			throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
		}
	}

	public String getSmpProxyPassword() throws CredentialsStoreException {
		try {
			// Reads the same key that setSmpProxyPassword writes, passing an empty string as the
			// fallback value for the store.
			return preferences.get("smp_proxy_password", "");
		} catch (StorageException e) {
			throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
		}
	}

	// SMP password
	public void setSmpPassword(final String smpPassword) throws CredentialsStoreException {
		try {
			preferences.put("smp_password", smpPassword, true);
		} catch (StorageException e) {
			throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
		}
	}

	public String getSmpPassword() throws CredentialsStoreException {
		try {
			return preferences.get("smp_password", "");
		} catch (StorageException e) {
			throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
		}
	}

	// SMP username
	public String getSmpUsername() throws CredentialsStoreException {
		try {
			// The key smp_username is shared with setSmpUserName; the two method names differ in
			// capitalisation but address the same entry.
			return preferences.get("smp_username", "");
		} catch (StorageException e) {
			throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
		}
	}

	public void setSmpUserName(final String smpUserName) throws CredentialsStoreException {
		try {
			preferences.put("smp_username", smpUserName, true);
		} catch (StorageException e) {
			throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
		}
	}

	// SMP proxy user name
	public String getSmpProxyUsername() throws CredentialsStoreException {
		try {
			return preferences.get("smp_proxy_username", "");
		} catch (StorageException e) {
			throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
		}
	}

	public void setSmpProxyUsername(final String smpProxyUsername) throws CredentialsStoreException {
		try {
			preferences.put("smp_proxy_username", smpProxyUsername, true);
		} catch (StorageException e) {
			throw new CredentialsStoreException(UiErrorKey.SMP_SECURE_STORE_EXCEPTION, e.getMessage(), e);
		}
	}
}
