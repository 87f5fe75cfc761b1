package com.sap.ndb.studio.federation.propertygrid.model.common;

import java.util.Date;

/**
 * An entity that carries creation and modification dates and a property list. Besides the raw
 * list, it offers a lookup of a property's value by property name.
 */
public interface FirstClassEntity extends Entity, PropertyProvider {
	/**
	 * Returns the value of the '<em><b>Date Created</b></em>' attribute.
	 */
	Date getDateCreated();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.FirstClassEntity#getDateCreated <em>Date Created</em>}' attribute.
	 */
	void setDateCreated(Date value);

	/**
	 * Returns the value of the '<em><b>Date Modified</b></em>' attribute.
	 */
	Date getDateModified();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.FirstClassEntity#getDateModified <em>Date Modified</em>}' attribute.
	 */
	void setDateModified(Date value);

	/**
	 * Returns the value of the property with the given name.
	 */
	String getPropertyValue(String propertyName);

} // FirstClassEntity
