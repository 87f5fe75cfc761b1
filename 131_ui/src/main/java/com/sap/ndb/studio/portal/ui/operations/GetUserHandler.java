/*
 * Returns the user name last given to setUser, or null if setUser was never called.
 */
package com.sap.ndb.studio.portal.ui.operations;

public class GetUserHandler implements IFunctionHandler {

	private String user;

	public void setUser(String user) {
		this.user = user;
	}

	@Override
	public Object execute(Object[] arguments, Status status) {
		status = Status.OK;

		return user;
	}
}
