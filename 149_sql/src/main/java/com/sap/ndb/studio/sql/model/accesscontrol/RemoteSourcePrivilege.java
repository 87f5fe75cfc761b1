package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the model object '<em><b>Remote Source Privilege</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourcePrivilege#getAction <em>Action</em>}</li>
 * </ul>
 */
public interface RemoteSourcePrivilege extends FlatPrivilege {

	/**
	 * Returns the value of the '<em><b>Action</b></em>' attribute.
	 */
	Enumerator getAction();

	/**
	 * Sets the value of the '{@link #getAction() <em>Action</em>}' attribute.
	 */
	void setAction(Enumerator value);

} // RemoteSourcePrivilege
