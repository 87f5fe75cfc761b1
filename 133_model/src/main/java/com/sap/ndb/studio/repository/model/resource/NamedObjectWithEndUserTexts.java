package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;

/**
 * The interface for anything with Name and EndUserTexts, which is not an ID. Can be fuzzy, can be even class name of the object
 * 
 */
public interface NamedObjectWithEndUserTexts extends NamedObject,
		IObjectWithEndUserTexts {
	/**
	 * Returns the value of the '<em><b>End User Texts</b></em>' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>End User Texts</em>' containment reference.
	 * @see #setEndUserTexts(EndUserTexts)
	 * 
	 * 
	 */
	EndUserTexts getEndUserTexts();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts#getEndUserTexts
	 * <em>End User Texts</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param value the new value of the '<em>End User Texts</em>' containment reference.
	 * @see #getEndUserTexts()
	 * 
	 * 
	 */
	void setEndUserTexts(EndUserTexts value);

}
