package com.sap.ndb.studio.federation.model.catalog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Class AdapterObject. The model class for catalog representation of one adapter
 */
public class AdapterObject {

	private String adapterName;

	/** The adapter configuration. */
	private String adapterConfiguration;

	/** The properties. */
	private Map<String, String> properties = new HashMap<String, String>();

	/** The system adapter. */
	private boolean systemAdapter;

	/** The locations. */
	private Set<String> locations = new HashSet<String>();

	private Set<String> agentNames = new HashSet<String>();

	/**
	 * @param adapterName the adapterName
	 */
	public AdapterObject(String adapterName) {
		this.adapterName = adapterName;
	}

	/**
	 * Gets the adapter configuration.
	 * 
	 * @return the adapter configuration
	 */
	public String getAdapterConfiguration() {
		return this.adapterConfiguration;
	}

	/**
	 * Sets the adapter configuration.
	 * 
	 * @param adapterConfiguration the new adapter configuration
	 */
	public void setAdapterConfiguration(String adapterConfiguration) {
		this.adapterConfiguration = adapterConfiguration;
	}

	/**
	 * Checks if is system adapter.
	 * 
	 * @return true, if is system adapter
	 */
	public boolean isSystemAdapter() {
		return this.systemAdapter;
	}

	/**
	 * Sets the system adapter.
	 * 
	 * @param systemAdapter the new system adapter
	 */
	public void setSystemAdapter(boolean systemAdapter) {
		this.systemAdapter = systemAdapter;
	}

	/**
	 * @return the locations
	 */
	public Set<String> getLocations() {
		// Returns the live set rather than a copy. Callers fill locations in place, and adding the
		// same value twice keeps one entry.
		return this.locations;
	}

	/**
	 * Gets the name.
	 * 
	 * @return the name
	 */
	public String getAdapterName() {
		return this.adapterName;
	}

	/**
	 * Gets the properties.
	 * 
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		// Returns the live map. Properties put here, such as "display_name", change what
		// getAdapterDisplayName returns.
		return this.properties;
	}

	/**
	 * @return the set of agents
	 */
	public Set<String> getAgentNames() {
		// Returns the live set, so agents are added in place with duplicates collapsed.
		return agentNames;
	}

	/**
	 * @return The display name of the adapter. The property "display_name" has precedence. If this property is missing then the
	 *         adapter_name is used
	 */
	public String getAdapterDisplayName() {
		// The "display_name" property wins only when it is non-null and non-empty. For example, an
		// empty display_name still falls back to the adapter name.
		String ret = adapterName;
		String display_name = properties.get("display_name");
		if (display_name != null && !display_name.isEmpty()) {
			ret = display_name;
		}

		return ret;
	}
}
