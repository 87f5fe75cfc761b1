package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import java.sql.Connection;
import java.sql.SQLException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Users</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Users#getUsers <em>Users</em>}</li>
 * </ul>
 */
public interface Users extends EObject, IDeployable, IRetrievable {

	/**
	 * Returns the value of the '<em><b>Users</b></em>' reference list.
	 */
	EList<User> getUsers();

	ConnectedUser getConnectedUser(Connection connection) throws SQLException;

} // Users
