package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.catalog.IConnectionResource;

/**
 * Interface IFederationCatalogModel. Represents model object that belongs to a connection resource
 */
public interface IFederationCatalogModel {

	/**
	 * @return the name of the object
	 */
	String getName();

	/**
	 * Returns the root of the representing object
	 * 
	 * @return the root of the object
	 */
	IConnectionResource getConnectionResource();

}
