package com.sap.ndb.studio.catalog;

/**
 * An object (for example a node of another navigator tree) that can supply the catalog connection
 * resource it stands for.
 */
public interface IConnectionResourceProvider {

	/**
	 * @return the connection resource, or null when there is none
	 */
	public IConnectionResource getConnectionResource();
}
