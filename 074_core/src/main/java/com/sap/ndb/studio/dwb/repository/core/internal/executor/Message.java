/*
 * Base for messages that hold exactly one header, either passed in directly or parsed from a JSON
 * string using the server time zone; toString prints that header.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.dwb.repository.core.executor.IMessage;
import com.sap.ndb.studio.dwb.repository.core.executor.IMessageHeader;

import java.util.TimeZone;

import org.eclipse.core.runtime.Assert;

/**
 * abstract base class for {@link IMessage} implementations.
 * 
 */
public abstract class Message implements IMessage {
	private final IMessageHeader header;

	/**
	 * @param header
	 *            the message header, must not be null
	 */
	public Message(final IMessageHeader header) {
		// Eclipse Assert.isLegal throws IllegalArgumentException on a false condition, so a null
		// header fails at construction.
		Assert.isLegal(header != null, "Parameter header must not be null");
		this.header = header;
	}

	public Message(final String jsonString, final TimeZone serverTimezone) {
		final JsonParser parser = new JsonParser(serverTimezone);
		// Parsing interprets time values against the given server time zone.
		header = parser.parseMessageHeader(jsonString);
	}

	/**
	 * @see com.sap.ndb.studio.dwb.repository.core.executor.IMessage#getHeader()
	 */
	@Override
	public IMessageHeader getHeader() {
		return header;
	}

	@Override
	public String toString() {
		return String.valueOf(getHeader());
	}
}
