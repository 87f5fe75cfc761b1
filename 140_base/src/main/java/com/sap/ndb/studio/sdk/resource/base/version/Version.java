/*
 * Mutable holder of a version string; getVersion returns null until setVersion is called.
 */
package com.sap.ndb.studio.sdk.resource.base.version;

public class Version implements IVersion {
	private String version;
	
	@Override
	public String getVersion() {
		return version;
	}

	public void setVersion(final String versionNumber) {
		this.version = versionNumber;
	}
}
