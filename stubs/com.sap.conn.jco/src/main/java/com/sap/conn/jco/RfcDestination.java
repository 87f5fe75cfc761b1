/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

import java.util.Properties;

/**
 * A destination built from the registered connection properties (jco.client.ashost, sysnr,
 * client, user ...). No RFC connection can be opened from here, so every call that needs the
 * system throws JCoException.
 */
final class RfcDestination implements JCoDestination {

	private final String name;

	private final Properties properties;

	RfcDestination(String name, Properties properties) {
		this.name = name;
		this.properties = properties;
	}

	@Override
	public JCoRepository getRepository() throws JCoException {
		throw notReachable(this, "read the function repository"); //$NON-NLS-1$
	}

	@Override
	public void ping() throws JCoException {
		throw notReachable(this, "ping the system"); //$NON-NLS-1$
	}

	@Override
	public JCoAttributes getAttributes() throws JCoException {
		throw notReachable(this, "read the system attributes"); //$NON-NLS-1$
	}

	/** The exception for an attempt to reach the system behind the destination. */
	static JCoException notReachable(JCoDestination destination, String action) {
		StringBuilder text = new StringBuilder("No RFC destination is reachable: cannot ").append(action); //$NON-NLS-1$
		if (destination instanceof RfcDestination) {
			RfcDestination rfc = (RfcDestination) destination;
			String host = rfc.properties.getProperty("jco.client.ashost", //$NON-NLS-1$
					rfc.properties.getProperty("jco.client.mshost", "")); //$NON-NLS-1$ //$NON-NLS-2$
			text.append(" on destination ").append(rfc.name); //$NON-NLS-1$
			text.append(" (application server ").append(host); //$NON-NLS-1$
			text.append(", system number ").append(rfc.properties.getProperty("jco.client.sysnr", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			text.append(", client ").append(rfc.properties.getProperty("jco.client.client", "")).append(')'); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		text.append(", because this installation has no RFC connector to open a connection."); //$NON-NLS-1$
		return new JCoException(text.toString());
	}
}
