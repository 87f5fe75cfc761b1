package com.sap.ndb.studio.admin.model.monitoring.alert;

import com.sap.ndb.studio.sql.model.interfaces.IModifiable;

/**
 * A representation of the model object '<em><b>Threshold</b></em>'.
 * <p>
 * A threshold of a check for one severity level: the default value and the active value against which the check compares.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Threshold#getLevel <em>Level</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Threshold#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Threshold#getDefaultValue <em>Default Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Threshold#getActiveValue <em>Active Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Threshold#getCheck <em>Check</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Threshold#getOriginalThreshold <em>Original Threshold</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage#getThreshold()
 * @model
 */
public interface Threshold extends IModifiable {

	/**
	 * Returns the value of the '<em><b>Level</b></em>' attribute.
	 */
	ThresholdLevel getLevel();

	/**
	 * Sets the value of the '{@link #getLevel() <em>Level</em>}' attribute.
	 */
	void setLevel(ThresholdLevel value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Default Value</b></em>' attribute.
	 */
	String getDefaultValue();

	/**
	 * Sets the value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 */
	void setDefaultValue(String value);

	/**
	 * Returns the value of the '<em><b>Active Value</b></em>' attribute.
	 */
	String getActiveValue();

	/**
	 * Sets the value of the '{@link #getActiveValue() <em>Active Value</em>}' attribute.
	 */
	void setActiveValue(String value);

	/**
	 * Returns the value of the '<em><b>Check</b></em>' reference.
	 */
	Check getCheck();

	/**
	 * Sets the value of the '{@link #getCheck() <em>Check</em>}' reference.
	 */
	void setCheck(Check value);

	/**
	 * Returns the value of the '<em><b>Original Threshold</b></em>' reference.
	 */
	Threshold getOriginalThreshold();

	/**
	 * Sets the value of the '{@link #getOriginalThreshold() <em>Original Threshold</em>}' reference.
	 */
	void setOriginalThreshold(Threshold value);

	String getModifyDDLNew();

} // Threshold
