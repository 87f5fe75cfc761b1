/*
 * A repository privilege whose action is typed as PackageAction.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

public interface PackagePrivilege extends RepositoryPrivilege {

	PackageAction getAction();
	
	void setAction(PackageAction action);
	
}
