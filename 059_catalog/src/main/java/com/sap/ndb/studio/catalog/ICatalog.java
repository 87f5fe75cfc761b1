package com.sap.ndb.studio.catalog;

/**
 * The root folder of the catalog tree of a system; its children are the schemas. A catalog may be
 * attached to a tenant of the system.
 */
public interface ICatalog extends ICatalogFolder {

	/**
	 * @return the name of the tenant this catalog is attached to, or null for the general catalog
	 */
	public String getTenantName();

	/**
	 * Resets the catalog to an unfiltered state without parent and children, so it can be reused
	 * for the same system.
	 */
	public void clear();
}
