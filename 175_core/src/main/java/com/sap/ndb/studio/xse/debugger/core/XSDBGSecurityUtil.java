package com.sap.ndb.studio.xse.debugger.core;

import com.sap.ndb.studio.common.securestore.SecureStore;

import java.io.IOException;

import org.eclipse.equinox.security.storage.StorageException;

/**
 * 
 * 
 * Class that handle security and store the specified data in the secure store
 */
@SuppressWarnings("restriction")
public final class XSDBGSecurityUtil {

	/**
	 * Constructor
	 */
	private XSDBGSecurityUtil() {
	}

	/**
	 * Store the specified data in the secure store
	 * 
	 * @param key
	 *            - key part of the data to be stored
	 * @param value
	 *            - value part of the data to be stored
	 */
	public static void secureStoreSet(String key, String value) {
		try {
			// The value is stored encrypted. flush persists it immediately, so it survives a
			// crash.
			SecureStore.getInstance().put(buildkey(key), value, true);
			SecureStore.getInstance().flush();
		} catch (StorageException e) {
			XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
		} catch (IOException e) {
			XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
		}
	}

	/**
	 * Retrieve data from secure store using the specified key
	 * 
	 * @param key
	 *            - the key that was used to save the data
	 * @return Retrieved data from secure store using the specified key, or
	 *         <code>null</code> if it cannot be read
	 */
	public static String secureStroreGet(String key) {
		String value = null;
		try {
			// This is null when the key is absent or the store cannot be read.
			value = SecureStore.getInstance().get(buildkey(key), null);
		} catch (StorageException e) {
			XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
		}
		return value;
	}

	/**
	 * Delete the saved data from secure store using the specified key
	 * 
	 * @param key
	 *            - secure store key
	 */
	public static void secureStroreDelete(String key) {
		// Removal happens outside the try, and only the flush failure is logged.
		SecureStore.getInstance().remove(buildkey(key));
		try {
			SecureStore.getInstance().flush();
		} catch (IOException e) {
			XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
		}
	}

	/**
	 * Create the key that will be used by secure store to identify the correct
	 * data
	 * 
	 * @param key
	 *            - specified key
	 * @return Created key as 'XS + key'
	 */
	private static String buildkey(String key) {
		// For example, key "user" is stored as "XSuser", which keeps these entries separate from
		// unprefixed keys.
		return new StringBuilder("XS").append(key).toString();
	}

}
