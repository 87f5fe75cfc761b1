/*
 * Lists database users from PUBLIC.USERS as a folder of user resources and creates new user model
 * objects. Flags read from the active feature set decide two things: which optional columns the
 * query selects, and whether each row becomes an AuthenticatedUser carrying feature values or a
 * plain local, external or global user. checkForUserSpecificFeatures must run before
 * getSelectStatement or loadOneItem, because both read the flags and the Boolean ones start as
 * null. loadChildren makes that call and runs the query, and fetchAuthorizationObjects passes its
 * result set to the inherited loadItems, which uses loadOneItem.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IUserResource;
import com.sap.ndb.studio.authorization.IUsers;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.Authorization;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class Users extends AuthorizationFolder implements IUsers
{
    /**
     * Being private, this is set only when the query in loadChildren throws an SQLException;
     * checkForUserSpecificFeatures returns it.
     */
    private IStatus mStatus;

    /**
     * Constant names equal the PUBLIC.USERS column names, so toString() serves both for building
     * the SELECT list and for reading values by column label.
     */
    enum UserTableColumns
    {
        USER_NAME, USER_ID, USER_MODE, EXTERNAL_IDENTITY, CREATOR, CREATE_TIME, LAST_SUCCESSFUL_CONNECT, 
        LAST_INVALID_CONNECT_ATTEMPT, INVALID_CONNECT_ATTEMPTS, ADMIN_GIVEN_PASSWORD, PASSWORD_CHANGE_TIME, 
        PASSWORD_CHANGE_NEEDED, USER_DEACTIVATED, DEACTIVATION_TIME, 
        IS_PASSWORD_ENABLED, IS_KERBEROS_ENABLED, IS_SAML_ENABLED, IS_X509_ENABLED, IS_SAP_LOGON_TICKET_ENABLED, 
        IS_SAP_ASSERTION_TICKET_ENABLED, VALID_FROM, VALIT_UNTIL, IS_RESTRICTED, IS_CLIENT_CONNECT_ENABLED
    }
    
    /**
     * These stay null until checkForUserSpecificFeatures assigns them, and unboxing a null flag in
     * an if would throw NullPointerException.
     */
    private Boolean supportsMultiAuthenticationMethods = null;
    private Boolean supportsPassword = null;
    private Boolean supportsKerberos = null;
    private Boolean supportsSaml = null;
    private Boolean supportsX509 = null;
    private Boolean supportsSapLogon = null;
    private Boolean supportsSapAssertion = null;
    private Boolean supportsValidityPeriod = null;
    /**
     * Primitive flags default to false, so they need no null handling before the first feature
     * check.
     */
    private boolean supportsRestrictedUser;
    private boolean supportsRestrictedUserClienConnect;
    private boolean supportsUTF8UserNames;
    private boolean supportsNoForceFirstPasswordChange;
    
	
    /**
     * Joins the column list from the current flags, so only columns the server reports as
     * available are requested. For example, with only password and restricted-user support the
     * result is "SELECT USER_NAME,IS_PASSWORD_ENABLED,IS_RESTRICTED,USER_MODE FROM PUBLIC.USERS".
     */
    private String getSelectStatement() {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        // USER_NAME comes first so that "order by 1" in loadChildren sorts by name; each optional
        // column adds its own trailing comma.
        sb.append(UserTableColumns.USER_NAME.toString()).append(",");
        // Dynamically construct SQL to fetch the correct extended user attributes
        if (supportsPassword)
            sb.append(UserTableColumns.IS_PASSWORD_ENABLED.toString()).append(",");
        if (supportsKerberos)
            sb.append(UserTableColumns.IS_KERBEROS_ENABLED.toString()).append(",");
        if (supportsSaml)
            sb.append(UserTableColumns.IS_SAML_ENABLED.toString()).append(",");
        if (supportsX509)
            sb.append(UserTableColumns.IS_X509_ENABLED.toString()).append(",");
        if (supportsSapLogon)
            sb.append(UserTableColumns.IS_SAP_LOGON_TICKET_ENABLED.toString()).append(",");
        if (supportsSapAssertion)
            sb.append(UserTableColumns.IS_SAP_ASSERTION_TICKET_ENABLED.toString()).append(",");
        if (supportsRestrictedUser)
            sb.append(UserTableColumns.IS_RESTRICTED.toString()).append(",");
        if (supportsRestrictedUserClienConnect)
            sb.append(UserTableColumns.IS_CLIENT_CONNECT_ENABLED.toString()).append(",");
        // USER_MODE closes the list without a comma, so the string stays valid whichever optional
        // columns were added.
        sb.append(UserTableColumns.USER_MODE.toString()).append(" ");
        sb.append("FROM PUBLIC.USERS");
        return sb.toString();
    }

    public Users(IAuthorizationConnectionResource parent, Authorization authorization, ActiveFeatures activeFeatures) {
        super(parent, Resources.Users_XTND);
        // Kept for checkForUserSpecificFeatures; a null value turns every feature off.
        this.activeFeatures = activeFeatures;
    }

    @Override
    public IUserResource createInternalUser() {
        UserResource userRes = null;
        // Recomputes the flags from the stored features, so the new user matches what the server
        // currently reports.
        this.checkForUserSpecificFeatures();
        if (supportsMultiAuthenticationMethods != null && supportsMultiAuthenticationMethods) {
            AuthenticatedUser user = AccesscontrolFactoryImpl.eINSTANCE.createAuthenticatedUser();
            userRes = new UserResource(this, user);
            user.setQuotedRoleSupport(supportQuotedRoleNames());                    
            user.setSchemaLocalRolesSupport(supportSchemaLocalRoleName());          
            // Each supported feature adds its own power of two, the same values loadMultiAuthUser
            // uses for loaded rows.
            if (supportsX509) user.addUserManagementFeature(16);
            if (supportsValidityPeriod) user.addUserManagementFeature(32);
            if (supportsSapLogon) user.addUserManagementFeature(64);
            if (supportsSapAssertion) user.addUserManagementFeature(128);
            if (supportsRestrictedUser) user.addUserManagementFeature(256);
            if (supportsUTF8UserNames) user.addUserManagementFeature(512);
            if (supportsRestrictedUserClienConnect) user.addUserManagementFeature(1024);
            if (supportsNoForceFirstPasswordChange) user.addUserManagementFeature(1024 * 16); // 16384
        } else {
            // Without any of the password, Kerberos, SAML or X509 features, a plain internal user
            // is created instead of an AuthenticatedUser.
            userRes = new UserResource(this, AccesscontrolFactoryImpl.eINSTANCE.createInternalUser());
        }
        return userRes;
    }

	@Override
	public IUserResource createExternalUser() {
		// Unlike createInternalUser, this applies no feature checks.
		UserResource userRes = new UserResource(this, AccesscontrolFactoryImpl.eINSTANCE.createExternalUser());
        return userRes;
	}
	
	@Override
	public IUserResource createGlobalUser() {
		UserResource userRes = new UserResource(this, AccesscontrolFactoryImpl.eINSTANCE.createGlobalUser());
        return userRes;
	}
	
    @Override
    protected void fetchAuthorizationObjects(Connection con, IProgressMonitor monitor) {
        // loadChildren returns null when the query fails. Exceptions from loadItems are logged
        // here and not rethrown.
        m_result = loadChildren(con);

        try {
            loadItems(m_result, monitor);
        } catch (Exception e) {
            AuthorizationPlugin.getLogger().log(Resources.ERROR_FETCH_PRINCIPALS_xmsg, e);
        }
    }

    @Override
    protected ResultSet loadChildren(Connection con) {
        PreparedStatement stmt = null;
        ResultSet result = null;
        checkForUserSpecificFeatures();
        try {
            // The ESCAPE clause names a backslash and is dropped below unless the prepared filter
            // contains one.
            String escape = "ESCAPE '\\'";
            String defFilter = this.makeJDBCFilterWildCardForNull(con, this.getFilter());
            if (!defFilter.contains("\\"))
                escape = "";
                        
            // bind params is required for special characters like "'"
            stmt = appendPaging(con, getSelectStatement() + " u where upper(u.user_name) like upper(?) " + escape + " order by 1 asc", defFilter);
            result = stmt.executeQuery();
        } catch (SQLException e) {
            mStatus = AuthorizationPlugin.getStatusUtil().getStatus(IStatus.ERROR, Resources.Error_Read_Auth_Failed_YMSG);
            AuthorizationPlugin.getLogger().log(mStatus);
            AuthorizationPlugin.getLogger().log(e.getMessage());
        }
        return result;
    }

    /**
     * Feature names are matched exactly against ActiveFeature constant names.
     */
    private IStatus checkForUserSpecificFeatures() {
        if (activeFeatures == null)
        {
            // With no feature data, every authentication method counts as unavailable, so rows are
            // loaded in the single-mode path.
            supportsPassword = false;
            supportsSaml = false;
            supportsKerberos = false;
            supportsX509 = false;
            supportsValidityPeriod = false;
            supportsSapLogon = false;
            supportsSapAssertion = false;
            supportsRestrictedUser =false;
            supportsRestrictedUserClienConnect =false;
            supportsNoForceFirstPasswordChange = false;
        } else {
            supportsPassword = activeFeatures.getActiveFeatures().contains(ActiveFeature.IS_PASSWORD_ENABLED.name());
            supportsSaml = activeFeatures.getActiveFeatures().contains(ActiveFeature.IS_SAML_ENABLED.name());
            supportsKerberos = activeFeatures.getActiveFeatures().contains(ActiveFeature.IS_KERBEROS_ENABLED.name());
            supportsX509 = activeFeatures.getActiveFeatures().contains(ActiveFeature.IS_X509_ENABLED.name());
            supportsSapLogon = activeFeatures.getActiveFeatures().contains(ActiveFeature.IS_SAP_LOGON_TICKET_ENABLED.name());
            supportsSapAssertion = activeFeatures.getActiveFeatures().contains(ActiveFeature.IS_SAP_ASSERTION_TICKET_ENABLED.name());
            supportsValidityPeriod = activeFeatures.getActiveFeatures().contains(ActiveFeature.USER_HAS_VALIDITY_INTERVAL.name());
            supportsRestrictedUser = activeFeatures.getActiveFeatures().contains(ActiveFeature.IS_RESTRICTED_FEATURE_ENABLED.name());
            supportsUTF8UserNames = activeFeatures.getActiveFeatures().contains(ActiveFeature.IS_UTF8_USER_NAME_ENABLED.name());
            supportsRestrictedUserClienConnect = activeFeatures.getActiveFeatures().contains(ActiveFeature.IS_RESTRICTED_USER_CLIENT_CONNECTION_ENABLED.name());
            // The no-forced-first-password-change flag follows the M_PASWORD_VERSION_2 feature.
            supportsNoForceFirstPasswordChange = activeFeatures.getActiveFeatures().contains(ActiveFeature.M_PASWORD_VERSION_2.name());
        }

        // Only the password, Kerberos, SAML and X509 methods switch on the multi-method path. For
        // example, if only SAML is active this is true and every row becomes an AuthenticatedUser,
        // while validity-period support alone leaves it false.
        supportsMultiAuthenticationMethods = supportsKerberos || supportsPassword || supportsSaml || supportsX509;
        // The callers shown ignore this return value.
        return mStatus;
    }

    /**
     * Override the base class method because we need to escape the wildcards. For users, we also need to add
     * a '%' at the beginning and end if the search criteria is not a whole word. 
     */
    @Override
    protected String makeJDBCFilterWildCardForNull(Connection connection, String objectName) {
        String result = objectName;
        String escapeString = null;
        
        // A null or empty filter becomes "%", which matches every user name.
        if (result == null || result.length() < 1) {
            result = "%";    // return the wildcard for "anything" as a default.
        } else {
            try {
                // Uses the driver's search-string escape, falling back to a backslash if the
                // metadata call fails.
                escapeString = connection.getMetaData().getSearchStringEscape();
            }
            catch (SQLException e) {
                escapeString = "\\";
            }
            result = SQLCoreModelPlugin.escapeMatchCharsForJDBC(escapeString, result);
            // Add on "anything" wildcard at the beginning and end of the string
            if (!getAuthorizationFilter().getIsWholeWord()) {
                // Unless whole-word matching is set, the escaped text is wrapped so it matches
                // anywhere in the name; "adm" becomes "%adm%".
                result = "%" + result + "%";
            }
        }
        return result;
    }

    /*
     * Build a user resource from the current row
     */
    @Override
    protected AuthorizationObjectResource loadOneItem(ResultSet result) throws Exception {
        User user = null;
        // loadChildren sets this flag before any row is read, so it is non-null here on that path.
        assert supportsMultiAuthenticationMethods != null;
        if (supportsMultiAuthenticationMethods)
            user = loadMultiAuthUser(result);
        else
            user = loadSingleAuthUser(result);
        UserResource userResource = new UserResource(this, user);
        return userResource;
    }

    /**
     * Chooses the user type from USER_MODE, comparing LOCAL, EXTERNAL and GLOBAL
     * case-insensitively. Any other or null mode returns null, and loadOneItem still wraps that
     * null in a UserResource.
     */
    private User loadSingleAuthUser(ResultSet result) throws SQLException {
        Object o = null;
        String userMode = result.getString(UserTableColumns.USER_MODE.toString());
        if ("LOCAL".equalsIgnoreCase(userMode))
            o = AccesscontrolFactoryImpl.eINSTANCE.createInternalUser();
        else if ("EXTERNAL".equalsIgnoreCase(userMode))
            o = AccesscontrolFactoryImpl.eINSTANCE.createExternalUser();
        else if ("GLOBAL".equalsIgnoreCase(userMode))
            o = AccesscontrolFactoryImpl.eINSTANCE.createGlobalUser();
        // else unknown type.
        if (o != null) ((User) o).setName(result.getString(UserTableColumns.USER_NAME.toString()));
        return (User) o;
    }

    /**
     * Each active flag adds its feature value and, where a column exists, copies its state.
     * Boolean.parseBoolean yields true only for "true" in any letter case, so a null or other
     * column value reads as false.
     */
    private User loadMultiAuthUser(ResultSet result) throws SQLException {
        AuthenticatedUser user = AccesscontrolFactoryImpl.eINSTANCE.createAuthenticatedUser();
        user.setName(result.getString(UserTableColumns.USER_NAME.toString()));
        // Dynamically check for which authentication methods are supported by this version
        if (supportsPassword) {
            user.addUserManagementFeature(2);
            // assumption is that if not supported the fields will not be in the result set. 
            user.setPasswordActive(Boolean.parseBoolean(result.getString(UserTableColumns.IS_PASSWORD_ENABLED.toString())));
        }
        if (supportsKerberos) {
            user.addUserManagementFeature(4);
            user.setKerberosActive(Boolean.parseBoolean(result.getString(UserTableColumns.IS_KERBEROS_ENABLED.toString())));
        }
        if (supportsSaml) {
            user.addUserManagementFeature(8);
            user.setSamlActive(Boolean.parseBoolean(result.getString(UserTableColumns.IS_SAML_ENABLED.toString())));
        }
        if (supportsX509) {
            user.addUserManagementFeature(16);
            user.setX509Active(Boolean.parseBoolean(result.getString(UserTableColumns.IS_X509_ENABLED.toString())));
        }
        if (supportsValidityPeriod) {
            user.addUserManagementFeature(32);
        }
        if (supportsSapLogon) {
            user.addUserManagementFeature(64);
            user.setX509Active(Boolean.parseBoolean(result.getString(UserTableColumns.IS_SAP_LOGON_TICKET_ENABLED.toString())));
        }
        if (supportsSapAssertion) {
            user.addUserManagementFeature(128);
            user.setX509Active(Boolean.parseBoolean(result.getString(UserTableColumns.IS_SAP_ASSERTION_TICKET_ENABLED.toString())));
        }
        if (supportsRestrictedUser) {
            user.addUserManagementFeature(256);
            user.setRestricted(Boolean.parseBoolean(result.getString(UserTableColumns.IS_RESTRICTED.toString())));
        }
        if (supportsUTF8UserNames) {
            user.addUserManagementFeature(512);
        }
        if (supportsRestrictedUserClienConnect) {
            user.addUserManagementFeature(1024);
            // The stored value is the inverse of the column: IS_CLIENT_CONNECT_ENABLED "TRUE"
            // gives setRestrictedUserClientConnection(false).
            user.setRestrictedUserClientConnection(!Boolean.parseBoolean(result.getString(UserTableColumns.IS_CLIENT_CONNECT_ENABLED.toString())));
        }
        if (supportsNoForceFirstPasswordChange) {
            user.addUserManagementFeature(1024 * 16); // 16384
        }
        // Role-name support is applied as it is in createInternalUser, so loaded users and new
        // users are configured alike.
        user.setQuotedRoleSupport(supportQuotedRoleNames());                    
        user.setSchemaLocalRolesSupport(supportSchemaLocalRoleName());          
        return user;
    }

	@Override
	public void refresh() throws SQLException {
		Connection connection = getConnection();
		// Clears the old children before querying again. The finally block disconnects even when
		// loadChildren throws.
		m_children.clear();
		try {
		    loadChildren(connection);
		} finally {
		    disconnect(connection);
		}
	}
	
    /**
     * The label appends the filter only when one is set. For a filter "adm" without whole-word
     * matching it shows m_name followed by " - Filter : *adm*", and a filter that already starts
     * with "*" is not wrapped again.
     */
    public String getLabel() {
    	String tmp = "";
    	String tmpFilter = this.getFilter();
    	if (tmpFilter != null && !tmpFilter.equals("")) {
    		if (!getAuthorizationFilter().getIsWholeWord() && !tmpFilter.startsWith("*")) tmpFilter = "*" + tmpFilter + "*";    // for filter
			tmp = " - Filter : " + Utf16String.limitLength(tmpFilter, tmpFilter.length());
			return m_name + tmp;
    	} else {
    		return m_name;
    	}
    }
}
