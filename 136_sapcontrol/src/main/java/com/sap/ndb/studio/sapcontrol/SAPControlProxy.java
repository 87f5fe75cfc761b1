/*
 * Holds a proxy server's host, port and optional login, all set once in the constructor and
 * afterwards only read.
 */
package com.sap.ndb.studio.sapcontrol;

/**
 * Class representing a proxy
 * 
 */
public class SAPControlProxy  {
	
	private String proxyHost;
	private int proxyPort;
	private SAPControlCredentials proxyAuthorization;
	
	public SAPControlProxy(String proxyHost, int proxyPort, String proxyUser, String proxyPassword){
		this.proxyHost = proxyHost;
		this.proxyPort = proxyPort;
		// A login is built only when both user and password are non-null and non-empty; otherwise
		// proxyAuthorization stays null, which means the proxy is used without a login.
		if (proxyUser != null && proxyUser.length() > 0 && proxyPassword != null && proxyPassword.length() > 0) {
			this.proxyAuthorization = new SAPControlCredentials(proxyUser, proxyPassword);
		}
	}
	
	public String getProxyHost() {
		return proxyHost;
	}
	
	public int getProxyPort() {
		return proxyPort;
	}
	
	public SAPControlCredentials getProxyAuthorization() {
		return proxyAuthorization;
	}
}
