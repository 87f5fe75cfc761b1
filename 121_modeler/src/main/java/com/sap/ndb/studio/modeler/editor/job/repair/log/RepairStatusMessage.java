/*
 * A status message that also records the URI of the object it reports on and the URIs of objects
 * the repair produced, both read by the HTML log writer.
 */
package com.sap.ndb.studio.modeler.editor.job.repair.log;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;

import java.net.URI;
import java.util.List;

public class RepairStatusMessage extends StatusMessage implements IRepairStatusMessage {

	/**
	 * Stays null unless set through the third constructor or the setter; the log's summary counts
	 * only messages where it is set.
	 */
	private URI objectURI;

	/**
	 * Null until set; the log writer treats null the same as an empty list.
	 */
	private List<URI> resultedObjects;

	public RepairStatusMessage(IStatusMessage.StatusType status, String code) {
		super(status, code);
	}

	public RepairStatusMessage(IStatusMessage.StatusType status, String code, Exception cause) {
		super(status, code, cause);
	}

	/**
	 * Passes the text to the same two-argument super constructor the first constructor uses for
	 * its code.
	 */
	public RepairStatusMessage(IStatusMessage.StatusType status, String message, URI objectURI) {
		super(status, message);
		this.objectURI = objectURI;
	}

	@Override
	public void setObjectURI(URI objectURI) {
		this.objectURI = objectURI;
	}

	@Override
	public URI getObjectURI() {
		return objectURI;
	}

	@Override
	public List<URI> getResultedObjects() {
		return resultedObjects;
	}

	@Override
	public void setResultedObjects(List<URI> resultedObjects) {
		this.resultedObjects = resultedObjects;
	}

}
