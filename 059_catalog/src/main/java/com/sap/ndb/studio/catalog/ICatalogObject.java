package com.sap.ndb.studio.catalog;

/**
 * An object of the catalog named within a schema (schema, table, view, procedure, index...).
 */
public interface ICatalogObject extends IConnectionResource {

	/**
	 * @return the schema of this object; "" when it has none
	 */
	public String getSchema();

	/**
	 * @param schema
	 *            the new schema of this object
	 */
	public void setSchema(String schema);

	/**
	 * Returns the nearest catalog folder above this object.
	 * 
	 * @return the folder, or null
	 */
	public ICatalogFolder getCatalogFolder();

	/**
	 * Returns the name of the icon of this object, without path and extension (for example
	 * "table").
	 * 
	 * @return the icon name, or null when there is none
	 */
	public String getImageName();
}
