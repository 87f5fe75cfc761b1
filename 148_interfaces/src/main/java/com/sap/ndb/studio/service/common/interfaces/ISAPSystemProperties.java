package com.sap.ndb.studio.service.common.interfaces;

/**
 * Connection data for one system, passed to a factory service to obtain a configuration, delivery
 * unit or feature service.
 */
public interface ISAPSystemProperties {

	/**
	 * A unique system ID
	 * @return System ID
	 */
	String getSystemId();

	/**
	 * The host of the XS engine. e.g. 10.11.12.13 or example.com
	 * @return host of the XS engine
	 */
	String getXSHost();

	/**
	 * The port of the XS engine. e.g. 8080 or 1080
	 * @return port of the XS engine
	 */
	int getXSPort();

	/**
	 * The username for authentication.
	 * @return username for authentication
	 */
	String getUserName();

	/**
	 * The password for authentication.
	 * @return password for authentication
	 */
	String getPassword();

	/**
	 * Connection secured.
	 * @return whether connection is secured
	 */
	boolean isSecureXS();

	/**
	 * SAPSystemProperties returns the last setOpen value, false by default.
	 */
	boolean isOpen();

}
