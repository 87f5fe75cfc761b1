package com.sap.ndb.studio.lcm.upd.ws.types;

import java.util.Locale;

/**
 * Contains ABAP system information such as ABAP instance number, ABAP client and ABAP language.
 */
public interface IAbapSystemInfo {

	/**
	 * Gets the abap instance number.
	 * @return the abap instance number
	 */
	public String getInstanceNumber();

	/**
	 * Gets the abap client number.
	 * @return the abap client number
	 */
	public String getClient();
	
	/**
	 * Gets the abap language
	 */
	public Locale getLanguage();

}
