package com.sap.ndb.studio.importmetadata.stubs.xsd;

/**
 * Reply to a ping: the server version.
 */
public class PingVersion implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String version;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public PingVersion() {
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
