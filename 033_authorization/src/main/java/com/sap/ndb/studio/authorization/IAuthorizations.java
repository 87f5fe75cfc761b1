/*
 * Authorization folder giving access to the users and roles folders, their user and role
 * resources, and the active features. Besides the plain getUsers, a variant takes a schema filter
 * string.
 */
package com.sap.ndb.studio.authorization;

import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;

import java.util.Vector;

public interface IAuthorizations extends IAuthorizationFolder{

	IUsers getUsersFolder();

	IRoles getRolesFolder();

	Vector<IUserResource> 		getUsers();
	Vector<IUserResource> 		getUsers(String strSchemaFilter);
	Vector<IRoleResource> 		getRoles();
	/**
	 * Each lookup from here on takes a name pattern and an int query limit, returning matching
	 * principals, privileges, catalog objects or repository packages.
	 */
	Vector<FoundPrincipal> 		getRoleNames(String namePattern, int nQueryLimit);
	Vector<FoundPrincipal> 		getPrincipalNames(String namePattern, int nQueryLimit);
	Vector<Privilege> 			getStructuredPrivilegesNames(String namePattern, int nQueryLimit);
	Vector<FoundCatalogObject> 	getCatalogObjects(String namePattern, int nQueryLimit);

	void 						clearPrincipalNames();
	void 						clearCatalogObjectNames();
	Vector<Privilege> 			getRepositoryPackages(String namePattern, int nQueryLimit);

	ActiveFeatures getActiveFeatures();
}
