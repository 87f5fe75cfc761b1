/*
 * Models a user's Kerberos identity and produces the SQL clauses and statements that add, replace
 * or drop it. populate reads the external identity from PUBLIC.USERS for the user's name.
 * prepareForModify copies the credentials into originalMethod, and getModifyDDL, getDropDDL and
 * isModified compare the current value against that copy. getCredentials never returns null,
 * because it replaces a null with an empty string.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.KerberosAuthentication;
import com.sap.ndb.studio.sql.model.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.osgi.util.NLS;

public class KerberosAuthenticationImpl extends AuthenticationMethodImpl implements KerberosAuthentication {
    /*
     * SQL statement(s) for methods
     */
    // populate
    private static String SQL_GET_USER = "SELECT USER_NAME, EXTERNAL_IDENTITY FROM PUBLIC.USERS WHERE USER_NAME=?";

    @Override
    protected EClass eStaticClass() {
        return AccesscontrolPackage.Literals.KERBEROS_AUTHENTICATION;
    }

    @Override
    public String getCreateDDL() {
        // if kerberos is enabled, add it to the create statement
        if (getUser().isKerberosActive()) {
            StringBuffer ddl = new StringBuffer(" \'");
            ddl.append(getCredentials().replaceAll("\'", "''"));
            ddl.append("\' FOR KERBEROS");

            return ddl.toString();
        } else {
            return null;
        }
    }

    @Override
    public String getModifyDDL() {
        // prepareForModify must have run first, so that there is a copy to compare against.
        assert (originalMethod != null);
        // there is a new identity string
        if (credentials != null && !"".equals(credentials) && (originalMethod.getCredentials() == null || !originalMethod.getCredentials().equals(getCredentials()))) {
            StringBuffer ddl = new StringBuffer("ALTER USER ");
            ddl.append(quoteIdentifier(getUser().getName()));

            // no identity, nothing to add
            if (getCredentials() == null) {
                return null;
            } else {
                ddl.append(" ADD IDENTITY \'");
                ddl.append(getCredentials().replaceAll("\'", "''"));
                ddl.append("\' FOR KERBEROS");
            }
            return ddl.toString();
        } else {
            return null;
        }
    }

    @Override
    public String getDropDDL() {
        // A drop is produced only when the copy held a non-empty identity that differs from the
        // current one. Replacing X with Y therefore gives both a drop and an add, while X with an
        // empty value gives only a drop.
        if (originalMethod != null && originalMethod.getCredentials() != null && !"".equals(originalMethod.getCredentials()) && !originalMethod.getCredentials().equals(getCredentials())) {
            StringBuffer ddl = new StringBuffer("ALTER USER ");
            ddl.append(quoteIdentifier(getUser().getName()));
            ddl.append(" DROP IDENTITY FOR KERBEROS");
            return ddl.toString();
        } else {
            return null;
        }
    }

    @Override
    public void prepareForModify() {
        // Only the credentials are copied; getModifyDDL, getDropDDL and isModified read this copy.
        originalMethod = AccesscontrolFactoryImpl.eINSTANCE.createKerberosAuthentication();
        originalMethod.setCredentials(getCredentials());
    }

    @Override
    public void populate(Connection connection) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            stmt = connection.prepareStatement(SQL_GET_USER);
            stmt.setString(1, getUser().getName());

            result = stmt.executeQuery();

            // When no row matches, the credentials are left unchanged.
            if (result.next()) {
                // set all credentials
                this.setCredentials(result.getString(2));
            }
        } catch (SQLException e) {
            // The failure is logged with the method name KERBEROS and then rethrown to the caller.
            SQLCoreModelPlugin.getLogger().log(NLS.bind(Messages.AUTHENTICATION_METHOD_ERROR_notr, "KERBEROS"), e);
            throw e;
        } finally {
            closeSqlResource(stmt, result);
        }
    }

    @Override
    public String getCredentials() {
        // The empty string is stored, not just returned, so the field itself stops being null
        // after the first read.
        if (credentials == null) {
            credentials = "";
        }
        return (String) credentials;
    }

    @Override
    public boolean isModified() {
        // Compares against the copy from prepareForModify, so that method must have run first.
        if(getCredentials() != null && !getCredentials().equals(originalMethod.getCredentials())) {
            return true;
        }
        return false;
    }

    private static String quoteIdentifier(String name) {
        return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
    }
} // KerberosAuthenticationImpl
