package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;

/**
 * The interface for anything with Name and EndUserTexts, which is an ID at the same time. Can be fuzzy, can be even class name of the object
 * 
 */
public interface NamedIDObjectWithEndUserTexts extends IObjectWithEndUserTexts,
		NamedIDObject {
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
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.NamedIDObjectWithEndUserTexts#getEndUserTexts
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
