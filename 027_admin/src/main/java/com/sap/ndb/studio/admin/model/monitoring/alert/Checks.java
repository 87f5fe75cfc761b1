package com.sap.ndb.studio.admin.model.monitoring.alert;

import com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti;
import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.system.Engine;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Checks</b></em>'.
 * <p>
 * All checks of the statistics server of an engine, read from and written to the statistics server tables.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Checks#getChecks <em>Checks</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Checks#getEmailSender <em>Email Sender</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Checks#getSmtpServer <em>Smtp Server</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Checks#getSmtpPort <em>Smtp Port</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Checks#getMailRecipients <em>Mail Recipients</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Checks#getIntervals <em>Intervals</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Checks#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Checks#getOriginalValues <em>Original Values</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage#getChecks()
 * @model
 */
public interface Checks extends IRetrievableWithStatus, IModifiableMulti {

	/**
	 * Returns the value of the '<em><b>Checks</b></em>' reference list.
	 */
	EList<Check> getChecks();

	/**
	 * Returns the value of the '<em><b>Email Sender</b></em>' attribute.
	 */
	String getEmailSender();

	/**
	 * Sets the value of the '{@link #getEmailSender() <em>Email Sender</em>}' attribute.
	 */
	void setEmailSender(String value);

	/**
	 * Returns the value of the '<em><b>Smtp Server</b></em>' attribute.
	 */
	String getSmtpServer();

	/**
	 * Sets the value of the '{@link #getSmtpServer() <em>Smtp Server</em>}' attribute.
	 */
	void setSmtpServer(String value);

	/**
	 * Returns the value of the '<em><b>Smtp Port</b></em>' attribute.
	 */
	String getSmtpPort();

	/**
	 * Sets the value of the '{@link #getSmtpPort() <em>Smtp Port</em>}' attribute.
	 */
	void setSmtpPort(String value);

	/**
	 * Returns the value of the '<em><b>Mail Recipients</b></em>' reference.
	 */
	MailRecipients getMailRecipients();

	/**
	 * Sets the value of the '{@link #getMailRecipients() <em>Mail Recipients</em>}' reference.
	 */
	void setMailRecipients(MailRecipients value);

	/**
	 * Returns the value of the '<em><b>Intervals</b></em>' reference.
	 */
	Intervals getIntervals();

	/**
	 * Sets the value of the '{@link #getIntervals() <em>Intervals</em>}' reference.
	 */
	void setIntervals(Intervals value);

	/**
	 * Returns the value of the '<em><b>Engine</b></em>' reference.
	 */
	Engine getEngine();

	/**
	 * Sets the value of the '{@link #getEngine() <em>Engine</em>}' reference.
	 */
	void setEngine(Engine value);

	/**
	 * Returns the value of the '<em><b>Original Values</b></em>' reference.
	 */
	Checks getOriginalValues();

	/**
	 * Sets the value of the '{@link #getOriginalValues() <em>Original Values</em>}' reference.
	 */
	void setOriginalValues(Checks value);

	void insertDefaultValues();

	EList<String> getMultipleModifyDDLNew();

} // Checks
