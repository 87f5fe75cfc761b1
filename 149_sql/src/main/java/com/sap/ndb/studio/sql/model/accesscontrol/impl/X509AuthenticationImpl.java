/*
 * Models a database user's X.509 identity mappings as a list of subject/issuer credentials, filled
 * from the SYS.X509_USER_MAPPINGS view by populate. prepareForModify keeps a snapshot instance in
 * originalMethod. getAddedObjects and getDroppedObjects diff the current list against that
 * snapshot, and getModifyDDL and getDropDDL turn those diffs into ALTER USER ... ADD or DROP
 * IDENTITY statements. Until prepareForModify has run, both diffs are null, so both statements are
 * null.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Authentication;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Credential;
import com.sap.ndb.studio.sql.model.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.osgi.util.NLS;

public class X509AuthenticationImpl extends AuthenticationMethodImpl implements X509Authentication {
    private final String SQL_X509_USER = "select SUBJECT_NAME, ISSUER_NAME FROM \"SYS\".\"X509_USER_MAPPINGS\" WHERE USER_NAME = ?";

    public X509AuthenticationImpl() {
        credentials = new ArrayList<X509Credential>();
    }

    protected EClass eStaticClass() {
        return AccesscontrolPackage.Literals.X509_AUTHENTICATION;
    }

    public void prepareForModify() {
        originalMethod = AccesscontrolFactoryImpl.eINSTANCE.createX509Authentication();
        // The snapshot receives a fresh copy of the list, not this object's list itself; the
        // credential objects are still shared between the two.
        originalMethod.setCredentials(new ArrayList<X509Credential>(getCredentials()));
    }

    public void populate(Connection connection) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet result = null;

        // The list is cleared before querying. A failed query is logged and not rethrown, so
        // callers then see an empty or partly filled list rather than an exception.
        getCredentials().clear();

        try {
            stmt = connection.prepareStatement(SQL_X509_USER);
            // Binds the owning user's name as the single parameter, so only that user's mappings
            // are returned.
            stmt.setString(1, getUser().getName());
            result = stmt.executeQuery();
            while (result.next()) {
                X509Credential credential = AccesscontrolFactoryImpl.eINSTANCE
                        .createX509Credential();
                credential.setSubject(result.getString(1));
                credential.setIssuer(result.getString(2));
                getCredentials().add(credential);
            }

        } catch (SQLException e) {
            SQLCoreModelPlugin.getLogger().log(
                    NLS.bind(Messages.AUTHENTICATION_METHOD_ERROR_notr, "X509"), e);
        } finally {
            closeSqlResource(stmt, result);
        }
    }

    public String getCreateDDL() {
        // Returns only the identity clause fragment, not a whole statement, and null when X.509 is
        // inactive or there are no credentials.
        if (getUser().isX509Active()) {
            return credentialsToString();
        } else {
            return null;
        }
    }

    public String getModifyDDL() {
        // The result is null either when no snapshot exists or when nothing was added, and no
        // statement is built in either case.
        String credentials = changeCredentialsToString(getAddedObjects());

        if (credentials != null) {
            StringBuffer ddl = new StringBuffer("ALTER USER ");
            ddl.append(getUser().getName());
            ddl.append(" ADD IDENTITY");
            ddl.append(credentials);
            return ddl.toString();
        } else {
            return null;
        }
    }

    public String getDropDDL() {
        String credentials = dropCredentialsToString(getDroppedObjects());

        if (credentials != null) {
            StringBuffer ddl = new StringBuffer("ALTER USER ");
            ddl.append(getUser().getName());
            ddl.append(" DROP IDENTITY");
            ddl.append(credentials);
            return ddl.toString();
        } else {
            return null;
        }

    }

    private String changeCredentialsToString(List<X509Credential> added) {
        if (added == null) {
            return null;
        }

        StringBuffer sqlRepresentation = new StringBuffer();
        for (X509Credential credential : added) {
            // For subject CN=A and issuer CN=B this appends " 'CN=A' ISSUER 'CN=B' FOR X509". Each
            // credential starts with its own space, so several clauses join cleanly after "ADD
            // IDENTITY".
            sqlRepresentation.append(" '" + escapeLiteral(credential.getSubject()) + "' ISSUER '"
                    + escapeLiteral(credential.getIssuer()) + "' FOR X509");
        }

        // An empty list gives null rather than an empty string, so the callers skip the statement.
        return sqlRepresentation.length() == 0 ? null : sqlRepresentation.toString();
    }

    private String credentialsToString() {
        StringBuffer sqlRepresentation = new StringBuffer();
        for (X509Credential credential : getCredentials()) {
            sqlRepresentation.append(" '" + escapeLiteral(credential.getSubject()) + "' ISSUER '"
                    + escapeLiteral(credential.getIssuer()) + "' FOR X509");
        }

        return sqlRepresentation.length() == 0 ? null : sqlRepresentation.toString();
    }

    private String dropCredentialsToString(List<X509Credential> removed) {
        if (removed == null) {
            return null;
        }

        StringBuffer sqlRepresentation = new StringBuffer();
        for (X509Credential credential : removed) {
            sqlRepresentation.append(" '" + escapeLiteral(credential.getSubject()) + "' ISSUER '"
                    + escapeLiteral(credential.getIssuer()) + "' FOR X509");
        }

        return sqlRepresentation.length() == 0 ? null : sqlRepresentation.toString();
    }

    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @SuppressWarnings("unchecked")
    public List<X509Credential> getCredentials() {
        return (List<X509Credential>) super.getCredentials();
    }

    public X509AuthenticationImpl getOriginalMethod() {
        return (X509AuthenticationImpl) super.getOriginalMethod();
    }

    @Override
    public void setCredentials(Object newCredentials) {
        // This check runs only when the JVM has assertions enabled.
        assert newCredentials instanceof List;
        super.setCredentials(newCredentials);
    }

    public List<X509Credential> getAddedObjects() {
        if (originalMethod == null) {
            return null;
        }

        // Added means current minus original, matched through X509Credential.equals. For example,
        // original [A, B] and current [B, C] give added [C].
        List<X509Credential> added = new ArrayList<X509Credential>(getCredentials());
        added.removeAll(getOriginalMethod().getCredentials());
        return added;
    }

    public List<X509Credential> getDroppedObjects() {
        if (originalMethod == null) {
            return null;
        }

        // With the same example, dropped is original minus current, which gives [A].
        List<X509Credential> removed = new ArrayList<X509Credential>(getOriginalMethod()
                .getCredentials());
        removed.removeAll(getCredentials());
        return removed;
    }

    public boolean isModified() {
        // Not prepared for modification: any credential counts as a change
        if (originalMethod == null) {
            return !getCredentials().isEmpty();
        }

        // List.equals depends on order, so reordering the same credentials counts as modified even
        // though both diffs are empty.
        return !getCredentials().equals(originalMethod.getCredentials());
    }

}
