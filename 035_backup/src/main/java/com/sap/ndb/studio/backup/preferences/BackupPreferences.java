/*
 * Defines the keys and default values for three integer backup settings, registers those defaults
 * in a preference store, and reads the current values back. initializeDefaultPreferences must run
 * for the store to hold defaults, for example for a restore-defaults action on the preference
 * page. The getters do not depend on it, since each one falls back to its own constant whenever
 * the store yields no positive number.
 */
package com.sap.ndb.studio.backup.preferences;

import com.sap.ndb.studio.backup.BackupPlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class BackupPreferences extends AbstractPreferenceInitializer {
	
	final public static int DEFAULT_UPDATE_SECONDS = 30;
	final public static int DEFAULT_MAX_SQL_OBJECTS = 1000;
	final public static int DEFAULT_CONNECTION_TIMEOUT = 60;
	
	//-----------------------------------------------------------------
	// keys for backup preference storage
	final public static String KEY_MAX_SQL_OBJECTS_INT = "maxSQLObjectsInteger"; //$NON-NLS-1$
	final public static String KEY_SECONDS_UPDATE_INT = "secondsUpdateInterval"; //$NON-NLS-1$
	final public static String KEY_CONNECT_TIMEOUT_S_INT = "secondsConnectTimeout"; //$NON-NLS-1$

	private final IPreferenceStore store;

	
	/**
	 * Binds to the plug-in's store; the other constructor accepts any store.
	 */
	public BackupPreferences() {
		this(BackupPlugin.getDefault().getPreferenceStore());
	}

	public BackupPreferences(IPreferenceStore store) {
		this.store = store;
	}

	@Override
	public void initializeDefaultPreferences() {
		
		// setDefault only sets the fallback the store reports for a key with no explicit value;
		// values the user has saved are left as they are.
		store.setDefault(KEY_CONNECT_TIMEOUT_S_INT, DEFAULT_CONNECTION_TIMEOUT);
		store.setDefault(KEY_MAX_SQL_OBJECTS_INT, DEFAULT_MAX_SQL_OBJECTS);		
		store.setDefault(KEY_SECONDS_UPDATE_INT, DEFAULT_UPDATE_SECONDS);

	}

	public int getConnectionTimeout() {
		int value = DEFAULT_CONNECTION_TIMEOUT;
		value = retrieveInt(KEY_CONNECT_TIMEOUT_S_INT, value);
		return value;	
	}

	public int getMaxSQLObjects() {
		int value = DEFAULT_MAX_SQL_OBJECTS;
		value = retrieveInt(KEY_MAX_SQL_OBJECTS_INT, value);
		return value;	
	}

	public int getUpdateSeconds() {
		int value = DEFAULT_UPDATE_SECONDS;
		value = retrieveInt(KEY_SECONDS_UPDATE_INT, value);
		return value;	
	}

	/**
	 * Returns the stored value for the key if it is positive, otherwise the given fallback.
	 */
	private int retrieveInt(String key, int value) {
		// getInt yields 0 for a missing key or unparsable text, so zero and negatives both take
		// the fallback: a stored 0 or -5 for the update interval returns 30.
		int retrieved = store.getInt(key);
		if (retrieved > 0) {
			value = retrieved;
		}
		return value;
	}

	IPreferenceStore getStore() {
		return store;
	}
}
