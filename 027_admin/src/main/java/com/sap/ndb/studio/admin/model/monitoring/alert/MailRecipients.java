package com.sap.ndb.studio.admin.model.monitoring.alert;

import com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Mail Recipients</b></em>'.
 * <p>
 * The mail recipients to whom the statistics server sends alerts of a check or of all checks.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients#getRecipientsList <em>Recipients List</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients#getOnlyForThisCheck <em>Only For This Check</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients#isSingleMailOnly <em>Single Mail Only</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients#getOriginalMailRecipients <em>Original Mail Recipients</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage#getMailRecipients()
 * @model
 */
public interface MailRecipients extends IModifiableMulti {

	/**
	 * Returns the value of the '<em><b>Recipients List</b></em>' attribute list.
	 */
	EList<String> getRecipientsList();

	/**
	 * Returns the value of the '<em><b>Only For This Check</b></em>' reference.
	 */
	Check getOnlyForThisCheck();

	/**
	 * Sets the value of the '{@link #getOnlyForThisCheck() <em>Only For This Check</em>}' reference.
	 */
	void setOnlyForThisCheck(Check value);

	/**
	 * Returns the value of the '<em><b>Single Mail Only</b></em>' attribute.
	 */
	boolean isSingleMailOnly();

	/**
	 * Sets the value of the '{@link #isSingleMailOnly() <em>Single Mail Only</em>}' attribute.
	 */
	void setSingleMailOnly(boolean value);

	/**
	 * Returns the value of the '<em><b>Original Mail Recipients</b></em>' reference.
	 */
	MailRecipients getOriginalMailRecipients();

	/**
	 * Sets the value of the '{@link #getOriginalMailRecipients() <em>Original Mail Recipients</em>}' reference.
	 */
	void setOriginalMailRecipients(MailRecipients value);

	String getRecipientsString();

	void setRecipientsString(String value);

	EList<String> getMultipleModifyDDLNew();

} // MailRecipients
