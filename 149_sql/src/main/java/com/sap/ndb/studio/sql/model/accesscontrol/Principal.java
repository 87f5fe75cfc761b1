package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

/**
 * A representation of the model object '<em><b>Principal</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#getAssignedRoles <em>Assigned Roles</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#getOriginalPrincipal <em>Original Principal</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#getCreatedOn <em>Created On</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#getCreatedBy <em>Created By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#getChangedOn <em>Changed On</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#getChangedBy <em>Changed By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#getGrantedPrivileges <em>Granted Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#getIndirectPrivileges <em>Indirect Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#isQuotedRoleSupport <em>Quoted Role Support</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#isPopulateUsingEffectivePrivileges <em>Populate Using Effective Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#getConnectedUser <em>Connected User</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#isSchemaLocalRolesSupport <em>Schema Local Roles Support</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Principal#getSchemaName <em>Schema Name</em>}</li>
 * </ul>
 *
 * @model abstract="true"
 */
public interface Principal extends AuthorizationObject, IDeployable, IRetrievable, IModifiable, IDropable, IUserManagementFeatures {

	/**
	 * Returns the value of the '<em><b>Assigned Roles</b></em>' reference.
	 */
	GrantedRoles getAssignedRoles();

	/**
	 * Sets the value of the '{@link #getAssignedRoles() <em>Assigned Roles</em>}' reference.
	 */
	void setAssignedRoles(GrantedRoles value);

	/**
	 * Returns the value of the '<em><b>Original Principal</b></em>' reference.
	 */
	Principal getOriginalPrincipal();

	/**
	 * Sets the value of the '{@link #getOriginalPrincipal() <em>Original Principal</em>}' reference.
	 */
	void setOriginalPrincipal(Principal value);

	/**
	 * Returns the value of the '<em><b>Created On</b></em>' attribute.
	 */
	String getCreatedOn();

	/**
	 * Sets the value of the '{@link #getCreatedOn() <em>Created On</em>}' attribute.
	 */
	void setCreatedOn(String value);

	/**
	 * Returns the value of the '<em><b>Created By</b></em>' attribute.
	 */
	String getCreatedBy();

	/**
	 * Sets the value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 */
	void setCreatedBy(String value);

	/**
	 * Returns the value of the '<em><b>Changed On</b></em>' attribute.
	 */
	String getChangedOn();

	/**
	 * Sets the value of the '{@link #getChangedOn() <em>Changed On</em>}' attribute.
	 */
	void setChangedOn(String value);

	/**
	 * Returns the value of the '<em><b>Changed By</b></em>' attribute.
	 */
	String getChangedBy();

	/**
	 * Sets the value of the '{@link #getChangedBy() <em>Changed By</em>}' attribute.
	 */
	void setChangedBy(String value);

	/**
	 * Sets the value of the '{@link #getGrantedPrivileges() <em>Granted Privileges</em>}' reference.
	 */
	void setGrantedPrivileges(Privileges value);

	/**
	 * Sets the value of the '{@link #getIndirectPrivileges() <em>Indirect Privileges</em>}' reference.
	 */
	void setIndirectPrivileges(Privileges value);

	/**
	 * Returns the value of the '<em><b>Quoted Role Support</b></em>' attribute.
	 */
	boolean isQuotedRoleSupport();

	/**
	 * Sets the value of the '{@link #isQuotedRoleSupport() <em>Quoted Role Support</em>}' attribute.
	 */
	void setQuotedRoleSupport(boolean value);

	/**
	 * Returns the value of the '<em><b>Populate Using Effective Privileges</b></em>' attribute.
	 */
	boolean isPopulateUsingEffectivePrivileges();

	/**
	 * Sets the value of the '{@link #isPopulateUsingEffectivePrivileges() <em>Populate Using Effective Privileges</em>}' attribute.
	 */
	void setPopulateUsingEffectivePrivileges(boolean value);

	/**
	 * Returns the value of the '<em><b>Connected User</b></em>' reference.
	 */
	ConnectedUser getConnectedUser();

	/**
	 * Sets the value of the '{@link #getConnectedUser() <em>Connected User</em>}' reference.
	 */
	void setConnectedUser(ConnectedUser value);

	/**
	 * Returns the value of the '<em><b>Schema Local Roles Support</b></em>' attribute.
	 */
	boolean isSchemaLocalRolesSupport();

	/**
	 * Sets the value of the '{@link #isSchemaLocalRolesSupport() <em>Schema Local Roles Support</em>}' attribute.
	 */
	void setSchemaLocalRolesSupport(boolean value);

	/**
	 * Returns the value of the '<em><b>Schema Name</b></em>' attribute.
	 */
	String getSchemaName();

	/**
	 * Sets the value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
	 */
	void setSchemaName(String value);

	boolean isModified();

} // Principal
