package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.catalog.IConnectionResource;

/**
 * Interface ISourcesFolder. An interface that contains sources.
 */
public interface ISourcesFolder {

	/**
	 * Gets the connection resource.
	 * 
	 * @return the connection resource
	 */
	IConnectionResource getConnectionResource();

}
