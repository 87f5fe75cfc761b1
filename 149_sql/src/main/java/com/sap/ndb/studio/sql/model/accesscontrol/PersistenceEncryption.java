package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Persistence Encryption</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption#getOverallEncryptRequested <em>Overall Encrypt Requested</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption#getEncryptionState <em>Encryption State</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption#getEncryptionSwitch <em>Encryption Switch</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption#getServiceName <em>Service Name</em>}</li>
 * </ul>
 */
public interface PersistenceEncryption extends IDeployable, IModifiable, IRetrievable {

	/**
	 * Returns the value of the '<em><b>Overall Encrypt Requested</b></em>' attribute.
	 */
	EncryptionState getOverallEncryptRequested();

	/**
	 * Sets the value of the '{@link #getOverallEncryptRequested() <em>Overall Encrypt Requested</em>}' attribute.
	 */
	void setOverallEncryptRequested(EncryptionState value);

	/**
	 * Returns the value of the '<em><b>Encryption State</b></em>' reference list.
	 */
	EList<PersistenceEncryptionStatus> getEncryptionState();

	/**
	 * Returns the value of the '<em><b>Encryption Switch</b></em>' attribute.
	 */
	Boolean getEncryptionSwitch();

	/**
	 * Sets the value of the '{@link #getEncryptionSwitch() <em>Encryption Switch</em>}' attribute.
	 */
	void setEncryptionSwitch(Boolean value);

	/**
	 * Returns the value of the '<em><b>Service Name</b></em>' attribute.
	 */
	Boolean getServiceName();

	boolean isModified();

	boolean persistenceStateEqualsRequest();

} // PersistenceEncryption
