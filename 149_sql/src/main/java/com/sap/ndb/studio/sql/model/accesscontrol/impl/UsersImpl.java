package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.Users;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.osgi.util.NLS;

public class UsersImpl extends EObjectImpl implements Users {
    private static String SQL_GET_ALL_USERS = UserTableColumns.getNameAndModeStatement();
    private static String SQL_GET_USER = UserTableColumns.getNameAndModeStatement()
            + " WHERE USER_NAME = ?";

    /**
     * The cached value of the '{@link #getUsers() <em>Users</em>}' reference list.
     * 
     * @see #getUsers()
     * @generated
     * @ordered
     */
    protected EList<User> users;

    protected EClass eStaticClass() {
        return AccesscontrolPackage.Literals.USERS;
    }

    public EList<User> getUsers() {
        if (users == null) {
            users = new EObjectResolvingEList<User>(User.class, this,
                    0);
        }
        return users;
    }

    public ConnectedUser getConnectedUser(Connection connection) throws SQLException {
        if (connection != null) {
            ConnectedUser user = AccesscontrolFactory.eINSTANCE.createConnectedUser();
            user.populateLazy(connection);
            return user;
        } else {
            return null;
        }
    }

    public User getUser(Connection connection, String name) throws SQLException {
        Iterator<User> users = getUsers().iterator();
        while (users.hasNext()) {
            User user = users.next();
            if (user.getName().equals(name)) {
                return user;
            }
        }
        __populate(connection, true, name);
        users = getUsers().iterator();
        while (users.hasNext()) {
            User user = users.next();
            if (user.getName().equals(name)) {
                return user;
            }
        }
        return null;
    }

    public void populate(Connection connection) throws SQLException {
        __populate(connection, false);
    }

    public void populateLazy(Connection connection) throws SQLException {
        __populate(connection, true);
    }

    public void populateLazy(Connection connection, String name) throws SQLException {
        __populate(connection, true, name);
    }

    private void __populate(Connection connection, boolean lazy) throws SQLException {
        __populate(connection, lazy, null);
    }

    private void __populate(Connection connection, boolean lazy, String name) throws SQLException {
        users = getUsers();
        ResultSet result = null;
        PreparedStatement stmt = null;
        String sql = null;
        try {
            if (name == null) {
                users.clear();
                sql = SQL_GET_ALL_USERS;
                stmt = connection.prepareStatement(sql);
            } else {
                sql = SQL_GET_USER;
                stmt = connection.prepareStatement(sql);
                stmt.setString(1, name);
            }
            result = stmt.executeQuery();
            while (result.next()) {
                User user = null;
                String userType = result.getString(UserTableColumns.USER_MODE.toString());
                if ("LOCAL".equalsIgnoreCase(userType)) {
                    user = AccesscontrolFactoryImpl.eINSTANCE.createInternalUser();
                } else if ("EXTERNAL".equalsIgnoreCase(userType)) {
                    user = AccesscontrolFactoryImpl.eINSTANCE.createExternalUser();
                } else if ("GLOBAL".equalsIgnoreCase(userType)) {
                    user = AccesscontrolFactoryImpl.eINSTANCE.createGlobalUser();
                } else {
                    new SQLException(NLS.bind(Messages.UNKNOWN_USER_MODE_xmsg, userType)); //$NON-NLS-1$
                    // the exception is not thrown; users of unknown mode are skipped
                }
                if (user != null) {
                    user.setName(result.getString(1));
                    if (!lazy) {
                        user.populate(connection);
                    }
                    users.add(user);
                }
            }
        } catch (SQLException e) {
            SQLCoreModelPlugin.getLogger().log(sql, e);
            throw e;
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e) {
                Debug.debug(Messages.CLOSE_RESULT_notr, e);
            }

            try {
                if (result != null) {
                    result.close();
                }
            } catch (SQLException e) {
                Debug.debug(Messages.CLOSE_RESULT_notr, e);
            }
        }

    }

    public String getCreateDDL() {
        throw new UnsupportedOperationException();
    }

    public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
        throw new UnsupportedOperationException();

    }

    public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop)
            throws SQLException {
        throw new UnsupportedOperationException();

    }

    public DeployResult simulateDeploy(Connection connection, boolean alterIfExists)
            throws SQLException {
        throw new UnsupportedOperationException();
    }

    enum UserTableColumns {
        USER_NAME, //
        USER_ID, //
        USER_MODE, //
        EXTERNAL_IDENTITY, //
        CREATOR, //
        CREATE_TIME, //
        LAST_SUCCESSFUL_CONNECT, //
        LAST_INVALID_CONNECT_ATTEMPT, //
        INVALID_CONNECT_ATTEMPTS, //
        ADMIN_GIVEN_PASSWORD, //
        PASSWORD_CHANGE_TIME, //
        PASSWORD_CHANGE_NEEDED, //
        USER_DEACTIVATED, //
        DEACTIVATION_TIME, //
        IS_PASSWORD_ENABLED, //
        IS_KERBEROS_ENABLED, //
        IS_SAML_ENABLED, //
        IS_X509_ENABLED, //
        IS_SAP_LOGON_TICKET_ENABLED, //
        IS_SAP_ASSERTION_TICKET_ENABLED, //
        VALID_FROM, //
        VALID_UNTIL, //
        IS_RESTRICTED, //
        IS_CLIENT_CONNECT_ENABLED;

        public static String getNameAndModeStatement() {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT "); //$NON-NLS-1$
            sb.append(USER_NAME.toString()).append(","); //$NON-NLS-1$
            sb.append(USER_MODE.toString()).append(" "); //$NON-NLS-1$
            sb.append("FROM PUBLIC.USERS"); //$NON-NLS-1$
            return sb.toString();
        }
    };

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getUsers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            getUsers().clear();
            getUsers().addAll((Collection<? extends User>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            getUsers().clear();
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return users != null && !users.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // UsersImpl
