package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Contains ABAP system information, proxy settings, the SMP host and the SMP credentials.
 */
public interface ISmpDownloadConfiguration {

	/**
	 * Gets the ABAP system information.
	 * @return the ABAP system information
	 */
	public IAbapSystemInfo getAbapSystemInfo();

	/**
	 * Gets the proxy settings for the download.
	 * @return the proxy settings
	 */
	public IProxySettings getProxySettings();

	/**
	 * Gets the SMP host parameter.
	 * @return the SMP host
	 */
	public IHostName getSmpHost();

	/**
	 * Gets the SMP credentials.
	 * @return the SMP credentials
	 */
	public ICredentials getSmpCredentials();
}
