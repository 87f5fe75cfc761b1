package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.backup.i18n.Messages;

/**
 * To be used when backup privileges are missing.
 *
 */
public class MissingPrivilegesException extends Exception {
	
	private static final long serialVersionUID = 9115156729337516692L;
	/**
	 * The message is fixed; this exception carries no cause and no custom text.
	 */
	private String msg = Messages.MissingPrivilegesException_MISSING_PRIVILEGES_XMSG;

	@Override
	public String getMessage() {
		return msg;
	}

}
