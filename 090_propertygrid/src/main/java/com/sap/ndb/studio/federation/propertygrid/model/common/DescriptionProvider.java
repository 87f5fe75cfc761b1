package com.sap.ndb.studio.federation.propertygrid.model.common;

import org.eclipse.emf.ecore.EObject;

/**
 * Mixed into model objects that carry a free-text description. Entity combines it with
 * NameProvider.
 */
public interface DescriptionProvider extends EObject {
	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider#getDescription <em>Description</em>}' attribute.
	 */
	void setDescription(String value);

} // DescriptionProvider
