package com.sap.ndb.studio.sql.model.accesscontrol;

/**
 * A representation of the model object '<em><b>User Privilege</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.UserPrivilege#getAction <em>Action</em>}</li>
 * </ul>
 */
public interface UserPrivilege extends FlatPrivilege {

	/**
	 * Returns the value of the '<em><b>Action</b></em>' attribute.
	 */
	UserAction getAction();

	/**
	 * Sets the value of the '{@link #getAction() <em>Action</em>}' attribute.
	 */
	void setAction(UserAction value);

} // UserPrivilege
