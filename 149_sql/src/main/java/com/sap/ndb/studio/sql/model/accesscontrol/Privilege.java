package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;

/**
 * A representation of the model object '<em><b>Privilege</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Privilege#getGrantor <em>Grantor</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Privilege#getGrantee <em>Grantee</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Privilege#isGrantOption <em>Grant Option</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Privilege#isQuotedRoleSupport <em>Quoted Role Support</em>}</li>
 * </ul>
 *
 * @model abstract="true"
 */
public interface Privilege extends AuthorizationObject, IDeployable, IDropable, IModifiable {

	/**
	 * Returns the value of the '<em><b>Grantor</b></em>' reference.
	 */
	Principal getGrantor();

	/**
	 * Sets the value of the '{@link #getGrantor() <em>Grantor</em>}' reference.
	 */
	void setGrantor(Principal value);

	/**
	 * Returns the value of the '<em><b>Grantee</b></em>' reference.
	 */
	Principal getGrantee();

	/**
	 * Sets the value of the '{@link #getGrantee() <em>Grantee</em>}' reference.
	 */
	void setGrantee(Principal value);

	/**
	 * Returns the value of the '<em><b>Grant Option</b></em>' attribute.
	 */
	boolean isGrantOption();

	/**
	 * Sets the value of the '{@link #isGrantOption() <em>Grant Option</em>}' attribute.
	 */
	void setGrantOption(boolean value);

	/**
	 * Returns the value of the '<em><b>Quoted Role Support</b></em>' attribute.
	 */
	boolean isQuotedRoleSupport();

	/**
	 * Sets the value of the '{@link #isQuotedRoleSupport() <em>Quoted Role Support</em>}' attribute.
	 */
	void setQuotedRoleSupport(boolean value);

	boolean isSamePrivilege(Object obj);

} // Privilege
