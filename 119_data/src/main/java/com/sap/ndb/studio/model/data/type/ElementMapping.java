package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.base.EndUserTexts;

/**
 * A representation of the model object '<em><b>Element Mapping</b></em>'.
 * Maps an element of a source (its source name) to a target element of the structure that
 * receives it; the mapping can carry its own end-user texts for the target and can pass filters on
 * to the source transparently.
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElementMapping()
 * @model
 */
public interface ElementMapping extends AbstractElementMapping {
	/**
	 * Returns the value of the '<em><b>Target End User Texts</b></em>' containment reference.
	 * A containment reference. This object owns the texts; null when none are attached.
	 *
	 * @return the value of the '<em>Target End User Texts</em>' containment reference.
	 * @see #setTargetEndUserTexts(EndUserTexts)
	 * @model
	 */
	EndUserTexts getTargetEndUserTexts();

	/**
	 * Sets the value of the '{@link ElementMapping#getTargetEndUserTexts <em>Target End User Texts</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Target End User Texts</em>' containment reference.
	 * @see #getTargetEndUserTexts()
	 */
	void setTargetEndUserTexts(EndUserTexts value);

	/**
	 * Returns the value of the '<em><b>Source Name</b></em>' attribute.
	 *
	 * @return the value of the '<em>Source Name</em>' attribute.
	 * @see #setSourceName(String)
	 * @model
	 */
	String getSourceName();

	/**
	 * Sets the value of the '{@link ElementMapping#getSourceName <em>Source Name</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Source Name</em>' attribute.
	 * @see #getSourceName()
	 */
	void setSourceName(String value);

	/**
	 * Returns the value of the '<em><b>Transparent Filter</b></em>' attribute.
	 *
	 * @return the value of the '<em>Transparent Filter</em>' attribute.
	 * @see #setTransparentFilter(boolean)
	 * @model
	 */
	boolean isTransparentFilter();

	/**
	 * Sets the value of the '{@link ElementMapping#isTransparentFilter <em>Transparent Filter</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Transparent Filter</em>' attribute.
	 * @see #isSetTransparentFilter()
	 * @see #unsetTransparentFilter()
	 * @see #isTransparentFilter()
	 */
	void setTransparentFilter(boolean value);

	/**
	 * Unsets the value of the '{@link ElementMapping#isTransparentFilter <em>Transparent Filter</em>}' attribute.
	 *
	 * @see #isSetTransparentFilter()
	 */
	void unsetTransparentFilter();

	/**
	 * Returns whether the value of the '{@link ElementMapping#isTransparentFilter <em>Transparent Filter</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Transparent Filter</em>' attribute is set.
	 * @see #unsetTransparentFilter()
	 */
	boolean isSetTransparentFilter();

} // ElementMapping
