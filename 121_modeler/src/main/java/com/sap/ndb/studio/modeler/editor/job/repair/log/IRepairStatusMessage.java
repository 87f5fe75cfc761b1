package com.sap.ndb.studio.modeler.editor.job.repair.log;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.net.URI;
import java.util.List;

/**
 * Extends the IStatusMessage to add functionality related to repair job and feeds data related to
 * job summary & details separately
 *
 */
public interface IRepairStatusMessage extends IStatusMessage {

	/**
	 * Set the URI of the object for which repair is getting triggered.
	 *
	 * @param objectURI
	 */
	public void setObjectURI(URI objectURI);

	/**
	 * Get the URI of the object for which repair is getting triggered.
	 *
	 * @return uri.
	 */
	public URI getObjectURI();

	/**
	 * Get the list of URI of different objects which were produced as a result of repair.
	 *
	 * @return list of resulted object URIs.
	 */
	public List<URI> getResultedObjects();

	/**
	 * sets the list of URI of different objects which were produced as a result of repair.
	 *
	 * @param resultedObjects
	 */
	public void setResultedObjects(List<URI> resultedObjects);
}
