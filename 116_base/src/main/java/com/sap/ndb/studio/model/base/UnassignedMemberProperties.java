package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Unassigned Member Properties</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getMode <em>Mode</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getCaption <em>Caption</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#isDrillable <em>Drillable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#isIncludeNulls <em>Include Nulls</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getNullConvertValue <em>Null Convert Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getNullCaption <em>Null Caption</em>}</li>
 * </ul>
 */
public interface UnassignedMemberProperties extends EObject {
	/**
     * Returns the value of the '<em><b>Mode</b></em>' attribute.
     * The literals are from the enumeration {@link com.sap.ndb.studio.model.base.UnassignedMemberMode}.
     * @return the value of the '<em>Mode</em>' attribute.
     * @see com.sap.ndb.studio.model.base.UnassignedMemberMode
     * @see #setMode(UnassignedMemberMode)
     */
	UnassignedMemberMode getMode();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getMode <em>Mode</em>}' attribute.
     * @param value the new value of the '<em>Mode</em>' attribute.
     * @see com.sap.ndb.studio.model.base.UnassignedMemberMode
     * @see #getMode()
     */
	void setMode(UnassignedMemberMode value);

	/**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * @return the value of the '<em>Name</em>' attribute.
     * @see #isSetName()
     * @see #unsetName()
     * @see #setName(String)
     */
	String getName();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getName <em>Name</em>}' attribute.
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #isSetName()
     * @see #unsetName()
     * @see #getName()
     */
	void setName(String value);

	/**
     * Unsets the value of the '{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getName <em>Name</em>}' attribute.
     * @see #isSetName()
     * @see #getName()
     * @see #setName(String)
     */
	void unsetName();

	/**
     * Returns whether the value of the '{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getName <em>Name</em>}' attribute is set.
     * @return whether the value of the '<em>Name</em>' attribute is set.
     * @see #unsetName()
     * @see #getName()
     * @see #setName(String)
     */
	boolean isSetName();

	/**
     * Returns the value of the '<em><b>Caption</b></em>' reference.
     * @return the value of the '<em>Caption</em>' reference.
     * @see #setCaption(EndUserTexts)
     */
	EndUserTexts getCaption();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getCaption <em>Caption</em>}' reference.
     * @param value the new value of the '<em>Caption</em>' reference.
     * @see #getCaption()
     */
	void setCaption(EndUserTexts value);

	/**
     * Returns the value of the '<em><b>Drillable</b></em>' attribute.
     * @return the value of the '<em>Drillable</em>' attribute.
     * @see #setDrillable(boolean)
     */
	boolean isDrillable();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#isDrillable <em>Drillable</em>}' attribute.
     * @param value the new value of the '<em>Drillable</em>' attribute.
     * @see #isDrillable()
     */
	void setDrillable(boolean value);

	/**
     * Returns the value of the '<em><b>Include Nulls</b></em>' attribute.
     * @return the value of the '<em>Include Nulls</em>' attribute.
     * @see #setIncludeNulls(boolean)
     */
	boolean isIncludeNulls();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#isIncludeNulls <em>Include Nulls</em>}' attribute.
     * @param value the new value of the '<em>Include Nulls</em>' attribute.
     * @see #isIncludeNulls()
     */
	void setIncludeNulls(boolean value);

	/**
     * Returns the value of the '<em><b>Null Convert Value</b></em>' attribute.
     * @return the value of the '<em>Null Convert Value</em>' attribute.
     * @see #isSetNullConvertValue()
     * @see #unsetNullConvertValue()
     * @see #setNullConvertValue(String)
     */
	String getNullConvertValue();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getNullConvertValue <em>Null Convert Value</em>}' attribute.
     * @param value the new value of the '<em>Null Convert Value</em>' attribute.
     * @see #isSetNullConvertValue()
     * @see #unsetNullConvertValue()
     * @see #getNullConvertValue()
     */
	void setNullConvertValue(String value);

	/**
     * Unsets the value of the '{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getNullConvertValue <em>Null Convert Value</em>}' attribute.
     * @see #isSetNullConvertValue()
     * @see #getNullConvertValue()
     * @see #setNullConvertValue(String)
     */
	void unsetNullConvertValue();

	/**
     * Returns whether the value of the '{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getNullConvertValue <em>Null Convert Value</em>}' attribute is set.
     * @return whether the value of the '<em>Null Convert Value</em>' attribute is set.
     * @see #unsetNullConvertValue()
     * @see #getNullConvertValue()
     * @see #setNullConvertValue(String)
     */
	boolean isSetNullConvertValue();

	/**
     * Returns the value of the '<em><b>Null Caption</b></em>' reference.
     * @return the value of the '<em>Null Caption</em>' reference.
     * @see #setNullCaption(EndUserTexts)
     */
	EndUserTexts getNullCaption();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.UnassignedMemberProperties#getNullCaption <em>Null Caption</em>}' reference.
     * @param value the new value of the '<em>Null Caption</em>' reference.
     * @see #getNullCaption()
     */
	void setNullCaption(EndUserTexts value);

} // UnassignedMemberProperties
