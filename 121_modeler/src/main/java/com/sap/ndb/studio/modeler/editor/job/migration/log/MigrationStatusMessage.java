package com.sap.ndb.studio.modeler.editor.job.migration.log;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;

import java.net.URI;
import java.util.List;

/**
 * Status message that also carries the migrated object's URI, its resulting objects, and a flag
 * for view compare results.
 */
public class MigrationStatusMessage extends StatusMessage implements IMigrationStatusMessage {

	private URI objectURI;
	/**
	 * Null until set. The setter stores the list reference it is given.
	 */
	private List<URI> resultedObjects;
	/**
	 * False unless set by the four-argument constructor or the setter.
	 */
	private boolean isViewCompareResults = false;

	/**
	 * Creates a status message with a specific type and a description
	 * 
	 * @param type
	 *            the status type
	 * @param description
	 *            the status description
	 */
	public MigrationStatusMessage(final IStatusMessage.StatusType type, final String description) {
		// The object URI stays null with this constructor and the exception constructor, until
		// setObjectURI is called.
		super(type, description);
	}

	/**
	 * Creates a status message with a specific type, description and exception
	 * 
	 * @param type
	 *            the status type
	 * @param description
	 *            the status description
	 * @param ex
	 *            the corresponding exception
	 */
	public MigrationStatusMessage(final IStatusMessage.StatusType type, final String description, final Exception ex) {
		super(type, description, ex);
	}

	/**
	 * Creates a status message with a specific type, description and {@link URI}
	 * 
	 * @param type
	 *            the status type
	 * @param description
	 *            the status description
	 * @param uri
	 *            the corresponding {@link URI}
	 */
	public MigrationStatusMessage(final IStatusMessage.StatusType type, final String description, URI uri) {
		super(type, description);
		this.objectURI = uri;
	}
	
	/**
	 * Creates a status message with a specific type, description and {@link URI}
	 * 
	 * @param type
	 *            the status type
	 * @param description
	 *            the status description
	 * @param uri
	 *            the corresponding {@link URI}
	 * @param isViewCompareResults
	 *            whether the message holds view compare results
	 */
	public MigrationStatusMessage(final IStatusMessage.StatusType type, final String description, URI uri, boolean isViewCompareResults) {
		super(type, description);
		this.objectURI = uri;
		this.isViewCompareResults = isViewCompareResults;
	}

	@Override
	public void setObjectURI(URI uri) {
		this.objectURI = uri;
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
	
	/**
	 * Getter name keeps the Is prefix of the field.
	 */
	public boolean getIsViewCompareResults() {
		return isViewCompareResults;
	}

	public void setIsViewCompareResults(boolean isViewCompareResults) {
		this.isViewCompareResults = isViewCompareResults;
	}

}
