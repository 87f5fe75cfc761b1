package com.sap.ndb.studio.sdk.repository.impl;

import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.repository.IObjectStatusMessage;

import java.net.URI;

/**
 * Implementation class for status message for an object, holding the
 * relative URI of the file it refers to.
 *
 */
public class ObjectStatusMessage extends StatusMessage implements IObjectStatusMessage {

	private URI relativeURI;

	/**
	 * Only the URI is stored here, and there is no setter for it. Status and message stay as the
	 * no-argument StatusMessage constructor leaves them.
	 */
	public ObjectStatusMessage(URI relativeURI) {
		super();
		this.relativeURI = relativeURI;
	}

	@Override
	public URI getRelativeFileURI() {
		return relativeURI;
	}

}
