/*
 * Stand-in for the RFC connector (JCo) Eclipse integration: the registry of connection properties from
 * which JCoDestinationManager builds destinations.
 */
package com.sap.mw.jco3.eclipse;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Holds connection properties under destination names. One system, system number, client and
 * user give one name; registering them again replaces the stored properties, e.g. a new password.
 */
public final class DestinationDataRegistry {

	private final Map<String, Properties> destinations = new HashMap<String, Properties>();

	DestinationDataRegistry() {
	}

	/**
	 * Stores a copy of the jco.client.* properties and returns the destination name to pass to
	 * JCoDestinationManager.getDestination.
	 */
	public synchronized String register(Properties properties) {
		Properties copy = new Properties();
		copy.putAll(properties);
		String host = copy.getProperty("jco.client.ashost", copy.getProperty("jco.client.mshost", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String name = host + '_' + copy.getProperty("jco.client.sysnr", "") + '_' //$NON-NLS-1$ //$NON-NLS-2$
				+ copy.getProperty("jco.client.client", "") + '_' + copy.getProperty("jco.client.user", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		destinations.put(name, copy);
		return name;
	}

	/** A copy of the properties registered under the name, or null when there are none. */
	public synchronized Properties getDestinationProperties(String destinationName) {
		Properties stored = destinations.get(destinationName);
		if (stored == null) {
			return null;
		}
		Properties copy = new Properties();
		copy.putAll(stored);
		return copy;
	}
}
