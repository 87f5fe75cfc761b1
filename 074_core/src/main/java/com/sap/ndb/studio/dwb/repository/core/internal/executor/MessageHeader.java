/*
 * A message header that adds nothing to its parent record beyond passing the server time zone
 * through.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.dwb.repository.core.executor.IMessageHeader;

import java.util.TimeZone;

public class MessageHeader extends DataRecord implements IMessageHeader {
	public MessageHeader(TimeZone serverTimezone) {
		super(serverTimezone);
	}
}
