package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Java representation of the <i>ProxySettings</i> XML complex type.
 */
public interface IProxySettings {

	/**
	 * Gets the proxy host and port.
	 * @return the proxy host and port
	 */
	public IHostNameAndPort getProxyHostAndPort();

	/**
	 * Returns a boolean indicating whether or not the proxy is used for update.
	 */
	public boolean isProxyUsed();

	/**
	 * Gets the proxy credentials.
	 * @return the proxy credentials
	 */
	public ICredentials getProxyCredentials();

	/**
	 * Returns a boolean indicating whether or not proxy authentication is used for update.
	 */
	public boolean isProxyAuthUsed();

}
