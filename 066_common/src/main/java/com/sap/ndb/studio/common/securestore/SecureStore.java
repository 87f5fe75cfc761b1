package com.sap.ndb.studio.common.securestore;

import com.sap.ndb.studio.common.CommonPlugin;
import com.sap.ndb.studio.common.i18n.Messages;

import java.io.IOException;

import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.security.storage.ISecurePreferences;
import org.eclipse.equinox.security.storage.SecurePreferencesFactory;
import org.eclipse.equinox.security.storage.StorageException;

/**
 * Class providing access to the secure store, which is a central location in the store a password can be stored.
 */
public class SecureStore {

	public static enum SecureStoreState {LOCKED, UNLOCKED, PENDING};
	private static final String SECURE_NODE = "/com.sap.ndb.studio";
	/**
	 * The key name includes the OS and architecture, so each platform keeps its own marker entry.
	 * isOpen() lets this key through even before the store is unlocked, which is what allows
	 * open() to probe it.
	 */
	private static final String KEY_DEFAULT = "default_" + Platform.getOS() + "_" + Platform.getOSArch();
	private static SecureStore instance = null;

	private ISecurePreferences securePreferences;
	/**
	 * Starts as PENDING. It is volatile because open() reads it outside any lock.
	 */
	private volatile SecureStoreState state = SecureStoreState.PENDING;
	/**
	 * Read without a lock. While one thread is inside the opening block, other callers of open()
	 * return false at once instead of waiting.
	 */
	private volatile boolean dialogOpen = false;

	public SecureStore() {
		this.securePreferences = SecurePreferencesFactory.getDefault().node(SECURE_NODE);
	}

	/**
	 * Creates the shared instance lazily. The constructor is public, so separately constructed
	 * instances keep their own state.
	 */
	public static synchronized SecureStore getInstance() {
		if (instance == null) {
			instance = new SecureStore();
		}
		return instance;
	}

	/**
	 * Method for open the secure store and set the master password if it doesn't have one yet
	 * @return true if the secure store is open
	 */
	public boolean open() {
		if (CommonPlugin.debug) CommonPlugin.tracer.traceEntry("/debug");
		if (CommonPlugin.debug) CommonPlugin.tracer.traceDumpStack("/debug");

		try {
			// LOCKED persists: open() keeps returning false until unlock() moves the state back to
			// PENDING.
			if (state == SecureStoreState.LOCKED) {
				System.out.println("Secure store state:" + state);
				new Exception().printStackTrace();
				return false;
			}
			if (state == SecureStoreState.PENDING) {
				// Another thread is opening the store, and state is still PENDING here, so this
				// returns false.
				if (dialogOpen){
					return state == SecureStoreState.UNLOCKED;
				} else {
					synchronized (this) {
						dialogOpen = true;
						if (CommonPlugin.debug) CommonPlugin.tracer.trace("/debug", "Opening secure store");
						try {
							// Works while PENDING because isOpen() admits KEY_DEFAULT. Writing the
							// marker encrypted when it is absent is how the store gets its master
							// password set up.
							String v = get(KEY_DEFAULT, "");
							if (v.equals("")) {
								this.put(KEY_DEFAULT, "1", true);
							}
							this.state = SecureStoreState.UNLOCKED;
						} catch (StorageException e1) {
							this.state = SecureStoreState.LOCKED;
							CommonPlugin.getLogger().log(Messages.SECURE_STORE_OPEN_ERR_notr, e1);
							// Code 4 is the one thrown by this class's accessors. Either way
							// open() ends up returning false, because state is LOCKED.
							if (e1.getErrorCode() == 4) {
								return false;
							}
						} finally {
							// Cleared even when an exception escapes, so later callers are not
							// left returning false.
							dialogOpen = false;
							if (CommonPlugin.debug) CommonPlugin.tracer.trace("/debug", String.format("Finished opening secure store with state %s", state));
						}
					}
				}
			}
			return state == SecureStoreState.UNLOCKED;
		} finally {
			if (CommonPlugin.debug) CommonPlugin.tracer.traceExit("/debug", state);
		}
	}

	/**
	 * Convenience function for getting the secured string from the secure store
	 * @param node Secure store key
	 * @param def Default value
	 * @return String value from the secure store
	 * @throws StorageException
	 */
	public synchronized String get(String node, String def) throws StorageException {
		// Before the store is unlocked, only KEY_DEFAULT can be read. Any other key fails with
		// error code 4.
		if (isOpen(node)) {
			return securePreferences.get(node, def);
		} else {
			throw new StorageException(4, "Secure store is not open");
		}
	}

	/**
	 * Convenience function for adding the secured string into the secure store
	 * @param node Secure store key
	 * @param value Value to store
	 * @param encrypt Flag to activate encryption
	 * @throws StorageException
	 */
	public synchronized void put(String node, String value, boolean encrypt) throws StorageException {
		if (isOpen(node)) {
			securePreferences.put(node, value, encrypt);
		} else {
			throw new StorageException(4, "Secure store is not open");
		}
	}

	/**
	 * Convenience function for getting the secured byte array from the secure store
	 * @param node Secure store key
	 * @param def Default value
	 * @return byte array value from the secure store
	 * @throws StorageException
	 */
	public synchronized byte[] getByteArray(String node, byte[] def) throws StorageException {
		if (isOpen(node)) {
			return securePreferences.getByteArray(node, def);
		} else {
			throw new StorageException(4, "Secure store is not open");
		}
	}

	/**
	 * Convenience function for adding the secured byte array into the secure store
	 * @param node Secure store key
	 * @param value Value to store
	 * @param encrypt Flag to activate encryption
	 * @throws StorageException
	 */
	public synchronized void putByteArray(String node, byte[] value, boolean encrypt) throws StorageException {
		if (isOpen(node)) {
			securePreferences.putByteArray(node, value, encrypt);
		} else {
			throw new StorageException(4, "Secure store is not open");
		}
	}

	/**
	 * Method for removing keys from the secure store
	 * @param node Key to be removed
	 */
	public synchronized void remove(String node) {
		// Unlike put and get, this does nothing, and throws nothing, when the store is not open.
		if (isOpen(node)) {
			securePreferences.remove(node);
		}
	}

	/**
	 * Flushes whatever the state is. No isOpen() check here.
	 */
	public synchronized void flush() throws IOException {
		securePreferences.flush();
	}

	/**
	 * Set the secure store state into pending state
	 */
	public synchronized void unlock() {
		// Does not unlock anything itself. It resets the state so the next open() tries again,
		// even after LOCKED.
		this.state = SecureStoreState.PENDING;
	}

	/**
	 * While UNLOCKED every key passes. Otherwise only KEY_DEFAULT passes, and a null node throws
	 * NullPointerException.
	 */
	protected boolean isOpen(String node) {
		if (this.state == SecureStoreState.UNLOCKED || node.equals(KEY_DEFAULT)) {
			return true;
		}
		return false;
	}
}
