package com.sap.ndb.planviz.model.xmlobject;

/**
 * A server location of an operator given as host and port.
 */
public class LocationObj implements IPlanObject {
	private final String host;
	private final int port;

	public LocationObj(String host, int port) {
		this.host = host;
		this.port = port;
	}

	/**
	 * The text that goes into the operator's comma-joined locations, e.g. "host1:30003".
	 */
	@Override
	public String toString() {
		return host + ":" + port; //$NON-NLS-1$
	}
}
