package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IFilterable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Privileges</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Privileges#getObject <em>Object</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Privileges#getPrivileges <em>Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Privileges#getGranteeName <em>Grantee Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Privileges#isPopulateUsingEffectivePrivileges <em>Populate Using Effective Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Privileges#getConnectedUser <em>Connected User</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Privileges#getGranteeSchema <em>Grantee Schema</em>}</li>
 * </ul>
 */
public interface Privileges extends EObject, IDeployable, IRetrievable, IModifiable, IFilterable {

	/**
	 * Returns the value of the '<em><b>Object</b></em>' reference.
	 */
	INamedObject getObject();

	/**
	 * Sets the value of the '{@link #getObject() <em>Object</em>}' reference.
	 */
	void setObject(INamedObject value);

	/**
	 * Returns the value of the '<em><b>Privileges</b></em>' reference list.
	 */
	EList<Privilege> getPrivileges();

	/**
	 * Returns the value of the '<em><b>Grantee Name</b></em>' attribute.
	 */
	String getGranteeName();

	/**
	 * Sets the value of the '{@link #getGranteeName() <em>Grantee Name</em>}' attribute.
	 */
	void setGranteeName(String value);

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
	 * Returns the value of the '<em><b>Grantee Schema</b></em>' attribute.
	 */
	String getGranteeSchema();

	/**
	 * Sets the value of the '{@link #getGranteeSchema() <em>Grantee Schema</em>}' attribute.
	 */
	void setGranteeSchema(String value);

	Privileges getPrivileges(EList<SystemAction> action);

	Privileges getDirectPrivileges(Principal principal);

	Privileges getIndirectPrivileges(Principal principal);

	boolean isModified();

} // Privileges
