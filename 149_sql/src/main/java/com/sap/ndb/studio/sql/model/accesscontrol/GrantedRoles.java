package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IFilterable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A granted role collection of a user (connected or not connected user) represents all directly or via role hierarchy granted roles.
 */
public interface GrantedRoles extends EObject, IDeployable, IRetrievable, IModifiable, IFilterable {

	/**
	 * Returns the list of {@link GrantedRole}s available for the grantee.
	 */
	EList<GrantedRole> getRoles();

	/**
	 * Returns the name of the grantee (user name) of this granted roles.
	 */
	String getGranteeName();

	/**
	 * Sets the name of the grantee of this granted roles. <br>
	 * This is the user name.
	 */
	void setGranteeName(String userName);

	/**
	 * Returns the effective roles flag.
	 */
	boolean isPopulateUsingEffectiveRoles();

	/**
	 * Sets the flag defining how to populate the grants.
	 * 
	 * @param populateUsingEffectiveRoles
	 *            is <code>true</code> if effective roles has to be taken into account.
	 */
	void setPopulateUsingEffectiveRoles(boolean populateUsingEffectiveRoles);

	/**
	 * Returns the {@link ConnectedUser} if the settings instance belongs to a connected user.
	 */
	ConnectedUser getConnectedUser();

	/**
	 * Sets the reference to the {@link ConnectedUser}.
	 */
	void setConnectedUser(ConnectedUser user);

	/**
	 * Returns the grantee schema.<br>
	 * Similar to {@link #getGranteeName()}.
	 */
	String getGranteeSchema();

	/**
	 * Sets the grantee schema.
	 */
	void setGranteeSchema(String granteeSchema);

	/**
	 * Returns <code>true</code> if at least one role of the roles list has changed.
	 */
	boolean isModified();

}
