package com.sap.ndb.studio.tools.common.resource.management;

/**
 * The Interface ICatalogConnectionResource.
 */
public interface ICatalogConnectionResource extends IGenericResource{

	/**
	 * Gets the schema.
	 *
	 * @return the schema
	 */
	String getSchema();
}
