/*
 * Mutable holder behind ISAPSystemProperties: callers set the XS host, port, secure flag,
 * credentials, system ID and open flag through plain setters, then read them back through the
 * interface getters. Fields start at Java defaults (null strings, port 0, false flags), and no
 * setter checks its input.
 */
package com.sap.ndb.studio.service.common.interfaces;

public class SAPSystemProperties implements ISAPSystemProperties {

	private String xsHost;
	/**
	 * Stays 0 until setXsPort is called.
	 */
	private int xsPort;
	private boolean secureXS;
	private String username;
	private String password;
	private String systemId;
	private boolean isOpen;


	/**
	 * Returns the same field as getXSHost; both spellings read one value.
	 */
	public String getXsHost() {
		return this.xsHost;
	}

	public void setXsHost(String xsHost) {
		this.xsHost = xsHost;
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/** @deprecated */
	@Deprecated
	public void setProxyHost(String proxyHost) {
		// No-op
	}

	public void setSecureXS(boolean secureXS) {
		this.secureXS = secureXS;
	}

	@SuppressWarnings("all")
	public void setPassword(String password) {
		this.password = password;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}

	@Override
	public String getXSHost() {
		return this.xsHost;
	}

	@Override
	public boolean isSecureXS() {
		return this.secureXS;
	}

	@Override
	public String getUserName() {
		return this.username;
	}

	@Override
	@SuppressWarnings("all")
	public String getPassword() {
		return this.password;
	}

	@Override
	public String getSystemId() {
		return this.systemId;
	}

	@Override
	public boolean isOpen() {
		return this.isOpen;
	}


	public void setXsPort(int port) {
		this.xsPort = port;
	}

	@Override
	public int getXSPort() {
		return this.xsPort;
	}

	/**
	 * Same value as getXSPort, under the other spelling.
	 */
	public int getXsPort() {
		return this.xsPort;
	}

	/** @deprecated */
	@Deprecated
	public void setProxyPort(int proxyPort) {
		// No-op
	}

}
