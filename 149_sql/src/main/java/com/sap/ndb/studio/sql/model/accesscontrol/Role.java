package com.sap.ndb.studio.sql.model.accesscontrol;

/**
 * A representation of the model object '<em><b>Role</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Role#getVisibility <em>Visibility</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Role#getGlobalId <em>Global Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Role#getPartOfRoles <em>Part Of Roles</em>}</li>
 * </ul>
 */
public interface Role extends Principal {

	/**
	 * Returns the value of the '<em><b>Visibility</b></em>' attribute.
	 */
	PrincipalMode getVisibility();

	/**
	 * Sets the value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
	 */
	void setVisibility(PrincipalMode value);

	/**
	 * Returns the value of the '<em><b>Global Id</b></em>' attribute.
	 */
	String getGlobalId();

	/**
	 * Sets the value of the '{@link #getGlobalId() <em>Global Id</em>}' attribute.
	 */
	void setGlobalId(String value);

	/**
	 * Returns the value of the '<em><b>Part Of Roles</b></em>' reference.
	 */
	GrantedRoles getPartOfRoles();

	/**
	 * Sets the value of the '{@link #getPartOfRoles() <em>Part Of Roles</em>}' reference.
	 */
	void setPartOfRoles(GrantedRoles value);

} // Role
