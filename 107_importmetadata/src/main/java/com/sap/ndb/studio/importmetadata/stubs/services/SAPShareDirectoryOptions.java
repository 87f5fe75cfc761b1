package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Data transfer through a directory shared with the application server.
 */
public class SAPShareDirectoryOptions implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String localDirectory;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public SAPShareDirectoryOptions() {
	}

	public String getLocalDirectory() {
		return localDirectory;
	}

	public void setLocalDirectory(String localDirectory) {
		this.localDirectory = localDirectory;
	}
}
