/*
 * Holds the metadata of one ini file as built by ConfigurationMetaData.update: its name, the
 * layered and hidden flags, the services text and four two-element flag arrays for the sap,
 * system, host and database levels. In each array, index 0 says whether the file applies at that
 * level and index 1 whether it is editable there. The getters read those indexes directly. The
 * arrays are stored as passed in.
 */
package com.sap.ndb.studio.admin.configuration;

public class ConfigurationMetaDataFile {

	/**
	 * Fields
	 */
	private String name;
	private boolean layered;
	// Array contains [0] for the flag itself and [1] for the editable flag
	private boolean[] sap;
	private boolean[] system;
	private boolean[] host;
	private boolean[] database;
	private String services;
	private boolean hidden;

	/**
	 * Each array must hold at least two elements, or the matching is*Editable getter throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public ConfigurationMetaDataFile(String name, boolean layered, boolean[] sap, boolean[] system, boolean[] host, boolean[] database,
			String services, boolean hidden) {
		super();
		this.name = name;
		this.layered = layered;
		this.sap = sap;
		this.system = system;
		this.host = host;
		this.database = database;
		this.services = services;
		this.hidden = hidden;
	}

	/**
	 * Methods
	 */
	public String getName() {
		return this.name;
	}

	public boolean isLayered() {
		return this.layered;
	}

	public boolean isSap() {
		return this.sap[0];
	}

	public boolean isSapEditable() {
		return this.sap[1];
	}

	public boolean isSystem() {
		return this.system[0];
	}

	public boolean isSystemEditable() {
		return this.system[1];
	}

	public boolean isHost() {
		return this.host[0];
	}

	public boolean isHostEditable() {
		return this.host[1];
	}

	public boolean isDatabase() {
		return this.database[0];
	}

	public boolean isDatabaseEditable() {
		return this.database[1];
	}

	public String getServices() {
		return this.services;
	}

	public boolean isHidden() {
		return this.hidden;
	}
}
