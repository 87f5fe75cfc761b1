/*
 * Abstract base for configuration tree elements that records which layers (SAP, system, database,
 * host) an element belongs to, plus its top layer.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.AdminElement;

public abstract class ConfigurationLayered extends AdminElement {

	protected boolean sap;
	protected boolean system;
	protected boolean database;
	protected boolean host;
	
	protected ConfigurationContent.CONFIGURATION_LAYER topLayer;

	/**
	 * Resets every layer flag to false and the top layer to null.
	 */
	public void clear() {
		sap = false;
		system = false;
		database = false;
		host = false;
		topLayer = null;
	}
	
	public boolean isSap() {
		return sap;
	}

	public boolean isSystem() {
		return system;
	}

	public boolean isDatabase() {
		return database;
	}
	
	public boolean isHost() {
		return host;
	}
	
	public ConfigurationContent.CONFIGURATION_LAYER getTopLayer() {
		return topLayer;
	}
	
}
