/*
 * Holds one system host's name, fixed at construction, together with five network attributes that
 * start as null and are filled in separately through their setters.
 */
package com.sap.ndb.studio.datamodel.manager;

public class SAPSystemNetInfo {
	// SystemHost name - is a attribute from system host information
	private String hostName;

	/**
	 * These net fields stay null until their setters run, and the setters store whatever they are
	 * given, null or empty included.
	 */
	private String netRealHostName;
	private String netIPAddresses;
	private String netHostNames;
	private String netPublicName;
	private String netDomain;

	/**
	 * Sets only the host name, which has no setter, so it cannot change afterwards.
	 */
	public SAPSystemNetInfo(String hostName) {
		this.hostName = hostName;
	}

	public String getHostName() {
		return hostName;
	}

	public String getNetRealHostName() {
		return netRealHostName;
	}

	public void setNetRealHostName(String netRealHostName) {
		this.netRealHostName = netRealHostName;
	}

	public String getNetIPAddresses() {
		return netIPAddresses;
	}

	public void setNetIPAddresses(String netIPAddresses) {
		this.netIPAddresses = netIPAddresses;
	}

	public String getNetHostNames() {
		return netHostNames;
	}

	public void setNetHostNames(String netHostNames) {
		this.netHostNames = netHostNames;
	}

	public String getNetPublicName() {
		return netPublicName;
	}

	public void setNetPublicName(String netPublicName) {
		this.netPublicName = netPublicName;
	}

	public String getNetDomain() {
		return netDomain;
	}

	public void setNetDomain(String netDomain) {
		this.netDomain = netDomain;
	}
}
