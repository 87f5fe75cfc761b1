package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;

/**
 * A representation of the model object '<em><b>Persistence Encryption Key Model</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionKeyModel#isReEncrypt <em>Re Encrypt</em>}</li>
 * </ul>
 */
public interface PersistenceEncryptionKeyModel extends IDeployable {

	/**
	 * Returns the value of the '<em><b>Re Encrypt</b></em>' attribute.
	 */
	boolean isReEncrypt();

	/**
	 * Sets the value of the '{@link #isReEncrypt() <em>Re Encrypt</em>}' attribute.
	 */
	void setReEncrypt(boolean value);

} // PersistenceEncryptionKeyModel
