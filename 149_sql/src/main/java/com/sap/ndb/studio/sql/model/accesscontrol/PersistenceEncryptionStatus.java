package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

/**
 * A representation of the model object '<em><b>Persistence Encryption Status</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionStatus#getEncryptionState <em>Encryption State</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionStatus#getService <em>Service</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionStatus#getHost <em>Host</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionStatus#getPort <em>Port</em>}</li>
 * </ul>
 */
public interface PersistenceEncryptionStatus extends IDeployable, IRetrievable {

	/**
	 * Returns the value of the '<em><b>Encryption State</b></em>' attribute.
	 */
	int getEncryptionState();

	/**
	 * Sets the value of the '{@link #getEncryptionState() <em>Encryption State</em>}' attribute.
	 */
	void setEncryptionState(int value);

	/**
	 * Returns the value of the '<em><b>Service</b></em>' attribute.
	 */
	String getService();

	/**
	 * Sets the value of the '{@link #getService() <em>Service</em>}' attribute.
	 */
	void setService(String value);

	/**
	 * Returns the value of the '<em><b>Host</b></em>' attribute.
	 */
	String getHost();

	/**
	 * Sets the value of the '{@link #getHost() <em>Host</em>}' attribute.
	 */
	void setHost(String value);

	/**
	 * Returns the value of the '<em><b>Port</b></em>' attribute.
	 */
	String getPort();

	/**
	 * Sets the value of the '{@link #getPort() <em>Port</em>}' attribute.
	 */
	void setPort(String value);

} // PersistenceEncryptionStatus
