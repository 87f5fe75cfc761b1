package com.sap.ndb.studio.service.common.interfaces.deliveryunit;

/**
 * The version of a delivery unit, as a whole and in its parts: major version, support package
 * (minor) and patch. The parts are kept as the server sends them, as strings.
 */
public class DeliveryUnitDetailedVersion {
	private String version;
	private String major;
	private String minor;
	private String patch;

	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getMajor() {
		return major;
	}
	public void setMajor(String major) {
		this.major = major;
	}
	public String getMinor() {
		return minor;
	}
	public void setMinor(String minor) {
		this.minor = minor;
	}
	public String getPatch() {
		return patch;
	}
	public void setPatch(String patch) {
		this.patch = patch;
	}
}
