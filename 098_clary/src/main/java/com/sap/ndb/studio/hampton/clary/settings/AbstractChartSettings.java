package com.sap.ndb.studio.hampton.clary.settings;

public abstract class AbstractChartSettings {
	
	public AbstractChartSettings() {
		// Runs before subclass field initializers, so subclass fields given initializers would
		// overwrite these defaults.
		setDefaultSettings();
	}

	/**
	 * Override to set the default settings for that class, and be sure to call the parent implementation.<br/>
	 * Will be called on initialization.
	 */
	public abstract void setDefaultSettings();
}
