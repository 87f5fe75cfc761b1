/*
 * Stores a refresh interval for one system in the plugin preference store, under a key prefixed
 * with that system's name. The constructor first registers the store default of 0 and then loads,
 * so a system with nothing stored reads 0. Changes made through the setters stay in memory until
 * save writes them back.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * This class defines the memento for the {@link SystemMonitorSystemItem}.
 */
public class SystemMonitorSystemItemPreferences {

	private static final String PREF_NAME = "SYSTEMMONITOR";
	private static final String KEY_INTERVAL = "interval";

	private SAPSystemObject sapSystemObject;

	private int interval;

	public SystemMonitorSystemItemPreferences(SAPSystemObject sapSystemObject) {
		this.sapSystemObject = sapSystemObject;

		setDefault();

		load();
	}

	/**
	 * Returns the registered default of 0 when the key has no stored value, because setDefault has
	 * already run in the constructor.
	 */
	public final void load() {
		IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();

		interval = store.getInt(getNameFor(KEY_INTERVAL));

	}

	public void save() {
		IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();

		store.setValue(getNameFor(KEY_INTERVAL), interval);

	}

	public final void setDefault() {
		IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();

		// Default 0; the property page reads 0 as "system-specific settings disabled".
		store.setDefault(getNameFor(KEY_INTERVAL), 0);

	}

	public int getInterval() {
		return this.interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	/**
	 * Changes only the in-memory field; the store keeps its value until save is called.
	 */
	public void setToDefault() {
		this.interval = 0;
	}

	private String getNameFor(String key) {
		// Builds a key per system, e.g. a system named XYZ gives "XYZ.SYSTEMMONITOR.interval".
		return new StringBuilder().append(this.sapSystemObject.getName()).append(".").append(PREF_NAME).append(".").append(key).toString();
	}

}
