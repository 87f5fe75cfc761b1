package com.sap.ndb.studio.jdbc;

import com.sap.ndb.studio.jdbc.i18n.Messages;

/**
 * This exception is thrown, if an attempt occurs to open a connection without a driver
 */
public class NoDriverException extends Exception {
	
	/**
	 * Keep this value fixed so serialized forms stay compatible.
	 */
	private static final long serialVersionUID = -1143977951555287457L;

	/**
	 * The message always comes from No_Drivers_Defined_YMSG.
	 */
	public NoDriverException() {
		super(Messages.No_Drivers_Defined_YMSG);
	}
}
