/*
 * Models password authentication for a database user, where the credentials are a string. The
 * credentials become a quoted PASSWORD clause for user creation, or an ALTER USER statement when a
 * new password is entered. populate clears the credentials, so isModified stays false until a
 * non-empty value is set. prepareForModify stores a fresh instance holding the current credentials
 * as originalMethod.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordAuthentication;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.ecore.EClass;

public class PasswordAuthenticationImpl extends AuthenticationMethodImpl implements PasswordAuthentication {

    @Override
    protected EClass eStaticClass() {
        return AccesscontrolPackage.Literals.PASSWORD_AUTHENTICATION;
    }

    @Override
    public String getCredentials() {
        return (String) super.getCredentials();
    }

    @Override
    public String getCreateDDL() {
        // The clause is produced only while the owning user has password authentication active;
        // otherwise null means no clause is appended.
        if (getUser().isPasswordActive()) {
            StringBuffer ddl = new StringBuffer(" PASSWORD \"");
            // Embedded double quotes are doubled so the value stays inside one quoted token, e.g.
            // ab"c becomes "ab""c".
            ddl.append(escapeQuoted(getCredentials())).append("\" ");
            return ddl.toString();
        }
        return null;
    }

    @Override
    public void populate(Connection connection) throws SQLException {
        // Passwords are not read back from the connection; clearing the credentials here resets
        // the modified state.
        setCredentials(null);
    }

    @Override
    public boolean isModified() {
        if (getCredentials() != null && getCredentials().length() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getModifyDDL() {
        if (getCredentials() != null && getCredentials().trim().length() > 0) {
            StringBuffer ddl = new StringBuffer("alter user ");
            ddl.append("\"").append(escapeQuoted(getUser().getName())).append("\"").append(" password ").append("\"")
                    .append(escapeQuoted(getCredentials())).append("\"");
            return ddl.toString();
        }
        return null;
    }

    private static String escapeQuoted(String value) {
        return value == null ? null : value.replace("\"", "\"\"");
    }

    @Override
    public void prepareForModify() {
        originalMethod = AccesscontrolFactoryImpl.eINSTANCE.createPasswordAuthentication();
        originalMethod.setCredentials(getCredentials());
    }

}
