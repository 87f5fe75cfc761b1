package com.sap.ndb.studio.admin.model.monitoring.alert;

import com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Check</b></em>'.
 * <p>
 * A check of the statistics server with its interval, its thresholds per level and its mail recipients.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check#getIdName <em>Id Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check#getUserAction <em>User Action</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check#getInterval <em>Interval</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check#getLowThreshold <em>Low Threshold</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check#getMediumThreshold <em>Medium Threshold</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check#getHighThreshold <em>High Threshold</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check#getMailRecipients <em>Mail Recipients</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage#getCheck()
 * @model
 */
public interface Check extends IModifiableMulti {

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 */
	int getId();

	/**
	 * Sets the value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	void setId(int value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Id Name</b></em>' attribute.
	 */
	String getIdName();

	/**
	 * Sets the value of the '{@link #getIdName() <em>Id Name</em>}' attribute.
	 */
	void setIdName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>User Action</b></em>' attribute.
	 */
	String getUserAction();

	/**
	 * Sets the value of the '{@link #getUserAction() <em>User Action</em>}' attribute.
	 */
	void setUserAction(String value);

	/**
	 * Returns the value of the '<em><b>Interval</b></em>' reference.
	 */
	Interval getInterval();

	/**
	 * Sets the value of the '{@link #getInterval() <em>Interval</em>}' reference.
	 */
	void setInterval(Interval value);

	/**
	 * Returns the value of the '<em><b>Low Threshold</b></em>' reference.
	 */
	Threshold getLowThreshold();

	/**
	 * Sets the value of the '{@link #getLowThreshold() <em>Low Threshold</em>}' reference.
	 */
	void setLowThreshold(Threshold value);

	/**
	 * Returns the value of the '<em><b>Medium Threshold</b></em>' reference.
	 */
	Threshold getMediumThreshold();

	/**
	 * Sets the value of the '{@link #getMediumThreshold() <em>Medium Threshold</em>}' reference.
	 */
	void setMediumThreshold(Threshold value);

	/**
	 * Returns the value of the '<em><b>High Threshold</b></em>' reference.
	 */
	Threshold getHighThreshold();

	/**
	 * Sets the value of the '{@link #getHighThreshold() <em>High Threshold</em>}' reference.
	 */
	void setHighThreshold(Threshold value);

	/**
	 * Returns the value of the '<em><b>Mail Recipients</b></em>' reference.
	 */
	MailRecipients getMailRecipients();

	/**
	 * Sets the value of the '{@link #getMailRecipients() <em>Mail Recipients</em>}' reference.
	 */
	void setMailRecipients(MailRecipients value);

	EList<String> getMultipleModifyDDLNew();

} // Check
