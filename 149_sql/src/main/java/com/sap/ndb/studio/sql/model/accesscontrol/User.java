package com.sap.ndb.studio.sql.model.accesscontrol;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A representation of the model object '<em><b>User</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.User#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.User#getIdentified <em>Identified</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.User#isDropCascading <em>Drop Cascading</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.User#getUserParameters <em>User Parameters</em>}</li>
 * </ul>
 */
public interface User extends Principal {

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	PrincipalMode getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(PrincipalMode value);

	/**
	 * Returns the value of the '<em><b>Identified</b></em>' attribute.
	 */
	PrincipalMode getIdentified();

	/**
	 * Sets the value of the '{@link #getIdentified() <em>Identified</em>}' attribute.
	 */
	void setIdentified(PrincipalMode value);

	/**
	 * Returns the value of the '<em><b>Drop Cascading</b></em>' attribute.
	 */
	boolean isDropCascading();

	/**
	 * Sets the value of the '{@link #isDropCascading() <em>Drop Cascading</em>}' attribute.
	 */
	void setDropCascading(boolean value);

	/**
	 * Returns the value of the '<em><b>User Parameters</b></em>' reference.
	 */
	UserParameters getUserParameters();

	/**
	 * Sets the value of the '{@link #getUserParameters() <em>User Parameters</em>}' reference.
	 */
	void setUserParameters(UserParameters value);

	String getClientId();

	void setClientId(String value);

	int getMinimalPasswordLength(Connection connection) throws SQLException;

	boolean isDeactivated();

	boolean hasInvalidConnectAttempts();

	boolean isUnusedPasswordExpired();

	void setDeactivated(boolean value);

	void setInvalidConnectAttempts(boolean value);

	void setDeactivationTime(String value);

	String getDeactivationTime();

} // User
