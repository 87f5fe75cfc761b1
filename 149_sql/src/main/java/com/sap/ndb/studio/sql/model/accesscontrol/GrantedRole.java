package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;

import org.eclipse.emf.ecore.EObject;

/**
 * A granted role instance represents a role that has been granted to a particular user or role.
 */
public interface GrantedRole extends EObject, IDeployable, IDropable, IModifiable {

	/**
	 * Returns the grantee of a granted role. <br>
	 * The grantee is the database identifier of the user or role having the privileges.
	 */
	String getGrantee();

	/**
	 * Sets the grantee of a granted role. <br>
	 * The grantee is the database identifier of the user or role having the privilege.
	 */
	void setGrantee(String grantee);

	/**
	 * Returns the grantee type of a granted role. <br>
	 */
	PrincipalType getGranteeType();

	/**
	 * Sets the grantee type of a granted role. <br>
	 */
	void setGranteeType(PrincipalType granteeType);

	/**
	 * Returns the role definition that has been granted.
	 */
	Role getRole();

	/**
	 * Sets the role definition that has been granted.
	 */
	void setRole(Role role);

	/**
	 * Returns the name of the 'grantor' user that has granted this role.
	 */
	String getGrantor();

	/**
	 * Sets the name of the 'grantor' user that has granted this role.
	 */
	void setGrantor(String grantor);

	/**
	 * Returns <code>true</code> if the role has been granted with the grant option.
	 */
	boolean isGrantable();

	/**
	 * Sets the grantable flag of this granted role.
	 * 
	 * @param grantable true if the role is granted with the grant option, otherwise false.
	 */
	void setGrantable(boolean grantable);

	/**
	 * Returns the state of the Quoted Role support of the current connected system.
	 */
	boolean isQuotedRoleSupport();

	/**
	 * Sets the quoted roles supported state.
	 * 
	 * @param quotedRoleSupport is true if quoted roles are supported.
	 */
	void setQuotedRoleSupport(boolean quotedRoleSupport);

	/**
	 * Returns <code>true</code> if the role has to be granted with the role repository enabled.
	 */
	boolean isGrantAsRepo();

	/**
	 * Sets the "is grant as repo" support state.
	 */
	void setGrantAsRepo(boolean grantAsRepo);

	/**
	 * Returns the grantee schema of a granted local role.
	 */
	String getGranteeSchema();

	/**
	 * Sets the grantee schema for a granted local role.
	 */
	void setGranteeSchema(String granteeSchema);

	/**
	 * Returns the state of the Schema Local Roles support of the current connected system.
	 */
	boolean isSchemaLocalRolesSupport();

	/**
	 * Sets the Schema Local Roles supported state.
	 * 
	 * @param schemaLocalRolesSupport is true if schema local roles are supported.
	 */
	void setSchemaLocalRolesSupport(boolean schemaLocalRolesSupport);

	/**
	 * Checks if the two grants are using the same role. This predicate should be used to check if a grant operation can be
	 * skipped.
	 * 
	 * @param other is the granted role that has to be checked with this grant
	 * 
	 * @return <code>true</code> if both granted roles refer the same role, otherwise false
	 */
	boolean isSameRole(GrantedRole other);

}
