package com.sap.ndb.studio.modeler.utils;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;

import java.net.URI;

/**
 * Status message of one object a job works on, carrying the object's URI so that later messages
 * about the same object can be attached to it.
 */
public class ImpactObjectStatusMessage extends StatusMessage {

	private URI objectURI;

	/**
	 * Creates an empty status message with no object.
	 */
	public ImpactObjectStatusMessage() {
		super();
	}

	/**
	 * Creates a status message about the given object.
	 *
	 * @param type
	 *            the status type
	 * @param description
	 *            the status description
	 * @param objectURI
	 *            the URI of the object the message is about
	 */
	public ImpactObjectStatusMessage(IStatusMessage.StatusType type, String description, URI objectURI) {
		super(type, description);
		this.objectURI = objectURI;
	}

	/**
	 * @return the URI of the object the message is about, or null
	 */
	public URI getObjectURI() {
		return objectURI;
	}
}
