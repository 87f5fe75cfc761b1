package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

/**
 * Model object for a node that involves historical data merge based on attributes and flags.
 * 
 */
public interface HistoryPreservingNode extends TransformNode {	

	/**
	 * Returns the value of the '<em><b>Update Attributes On Delete</b></em>' attribute.
	 * @return the update attributes on delete property of the node
	 */
	boolean isUpdateAttributesOnDelete();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode#isUpdateAttributesOnDelete <em>Update Attributes On Delete</em>}' attribute.
	 * @param value the new value of the '<em>Update Attributes On Delete</em>' attribute.
	 */
	void setUpdateAttributesOnDelete(boolean value);

	/**
	 * Returns the value of the '<em><b>Compare Attributes</b></em>' reference list. The list contents are of type {@link com.sap.ndb.studio.flowgraph.model.Attribute}.
	 * @return the compare attributes of the node
	 */
	EList<Attribute> getCompareAttributes();

	/**
	 * Returns the value of the '<em><b>Current Flag Attribute</b></em>' reference.
	 * @return the current flag attribute of the node
	 */
	Attribute getCurrentFlagAttribute();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode#getCurrentFlagAttribute <em>Current Flag Attribute</em>}' reference.
	 * @param value the new value of the '<em>Current Flag Attribute</em>' reference.
	 */
	void setCurrentFlagAttribute(Attribute value);

	/**
	 * Returns the value of the '<em><b>Current Flag Attribute Set Value</b></em>' attribute.
	 * @return the current flag attribute set value
	 */
	String getCurrentFlagAttributeSetValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode#getCurrentFlagAttributeSetValue <em>Current Flag Attribute Set Value</em>}' attribute.
	 * @param value the new value of the '<em>Current Flag Attribute Set Value</em>' attribute.
	 */
	void setCurrentFlagAttributeSetValue(String value);

	/**
	 * Returns the value of the '<em><b>Current Flag Attribute Reset Value</b></em>' attribute.
	 * @return the current flag attribute reset value
	 */
	String getCurrentFlagAttributeResetValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode#getCurrentFlagAttributeResetValue <em>Current Flag Attribute Reset Value</em>}' attribute.
	 * @param value the new value of the '<em>Current Flag Attribute Reset Value</em>' attribute.
	 */
	void setCurrentFlagAttributeResetValue(String value);

	// Valid From
	/**
	 * Returns the value of the '<em><b>Date Settings Valid From Attribute</b></em>' reference.
	 * @return the date settings valid from attribute of the node
	 */
	Attribute getDateSettingsValidFromAttribute();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode#getDateSettingsValidFromAttribute <em>Date Settings Valid From Attribute</em>}' reference.
	 * @param value the new value of the '<em>Date Settings Valid From Attribute</em>' reference.
	 */
	void setDateSettingsValidFromAttribute(Attribute value);

	// Valid To
	/**
	 * Returns the value of the '<em><b>Date Settings Valid To Attribute</b></em>' reference.
	 * @return the date settings valid to attribute of the node
	 */
	Attribute getDateSettingsValidToAttribute();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode#getDateSettingsValidToAttribute <em>Date Settings Valid To Attribute</em>}' reference.
	 * @param value the new value of the '<em>Date Settings Valid To Attribute</em>' reference.
	 */
	void setDateSettingsValidToAttribute(Attribute value);
	
	/**
	 * Returns the value of the '<em><b>Date Settings Valid To Value</b></em>' attribute.
	 * @return the date settings valid to value property of the node
	 */
	String getDateSettingsValidToValue();					
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode#getDateSettingsValidToValue <em>Date Settings Valid To Value</em>}' attribute.
	 * @param value the new value of the '<em>Date Settings Valid To Value</em>' attribute.
	 */
	void setDateSettingsValidToValue(String value);
	
	/**
	 * Returns the value of the '<em><b>Date Settings Use One Day Before</b></em>' attribute.
	 * @return the use one day before property of the node
	 */
	boolean isDateSettingsUseOneDayBefore();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode#isDateSettingsUseOneDayBefore <em>Date Settings Use One Day Before</em>}' attribute.
	 * @param value the new value of the '<em>Date Settings Use One Day Before</em>' attribute.
	 */
	void setDateSettingsUseOneDayBefore(boolean value);

} // HistoryPreservingNode
