/*
 * Searches the database catalog for users, roles and structured privileges by name pattern and
 * caches the results in an EMF model object. Each search derives a ranking string from the raw
 * pattern, escapes the pattern for LIKE, binds both with a row limit into a prepared query and
 * rebuilds a cached list from the rows. User-management capabilities are read once from the column
 * names of SYS.USERS and SYS.ROLES into a bit vector that picks principal modes and the role
 * query. Both principal searches refill one shared list. DDL and deployment operations throw.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.Authorization;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.Roles;
import com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Users;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * EMF implementation of the authorization model object. The reference getters resolve proxies on
 * access, while the search methods query through the given connection and leave that connection
 * open.
 */
public class AuthorizationImpl extends EObjectImpl implements Authorization {

	//
	// query to get principal information without SCHEMA name
	private static final String SQL_GET_PRINCIPAL_NAMES = 
			"select name, mode, creator, type from (" +
			"select user_name name, user_mode mode, creator, 0 type from SYS.USERS where upper(user_name) like upper(?) ESCAPE '\\' " +
			"union " + 
			"select role_name name, role_mode mode, creator, 1 type from SYS.ROLES where upper(role_name) like upper(?) ESCAPE '\\'" +
			") order by length(name), locate(upper(name), upper(?)) limit ?";

	//
	// query to get role information without SCHEMA name
	private static final String SQL_GET_ROLE_NAMES =  "select * from SYS.ROLES where upper(role_name) like upper(?) ESCAPE '\\' order by length(role_name), locate(upper(role_name), upper(?)) limit ?";

	//
	// query to get role information with SCHEMA name
	private static final String SQL_GET_ROLE_AND_SCHEMA_NAMES =  "select * from SYS.ROLES where upper(role_name) like upper(?) ESCAPE '\\' or upper(role_schema_name) like upper(?) ESCAPE '\\' order by length(role_name), locate(upper(role_name), upper(?)) limit ?";

	//
	// query to get the structured privileges matching a name pattern from the server
	private static final String SQL_GET_STRUCTURED_PRIVILEGE_NAMES = "select distinct OBJECT_NAME, OWNER_NAME, SCHEMA_NAME from SYS.OWNERSHIP where object_type like '%ANALYTICALPRIVILEGE' and upper(OBJECT_NAME) like upper(?) ESCAPE '\\' order by length(OBJECT_NAME), locate(upper(OBJECT_NAME), upper(?)) limit ?";

	/**
	 * The cached value of the '{@link #getUserList() <em>User List</em>}' reference.
	 * @see #getUserList()
	 */
	protected Users userList;

	/**
	 * The cached value of the '{@link #getRoleList() <em>Role List</em>}' reference.
	 * @see #getRoleList()
	 */
	protected Roles roleList;

	/**
	 * The cached value of the '{@link #getPrivilegeList() <em>Privilege List</em>}' reference.
	 * @see #getPrivilegeList()
	 */
	protected Privileges privilegeList;

	/**
	 * The cached value of the '{@link #getPrincipalNames() <em>Principal Names</em>}' reference list.
	 * @see #getPrincipalNames()
	 */
	protected EList<FoundPrincipal> principalNames;

	/**
	 * The cached value of the '{@link #getStructuredPrivilegeList() <em>Structured Privilege List</em>}' reference.
	 * @see #getStructuredPrivilegeList()
	 */
	protected Privileges structuredPrivilegeList;

	//
	// bits of the user feature flag that is used to determine the supported authorization system features
	// see hasUserManangementFeature(Connection, long) below
	private Integer userManagementFeatureVector = null;
	/**
	 * Caches whether roles carry a schema name. That is feature bit 0x2000, which equals the 8192
	 * passed by getRoleNames. Null means not yet checked; once set it is never reset in this
	 * class.
	 */
	private Boolean hasSchemaName = null;

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.AUTHORIZATION;
	}

	/**
	 * Resolves a proxy user list on access and stores the resolved object in place of the proxy. A
	 * RESOLVE notification fires only if resolution returned a different object; basicGetUserList
	 * skips this step.
	 */
	public Users getUserList() {
		if (userList != null && userList.eIsProxy()) {
			InternalEObject oldUserList = (InternalEObject)userList;
			userList = (Users)eResolveProxy(oldUserList);
			if (userList != oldUserList) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AccesscontrolPackage.AUTHORIZATION__USER_LIST, oldUserList, userList));
			}
		}
		return userList;
	}

	/**
	 * Returns the stored reference without proxy resolution; eGet uses it when resolve is false.
	 */
	public Users basicGetUserList() {
		return userList;
	}

	/**
	 * Replaces the reference and fires a SET notification carrying the old and new values when
	 * listeners are attached; no inverse reference is updated.
	 */
	public void setUserList(Users newUserList) {
		Users oldUserList = userList;
		userList = newUserList;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUTHORIZATION__USER_LIST, oldUserList, userList));
	}

	/**
	 * Same proxy resolution and RESOLVE notification as getUserList, applied to the role list.
	 */
	public Roles getRoleList() {
		if (roleList != null && roleList.eIsProxy()) {
			InternalEObject oldRoleList = (InternalEObject)roleList;
			roleList = (Roles)eResolveProxy(oldRoleList);
			if (roleList != oldRoleList) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AccesscontrolPackage.AUTHORIZATION__ROLE_LIST, oldRoleList, roleList));
			}
		}
		return roleList;
	}

	public Roles basicGetRoleList() {
		return roleList;
	}

	public void setRoleList(Roles newRoleList) {
		Roles oldRoleList = roleList;
		roleList = newRoleList;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUTHORIZATION__ROLE_LIST, oldRoleList, roleList));
	}

	/**
	 * Same proxy resolution and RESOLVE notification as getUserList, applied to the privilege
	 * list.
	 */
	public Privileges getPrivilegeList() {
		if (privilegeList != null && privilegeList.eIsProxy()) {
			InternalEObject oldPrivilegeList = (InternalEObject)privilegeList;
			privilegeList = (Privileges)eResolveProxy(oldPrivilegeList);
			if (privilegeList != oldPrivilegeList) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AccesscontrolPackage.AUTHORIZATION__PRIVILEGE_LIST, oldPrivilegeList, privilegeList));
			}
		}
		return privilegeList;
	}

	public Privileges basicGetPrivilegeList() {
		return privilegeList;
	}

	public void setPrivilegeList(Privileges newPrivilegeList) {
		Privileges oldPrivilegeList = privilegeList;
		privilegeList = newPrivilegeList;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUTHORIZATION__PRIVILEGE_LIST, oldPrivilegeList, privilegeList));
	}

	/**
	 * Creates the non-containment list lazily, so this getter never returns null;
	 * getPrincipalNames(Connection, ...) and getRoleNames refill this same instance.
	 */
	public EList<FoundPrincipal> getPrincipalNames() {
		if (principalNames == null) {
			principalNames = new EObjectResolvingEList<FoundPrincipal>(FoundPrincipal.class, this, AccesscontrolPackage.AUTHORIZATION__PRINCIPAL_NAMES);
		}
		return principalNames;
	}

	/**
	 * Same proxy resolution as getUserList, applied to the structured privilege list that
	 * getStructuredPrivilegeNames fills.
	 */
	public Privileges getStructuredPrivilegeList() {
		if (structuredPrivilegeList != null && structuredPrivilegeList.eIsProxy()) {
			InternalEObject oldStructuredPrivilegeList = (InternalEObject)structuredPrivilegeList;
			structuredPrivilegeList = (Privileges)eResolveProxy(oldStructuredPrivilegeList);
			if (structuredPrivilegeList != oldStructuredPrivilegeList) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AccesscontrolPackage.AUTHORIZATION__STRUCTURED_PRIVILEGE_LIST, oldStructuredPrivilegeList, structuredPrivilegeList));
			}
		}
		return structuredPrivilegeList;
	}

	public Privileges basicGetStructuredPrivilegeList() {
		return structuredPrivilegeList;
	}

	public void setStructuredPrivilegeList(Privileges newStructuredPrivilegeList) {
		Privileges oldStructuredPrivilegeList = structuredPrivilegeList;
		structuredPrivilegeList = newStructuredPrivilegeList;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUTHORIZATION__STRUCTURED_PRIVILEGE_LIST, oldStructuredPrivilegeList, structuredPrivilegeList));
	}

	/**
	 * Replaces the shared principal list with up to maxPrincipals users and roles whose names
	 * match the pattern, ignoring case; a null pattern becomes "%". Pattern "adm*" gives position
	 * string "adm*" (the raw input has no %) and LIKE pattern "adm%". Pattern "%adm%" gives
	 * position "adm" and LIKE pattern "%adm%". Rows come shorter names first, then by a LOCATE
	 * between name and position string. SQL errors are logged with the query text and rethrown.
	 */
	@Override
	public EList<FoundPrincipal> getPrincipalNames(Connection connection,
			String principalName, int maxPrincipals) throws SQLException {

	    if (principalNames == null) {
			principalNames = new EObjectResolvingEList<FoundPrincipal>(FoundPrincipal.class, this, AccesscontrolPackage.AUTHORIZATION__PRINCIPAL_NAMES);
		}
	    // Cleared before the query runs, so a failed query leaves an empty or partial list, and
	    // any earlier getRoleNames result is discarded.
	    principalNames.clear();

    	//
    	// principal name pattern cannot be null
    	if(principalName == null)
    		principalName = "%";
    	
    	ResultSet result = null;
		try{
			PreparedStatement stmt = connection.prepareStatement(SQL_GET_PRINCIPAL_NAMES);
				
			// Taken from the raw pattern before escaping; after replaceWildcards, '*' would
			// already be '%' and the escape backslashes would end up in the ranking string.
			String positionString = getPositionString(principalName);
			principalName = replaceWildcards(principalName);
			
			//
			// set search pattern (first and second statement parameter)
			stmt.setString(1, principalName);
			// The union tests the same pattern against SYS.USERS and SYS.ROLES, so parameters 1
			// and 2 carry the same value.
			stmt.setString(2, principalName);
			
			//
			// options to set the position of the search pattern in the result list (third statement parameter)
			// this will set a position string with no % chars inside
			stmt.setString(3, positionString);
			//
			// limit the list
			stmt.setInt(4, maxPrincipals);
	
			result = stmt.executeQuery();
			
			while(result.next()){
				//
				// build principal name list
				FoundPrincipal principal = AccesscontrolFactoryImpl.eINSTANCE.createFoundPrincipal();
				principal.setName(result.getString(1));
				
				// The union tags SYS.USERS rows with type 0 and SYS.ROLES rows with type 1; any
				// other value leaves the principal's type unset.
				if(result.getInt(4) == 0)
					principal.setType(PrincipalType.USER);
				else if(result.getInt(4) == 1)
					principal.setType(PrincipalType.ROLE);
					
				//
				// if the password feature (bit 1) is present, the mode is taken from the feature vector
				String mode = result.getString(2);
				// Evaluated for every row, but the catalog is inspected only on the first call per
				// instance. When bit 1 is set, every principal, roles included, gets AUTHENTICATED
				// and the whole vector, and the mode column is not consulted.
				if(hasUserManangementFeature(connection, 1L)){
					principal.setMode(PrincipalMode.AUTHENTICATED);
					principal.addUserManagementFeature(this.userManagementFeatureVector);
				}
				else if(mode.equals("LOCAL"))
					principal.setMode(PrincipalMode.INTERNAL);
				else if(mode.equals("GLOBAL"))
					principal.setMode(PrincipalMode.GLOBAL);
				else if(mode.equals("EXTERNAL"))
					principal.setMode(PrincipalMode.EXTERNAL);
					
				principal.setCreator(result.getString(3));
				principalNames.add(principal);
			}
			
		}catch (SQLException e) {
			//
			// log exception
			SQLCoreModelPlugin.getLogger().log(SQL_GET_PRINCIPAL_NAMES, e);
			
			// Rethrown after logging so the caller still sees the failure; the result set is
			// closed in the finally block either way.
			throw e;
		} finally{
    		// A failure while closing is only logged, so it never replaces the original exception
    		// or the returned list.
    		try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log(e.getMessage(), e);
			}
    	}
		
		return principalNames;
	}
	
	/**
	 * escapes '\' and '_' with a prefixed '\' and replaces the '*' wild card with '%'.
	 *
	 * @param principalName pattern with * and % wild cards.
	 * @return pattern with LIKE % wild cards and escaped special characters.
	 */
    protected String replaceWildcards(String principalName) {
		// Backslashes are escaped first so those added for '_' are not doubled. For example "a_b*"
		// becomes "a\_b%". The ESCAPE '\' clause in each query makes these escapes literal, while
		// a '%' in the input passes through and still acts as a wildcard.
		principalName = principalName.replace("\\", "\\\\").replace("_", "\\_").replace("*", "%");
		return principalName;
	}

    /*
     * determines once the supported user management features from the columns
     * of SYS.USERS and SYS.ROLES and checks whether the given feature bit is set
     */
	private boolean hasUserManangementFeature(Connection connection, long feature) throws SQLException {

		// The vector lives as long as the instance, so later calls with another connection reuse
		// the capabilities found through the first one.
		if(userManagementFeatureVector == null){
			// Set to 0 before querying, so if a query throws, the vector stays 0 and later calls
			// report no features rather than retrying.
			userManagementFeatureVector = 0;
			Statement stmt = connection.createStatement();
			// TOP 1 limits the rows fetched; only the column names from the metadata are read.
			ResultSet resultSet = stmt.executeQuery("select TOP 1 * from SYS.USERS");
			
			ResultSetMetaData metaData = resultSet.getMetaData();
			int columnCount = metaData.getColumnCount();
			// Columns are compared by exact, case-sensitive name with the UsersImpl column enum,
			// and unknown columns add nothing. A table with the password and X509 columns yields
			// 1|2|0x10 = 0x13.
			for(int i=1; i<=columnCount; i++){
				if(UsersImpl.UserTableColumns.IS_PASSWORD_ENABLED.toString().equals(metaData.getColumnName(i))){
					// password enabled
					userManagementFeatureVector |= 1;
					
					// the presence of the IS_PASSWORD_ENABLED column also marks that passwords are kept
					userManagementFeatureVector |= 2;
					
				}else if(UsersImpl.UserTableColumns.IS_KERBEROS_ENABLED.toString().equals(metaData.getColumnName(i)))
					userManagementFeatureVector |= 4;
				else if(UsersImpl.UserTableColumns.IS_SAML_ENABLED.toString().equals(metaData.getColumnName(i)))
					userManagementFeatureVector |= 8;
				else if(UsersImpl.UserTableColumns.IS_X509_ENABLED.toString().equals(metaData.getColumnName(i)))
					userManagementFeatureVector |= 0x10;
				else if(UsersImpl.UserTableColumns.IS_SAP_LOGON_TICKET_ENABLED.toString().equals(metaData.getColumnName(i)))
					userManagementFeatureVector |= 0x40;
				else if(UsersImpl.UserTableColumns.IS_SAP_ASSERTION_TICKET_ENABLED.toString().equals(metaData.getColumnName(i)))
					userManagementFeatureVector |= 0x80;
				else if(UsersImpl.UserTableColumns.VALID_FROM.toString().equals(metaData.getColumnName(i)))
					userManagementFeatureVector |= 0x20;
			}

			stmt = connection.createStatement();
			resultSet = stmt.executeQuery("select TOP 1 * from SYS.ROLES");
			metaData = resultSet.getMetaData();
			
			columnCount = metaData.getColumnCount();
			for(int i=1; i<=columnCount; i++){
				// Only the schema-name column matters in SYS.ROLES, hence the break once it is
				// found.
				if("ROLE_SCHEMA_NAME".equals(resultSet.getMetaData().getColumnName(i))){
					// roles with schema names
					userManagementFeatureVector |= 0x2000;
					break;
				}//if
			}//for
		}//if
		
		// Uses a bitwise AND, so a mask of several bits is true when any one is set. With vector
		// 0x13, feature 4 gives 0 (false) and feature 0x14 gives 0x10 (true).
		if((userManagementFeatureVector & feature) > 0)
			return true;
		else 
			return false;
	}

	/**
	 * Same search as getPrincipalNames but over roles only, refilling the shared principal list.
	 * When roles carry schema names, the pattern is also matched against the role schema and each
	 * result gets its schema. Every role is reported as INTERNAL, since no mode column is read.
	 * SQL errors are logged and rethrown.
	 */
	public EList<FoundPrincipal> getRoleNames(Connection connection, String principalName, int maxPrincipals) throws SQLException {

		if (principalNames == null) {
			principalNames = new EObjectResolvingEList<FoundPrincipal>(FoundPrincipal.class, this, AccesscontrolPackage.AUTHORIZATION__PRINCIPAL_NAMES);
		}
	    principalNames.clear();

		//
		// retrieve schema feature vector if not already happened
		if(hasSchemaName == null)
			hasSchemaName = hasUserManangementFeature(connection, 8192L);
		
    	//
    	// principal name pattern cannot be null
    	if(principalName == null)
    		principalName = "%";
    	
    	ResultSet result = null;
		try{
			// hasSchemaName was assigned just above, so it is non-null here and unboxing cannot
			// fail.
			String sqlStmt = hasSchemaName ? SQL_GET_ROLE_AND_SCHEMA_NAMES : SQL_GET_ROLE_NAMES;
			PreparedStatement stmt = connection.prepareStatement(sqlStmt);
				
			String positionString = getPositionString(principalName);
			principalName = replaceWildcards(principalName);
			
			//
			// set search pattern (first statement parameter)
			stmt.setString(1, principalName);
			// Parameter positions differ between the two queries: name pattern, schema pattern,
			// position, limit with schema names; name pattern, position, limit without.
			if(hasSchemaName){
				stmt.setString(2, principalName);
				stmt.setString(3, positionString);
				stmt.setInt(4, maxPrincipals);
			}
			else{
				stmt.setString(2, positionString);
				stmt.setInt(3, maxPrincipals);
			}
			
			result = stmt.executeQuery();
			
			while(result.next()){
				//
				// build role list
				FoundPrincipal principal = AccesscontrolFactoryImpl.eINSTANCE.createFoundPrincipal();
				// Columns are read by name because both role queries select every column of
				// SYS.ROLES with *.
				principal.setName(result.getString("ROLE_NAME"));
				principal.setType(PrincipalType.ROLE);
				principal.setMode(PrincipalMode.INTERNAL);
				principal.setCreator(result.getString("CREATOR"));
				if(hasSchemaName)
					principal.setSchema(result.getString("ROLE_SCHEMA_NAME"));
				
				principalNames.add(principal);
			}
			
		}catch (SQLException e) {
			//
			// log exception
			SQLCoreModelPlugin.getLogger().log(SQL_GET_ROLE_NAMES, e);
			
			throw e;
		} finally{
    		try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log(e.getMessage(), e);
			}
    	}
		
		return principalNames;
	}

	/**
	 * Replaces the cached structured privileges with up to maxPrincipals distinct ownership
	 * entries whose object type ends in ANALYTICALPRIVILEGE and whose name matches the pattern;
	 * null becomes "%". The Privileges container is created on first use and reused. The returned
	 * list is that container's own list, so a later call changes what an earlier caller holds.
	 * Errors are logged with the query and rethrown.
	 */
	@Override
	public EList<Privilege> getStructuredPrivilegeNames(Connection connection,
			String privilegeName, int maxPrincipals) throws SQLException {

		if(structuredPrivilegeList == null){
			structuredPrivilegeList = AccesscontrolFactoryImpl.eINSTANCE.createPrivileges();
		}		
		structuredPrivilegeList.getPrivileges().clear();
		
		//
		// privilege name pattern cannot be null
    	if(privilegeName == null)
    		privilegeName = "%";
    	
    	ResultSet result = null;
		try{
			PreparedStatement stmt = connection.prepareStatement(SQL_GET_STRUCTURED_PRIVILEGE_NAMES);
					
			String positionString = getPositionString(privilegeName);
			privilegeName = replaceWildcards(privilegeName);
			
			//
			// set search pattern (first statement parameter)
			stmt.setString(1, privilegeName);
			
			//
			// options to set the position of the search pattern in the result list (second statement parameter)
			// this will set a position string with no % chars inside
			stmt.setString(2, positionString);
			//
			// limit the list
			stmt.setInt(3, maxPrincipals);
	
			result = stmt.executeQuery();
			
			while(result.next()){
				//
				// build structured privileges list (-> privilege list)
				StructuredPrivilege privilege = AccesscontrolFactoryImpl.eINSTANCE.createStructuredPrivilege();
				// Columns follow the select order: object name, owner, schema. Grant option is
				// always false because the query selects no grant column.
				privilege.setName(result.getString(1));
				privilege.setOwner(result.getString(2));
				privilege.setSchemaName(result.getString(3));
				privilege.setGrantOption(false);
				
				structuredPrivilegeList.getPrivileges().add(privilege);
			}
			
		}catch (SQLException e) {
			//
			// log exception
			SQLCoreModelPlugin.getLogger().log(SQL_GET_STRUCTURED_PRIVILEGE_NAMES, e);
			
			throw e;
		} finally{
    		try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log(e.getMessage(), e);
			}
    	}
		
		return structuredPrivilegeList.getPrivileges();
	}

	
	/**
     * extracts the search string (which can have % chars) to set the position in the result list<br>
     * <b>only the part between the first and the second % char is used; without % the whole string</b><br>
     * @param searchTerm - the search string with % chars encoded
     * @return search string with % chars removed
     */
	protected String getPositionString(String searchTerm) {
		// Examples: "%adm%" gives "adm", "%adm" gives "adm", "adm%" gives "", "a%b%c" gives "b",
		// "%" gives "" and "adm" is returned unchanged. Callers replace null with "%" first, since
		// a null term would throw here.
		String positionString = "";
		if(searchTerm.indexOf('%') > -1){
			positionString = searchTerm.substring(searchTerm.indexOf('%')+1);
			if(positionString.indexOf('%') > -1)
				positionString = positionString.substring(0, positionString.indexOf('%'));
		}
		else
			positionString = searchTerm;
		return positionString;
	}

	/**
	 * Eager population always throws; populateLazy below is the implemented way to fill the lists.
	 */
	@Override
	public void populate(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Needs userList, roleList and privilegeList to be set, since the fields are dereferenced
	 * directly without proxy resolution. A null connection does nothing. The last call refills the
	 * shared principal list using pattern "%" and limit 0.
	 */
	public void populateLazy(Connection connection) throws SQLException {
		if (connection != null) {
			userList.populateLazy(connection);
			roleList.populateLazy(connection);
			privilegeList.populateLazy(connection);
			
			//
			// give null: retrieve all 
			getPrincipalNames(connection, null, 0);
		}
	}
	
	/**
	 * not supported.
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public String getModifyDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Deployment and modification are not supported: this method, prepareForModify and the deploy
	 * and simulateDeploy variants below throw UnsupportedOperationException.
	 */
	@Override
	public DeployResult deployModifications(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void prepareForModify() {
		throw new UnsupportedOperationException();
	}

	/**
	 * not supported.
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public String getCreateDDL() {
		throw new UnsupportedOperationException();
	}

	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}	

	/**
	 * Dispatches on the AccesscontrolPackage feature ID. Single references honour the resolve
	 * flag, and the principal list always comes from the lazy getter, so it is never null. Unknown
	 * IDs go to the superclass.
	 */
	@SuppressWarnings("unchecked")
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AccesscontrolPackage.AUTHORIZATION__USER_LIST:
			if (resolve) return getUserList();
			return basicGetUserList();
		case AccesscontrolPackage.AUTHORIZATION__ROLE_LIST:
			if (resolve) return getRoleList();
			return basicGetRoleList();
		case AccesscontrolPackage.AUTHORIZATION__PRIVILEGE_LIST:
			if (resolve) return getPrivilegeList();
			return basicGetPrivilegeList();
		case AccesscontrolPackage.AUTHORIZATION__PRINCIPAL_NAMES:
			return getPrincipalNames();
		case AccesscontrolPackage.AUTHORIZATION__STRUCTURED_PRIVILEGE_LIST:
			if (resolve) return getStructuredPrivilegeList();
			return basicGetStructuredPrivilegeList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Setting the principal list replaces its contents in place, not the list object, so holders
	 * of the list see the change; the value must be a Collection of FoundPrincipal.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.AUTHORIZATION__USER_LIST:
			setUserList((Users)newValue);
			return;
		case AccesscontrolPackage.AUTHORIZATION__ROLE_LIST:
			setRoleList((Roles)newValue);
			return;
		case AccesscontrolPackage.AUTHORIZATION__PRIVILEGE_LIST:
			setPrivilegeList((Privileges)newValue);
			return;
		case AccesscontrolPackage.AUTHORIZATION__PRINCIPAL_NAMES:
			getPrincipalNames().clear();
			getPrincipalNames().addAll((Collection<? extends FoundPrincipal>)newValue);
			return;
		case AccesscontrolPackage.AUTHORIZATION__STRUCTURED_PRIVILEGE_LIST:
			setStructuredPrivilegeList((Privileges)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting nulls the single references but only empties the principal list, which stays
	 * allocated.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.AUTHORIZATION__USER_LIST:
			setUserList((Users)null);
			return;
		case AccesscontrolPackage.AUTHORIZATION__ROLE_LIST:
			setRoleList((Roles)null);
			return;
		case AccesscontrolPackage.AUTHORIZATION__PRIVILEGE_LIST:
			setPrivilegeList((Privileges)null);
			return;
		case AccesscontrolPackage.AUTHORIZATION__PRINCIPAL_NAMES:
			getPrincipalNames().clear();
			return;
		case AccesscontrolPackage.AUTHORIZATION__STRUCTURED_PRIVILEGE_LIST:
			setStructuredPrivilegeList((Privileges)null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The principal list counts as set only when it exists and is non-empty, matching eUnset,
	 * which only empties it.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.AUTHORIZATION__USER_LIST:
			return userList != null;
		case AccesscontrolPackage.AUTHORIZATION__ROLE_LIST:
			return roleList != null;
		case AccesscontrolPackage.AUTHORIZATION__PRIVILEGE_LIST:
			return privilegeList != null;
		case AccesscontrolPackage.AUTHORIZATION__PRINCIPAL_NAMES:
			return principalNames != null && !principalNames.isEmpty();
		case AccesscontrolPackage.AUTHORIZATION__STRUCTURED_PRIVILEGE_LIST:
			return structuredPrivilegeList != null;
		}
		return super.eIsSet(featureID);
	}

}
