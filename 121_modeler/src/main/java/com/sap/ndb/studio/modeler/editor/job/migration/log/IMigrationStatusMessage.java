package com.sap.ndb.studio.modeler.editor.job.migration.log;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.net.URI;
import java.util.List;

/**
 * The IMigrationStatusMessage interface represents a status message with additional metadata like a status type (error etc.),
 * a description and a corresponding {@link URI}
 * 
 *
 */

public interface IMigrationStatusMessage extends IStatusMessage{
	

	/**
	 * @param uri the object URI to set
	 */
	public void setObjectURI(URI uri);

	/**
	 * @return the object URI
	 */
	
	public URI getObjectURI();
	
	
	/**
	 * URIs of objects produced for this message's object. MigrationStatusMessage leaves this null
	 * until it is set.
	 */
	public List<URI> getResultedObjects();

	public void setResultedObjects(List<URI> resultedObjects);
	
}
