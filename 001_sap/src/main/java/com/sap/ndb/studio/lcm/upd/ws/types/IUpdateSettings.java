package com.sap.ndb.studio.lcm.upd.ws.types;

import java.util.Locale;

/**
 * Java representation of the <i>UpdateSettings</i> XML complex type.
 */
public interface IUpdateSettings {

	/**
	 * Gets the current locale.
	 * @return the current locale
	 */
	public Locale getCurrentLocale();

}
