package com.sap.ndb.studio.lcm.upd.ws.types;

import java.util.Date;

/**
 * An information message about progress of the update operation.
 */
public interface IProgressMessage {

	/**
	 * Returns the message text.
	 */
	public String getMessage();
	
	/**
	 * Returns the date of the message.
	 */
	public Date getMessageDate();

}
