package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.IObjectWithDescription;

/**
 * The interface for anything with both IDd and Description(s)
 * 
 */
public interface IDObjectWithDescription extends IDObject,
		IObjectWithDescription {
	/**
	 * Returns the value of the '<em><b>Descriptions</b></em>' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Descriptions</em>' containment reference.
	 * @see #setDescriptions(Descriptions)
	 * 
	 * 
	 */
	Descriptions getDescriptions();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription#getDescriptions
	 * <em>Descriptions</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Descriptions</em>' containment reference.
	 * @see #getDescriptions()
	 * 
	 * 
	 */
	void setDescriptions(Descriptions value);

}
