package com.sap.ndb.studio.view.model.transformation;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

/**
 * A status message that also names the missing element and the entity expected to hold it, with
 * the entity's qualifier and catalog-only flag.
 */
public interface IMissingElementStatusMessage extends IStatusMessage {
	/**
	 * Returns the name of missing element
	 * @return String containing the name of missing element
	 */
	public String getMissingElementName();
	
	/**
	 * Returns the name of entity in which this missing element is present
	 * @return String containing the name of entity
	 */
	public String getEntityName();

	/**
	 * Returns the name qualifier of the entity
	 * @return String containing the qualifier of the entity
	 */
	public String getEntityNameQualifier();
	
	/**
	 * Returns whether the entity is present in the catalog only
	 * @return true if the entity is present in the catalog only, otherwise false
	 */
	public boolean isEntityCatalogOnly();
}
