/*
 * Immutable message text paired with the Date it carries, both required non-null. The Date is kept
 * by reference, so changing it elsewhere changes this message's time.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressMessage;

import java.util.Date;

public final class ProgressMessage implements IProgressMessage {
	
	private final String message;
	private final Date messageDate;
	
	public ProgressMessage(String pMessage, Date pMessageDate) {
		Ensure.argumentNotNull(pMessage);
		Ensure.argumentNotNull(pMessageDate);
		
		message = pMessage;
		messageDate = pMessageDate;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public Date getMessageDate() {
		return messageDate;
	}

}
