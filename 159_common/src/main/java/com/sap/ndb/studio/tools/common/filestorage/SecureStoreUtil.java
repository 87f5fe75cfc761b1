/*
 * Static helpers that store, read and delete string and byte-array entries in the SecureStore
 * singleton. Every key is prefixed through buildkey, so key "X" is stored as "SQLSCRIPTX". Writes
 * and deletes flush the store at once. Storage and I/O exceptions are logged at debug level only:
 * reads then return null and writes return normally, so callers cannot tell a failure from a
 * missing entry.
 */
package com.sap.ndb.studio.tools.common.filestorage;

import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.tools.common.CommonPlugin;

import java.io.IOException;

import org.eclipse.equinox.security.storage.StorageException;

public final class SecureStoreUtil {

	/**
	 * Throws AssertionError, so any attempt to instantiate the class fails and only the static
	 * methods are usable.
	 */
	public SecureStoreUtil() {
		throw new AssertionError();
	}

	public static void secureStoreSet(String key, String value) {
		try {
			SecureStore.getInstance().put(buildkey(key), value, true);
			SecureStore.getInstance().flush();
		} catch (StorageException e) {
			CommonPlugin.getLogger().debug("Log: ", e);
		} catch (IOException exc) {
			CommonPlugin.getLogger().debug("Log: ", exc);
		}
	}

	public static void secureStoreSetByteArray(String key, byte[] value) {
		try {
			SecureStore.getInstance().putByteArray(buildkey(key), value, true);
			SecureStore.getInstance().flush();
		} catch (StorageException e) {
			CommonPlugin.getLogger().debug("Log: ", e);
		} catch (IOException exc) {
			CommonPlugin.getLogger().debug("Log: ", exc);
		}
	}

	/**
	 * Passes null as the default, so it returns null both when the entry is absent and when the
	 * read fails.
	 */
	public static String secureStroreGet(String arg) {
		String value = null;
		try {
			value = SecureStore.getInstance().get(buildkey(arg), null);
		} catch (StorageException e) {
			CommonPlugin.getLogger().debug("Log: ", e);
		}
		return value;
	}

	public static byte[] secureStroreGetByteArray(String arg) {
		byte[] value = null;
		try {
			value = SecureStore.getInstance().getByteArray(buildkey(arg), null);
		} catch (StorageException e) {
			CommonPlugin.getLogger().debug("Log: ", e);
		}
		return value;
	}

	/**
	 * Only the flush is guarded; the remove call runs first and an I/O failure in the flush is
	 * logged at debug level.
	 */
	public static void secureStroreDelete(String arg) {
		SecureStore.getInstance().remove(buildkey(arg));
		try {
			SecureStore.getInstance().flush();
		} catch (IOException exc) {
			CommonPlugin.getLogger().debug("Log: ", exc);
		}
	}

	/**
	 * Method construct the key
	 * 
	 */
	private static String buildkey(String key) {
		/**
		 * key construct with SQLSCRIPT(Used to Identify scripted engine secure
		 * storage entry) prefixed with the secure entry.
		 */
		return new StringBuilder("SQLSCRIPT").append(key).toString();
	}
}
