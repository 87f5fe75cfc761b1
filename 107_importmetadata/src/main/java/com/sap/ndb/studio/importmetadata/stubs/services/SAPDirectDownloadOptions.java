package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Data transfer by direct download to a local directory.
 */
public class SAPDirectDownloadOptions implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String localDirectory;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public SAPDirectDownloadOptions() {
	}

	public String getLocalDirectory() {
		return localDirectory;
	}

	public void setLocalDirectory(String localDirectory) {
		this.localDirectory = localDirectory;
	}
}
