/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

import com.sap.mw.jco3.eclipse.Registry;

import java.util.Properties;

/**
 * Finds destinations by the name under which their connection properties were registered.
 */
public final class JCoDestinationManager {

	private JCoDestinationManager() {
	}

	/**
	 * The destination registered under the name with
	 * {@code Registry.getDestinationDataRegistry().register(properties)}.
	 */
	public static JCoDestination getDestination(String destinationName) throws JCoException {
		Properties properties = Registry.getDestinationDataRegistry().getDestinationProperties(destinationName);
		if (properties == null) {
			throw new JCoException("Destination " + destinationName + " is not registered"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new RfcDestination(destinationName, properties);
	}
}
