/*
 * Models a database user who signs in with a password, and turns that user's state into SQL for
 * the database. Create, password-change and modify statements are built as strings: the user name
 * goes in double quotes, and literals are escaped by doubling their quote characters. The deploy
 * methods run that SQL over a JDBC connection and record either success or a DeployError in a
 * DeployResult. prepareForModify copies the password and client id into originalPrincipal, and
 * getModifyDDL and deployModifications compare the current values against that copy. The password
 * is also reachable through EMF reflection under feature ID 27, with change notifications.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.InternalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

public class InternalUserImpl extends UserImpl implements InternalUser {
    /**
     * The default value of the '{@link #getPassword() <em>Password</em>}' attribute.
     * @see #getPassword()
     */
    protected static final String PASSWORD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPassword() <em>Password</em>}' attribute.
     * @see #getPassword()
     */
    protected String password = PASSWORD_EDEFAULT;

    /**
     * Sets the principal mode to INTERNAL as soon as the object is built, so it does not depend on
     * any later setter.
     */
    public InternalUserImpl() {
        super();
        this.type = PrincipalMode.INTERNAL;
    }

    @Override
    protected EClass eStaticClass() {
        return AccesscontrolPackage.Literals.INTERNAL_USER;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The new value is stored before the notification is sent, so listeners see the updated state;
     * eSet and eUnset both go through here and so also notify.
     */
    public void setPassword(String newPassword) {
        String oldPassword = password;
        password = newPassword;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 27, oldPassword, password));
    }

    /**
     * Always throws UnsupportedOperationException, so no user can be created through an existing
     * instance.
     */
    public User createInternalUser(String name) {
         throw new UnsupportedOperationException();
    }

    /**
     * Runs only the password-change statement. When there is no statement (null or empty
     * password), the connection is not touched and the fresh result is returned unchanged. An
     * SQLException is turned into a FAILURE entry rather than rethrown.
     */
    public DeployResult deployPasswordChange(Connection connection) throws SQLException {
        DeployResultImpl result = new DeployResultImpl();

        String ddl = getPasswordChangeDDL();
        if (ddl != null) {
            try {
                PreparedStatement stmt = connection.prepareStatement(ddl);
                stmt.execute();

                result.setResultCode(DeployResultCode.SUCCESS);
                result.getChangedSQLObjects().add(this);

            } catch (SQLException e) {
                DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
                error.setException(e);
                error.setObject(this);
                // Error code 332 is reported with the user-not-exist message naming this user; any
                // other code keeps the driver's localized message.
                if (e.getErrorCode() == 332) {
                    error.setMessage(NLS.bind(Messages.Error_UserNotExist_YMSG, getName()));
                } else {
                    error.setMessage(e.getLocalizedMessage());
                }
                result.setResultCode(DeployResultCode.FAILURE);
                result.getErrorsOnSQLObjects().add(error);
            }
        }

        return result;
    }

    /**
     * Returns null for a null or empty password. Example: name Bob and password a"b give alter
     * user "Bob" password "a""b".
     */
    protected String getPasswordChangeDDL() {
        if (getPassword() != null && getPassword().length() > 0) {
            StringBuffer ddl = new StringBuffer("alter user ");
            ddl.append(quoteIdentifier(getName()));
            ddl.append(" password \"");
            ddl.append(getPassword().replace("\"", "\"\""));
            ddl.append("\"");

            return ddl.toString();
        }

        return null;
    }

    @Override
    public String getModifyDDL() {
        // Needs the copy made by prepareForModify; without an InternalUserImpl copy, no DDL is
        // produced.
        if (originalPrincipal != null && originalPrincipal instanceof InternalUserImpl) {
            InternalUserImpl originalUser = (InternalUserImpl) originalPrincipal;
            boolean pwdChange = false;
            boolean clientChange = false;
            // check for changes
            if (getPassword() != null) {
                // Any non-null password counts as a change, even one equal to the copy, so it is
                // written again.
                pwdChange = true;
            }

            // A non-blank new id counts as changed only when the original is non-null and
            // different. A null or blank new id counts as changed when the original is non-empty,
            // which leads to CLEAR PARAMETER CLIENT.
            if (getClientId() != null && getClientId().trim().length() > 0) {
                if (originalUser.getClientId() != null) {
                    clientChange = !getClientId().equals(originalUser.getClientId());
                }
            } else {
                if (originalUser.getClientId() != null && originalUser.getClientId().length() > 0) {
                    clientChange = true;
                }
            }

            // if there are changes, create the ddl
            if (pwdChange || clientChange) {
                // Example: user U with password p and client changed to 100 gives alter user "U"
                // password "p" SET PARAMETER CLIENT='100'.
                StringBuffer ddl = new StringBuffer("alter user ");
                ddl.append(quoteIdentifier(getName()));

                // set password if necessary
                if (pwdChange) {
                    ddl.append(" password \"");
                    ddl.append(getPassword().replace("\"", "\"\""));
                    ddl.append("\"");
                }

                // add clientId if necessary
                if (clientChange) {
                    if (getClientId() != null && getClientId().trim().length() > 0) {
                        // Single quotes in the client id are doubled, so O'K becomes 'O''K'.
                        ddl.append(" SET PARAMETER CLIENT=\'");
                        ddl.append(getClientId().replace("\'", "\'\'"));
                        ddl.append("\'");
                    } else {
                        ddl.append(" CLEAR PARAMETER CLIENT");
                    }
                }

                return ddl.toString();
            }
        }

        return null;
    }

    @Override
    public DeployResult deployModifications(Connection connection) throws SQLException {
        DeployResultImpl result = new DeployResultImpl();

        // With a copy, this method runs its own password and client step and then the inherited
        // step, and merges the two results. Without a copy, it falls back to a full
        // deploy(connection, false).
        if (getOriginalPrincipal() != null) {
            // modify password and client
            String ddl = getModifyDDL();
            if (ddl != null) {
                try {
                    PreparedStatement stmt = connection.prepareStatement(ddl);
                    stmt.execute();

                    result.setResultCode(DeployResultCode.SUCCESS);
                    result.getChangedSQLObjects().add(this);

                } catch (SQLException e) {
                    DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
                    error.setException(e);
                    error.setObject(this);
                    if (e.getErrorCode() == 332) {
                        error.setMessage(NLS.bind(Messages.Error_UserNotExist_YMSG, getName()));
                    } else {
                        error.setMessage(e.getLocalizedMessage());
                    }
                    result.setResultCode(DeployResultCode.FAILURE);
                    result.getErrorsOnSQLObjects().add(error);
                }
            }

            // The inherited step runs even when this method's own statement failed, so both parts
            // are always attempted.
            DeployResult principalResult = super.deployModifications(connection);

            // set the resultcode depending on the principal change results
            if (result.getResultCode() == DeployResultCode.NO_OP) {
                result.setResultCode(principalResult.getResultCode());
            } else if (result.getResultCode() == DeployResultCode.SUCCESS) {
                if (principalResult.getResultCode() == DeployResultCode.FAILURE || principalResult.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
                    result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
                } else if (principalResult.getResultCode() == DeployResultCode.SUCCESS) {
                    result.setResultCode(DeployResultCode.SUCCESS);
                }
            } else if (result.getResultCode() == DeployResultCode.FAILURE) {
                if(principalResult.getResultCode() == DeployResultCode.SUCCESS || principalResult.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
                    result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
                } else if (principalResult.getResultCode() == DeployResultCode.FAILURE) {
                    result.setResultCode(DeployResultCode.FAILURE);
                }
            }

            // set all added, changed, deleted and errored objects
            result.getAddedSQLObjects().addAll(principalResult.getAddedSQLObjects());
            // The inherited step's objects are appended after this step's own entries, so callers
            // get both in one result.
            result.getChangedSQLObjects().addAll(principalResult.getChangedSQLObjects());
            result.getDeletedSQLObjects().addAll(principalResult.getDeletedSQLObjects());
            result.getErrorsOnSQLObjects().addAll(principalResult.getErrorsOnSQLObjects());

            return result;
        } else {
            return deploy(connection, false);
        }
    }

    @Override
    public String getCreateDDL() {
        // The password clause is always present. A null password is written as the text null,
        // because String.valueOf turns null into that string. The client parameter is added only
        // when the id is non-blank.
        StringBuffer ddl = new StringBuffer("create user ");
        ddl.append(quoteIdentifier(getName()));
        ddl.append(" password \"");
        ddl.append(String.valueOf(getPassword()).replace("\"", "\"\""));
        ddl.append("\"");

        if (getClientId() != null && getClientId().trim().length() > 0) {
            ddl.append(" SET PARAMETER CLIENT=\'");
            ddl.append(getClientId().replace("\'", "\'\'"));
            ddl.append("\'");
        }

        return ddl.toString();
    }

    @Override
    public void populate(Connection connection) throws SQLException {
        // clear the password since it is never sent from the backend
        setPassword(null);
        // Because the password is cleared before the inherited load, getModifyDDL later sees null
        // and writes no password clause unless a new one is set.
        super.populate(connection);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Feature ID 27 is the password; every other ID is handled by UserImpl.
        switch (featureID) {
        case 27:
            return getPassword();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 27:
            setPassword((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 27:
            setPassword(PASSWORD_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 27:
            // Since the default is null, the password counts as set exactly when it is non-null.
            return PASSWORD_EDEFAULT == null ? password != null : !PASSWORD_EDEFAULT.equals(password);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        // The raw password value is appended after the inherited description.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (password: ");
        result.append(password);
        result.append(')');
        return result.toString();
    }

    @Override
    public void prepareForModify() {
        // The copy is taken before the inherited preparation runs. getModifyDDL compares the
        // current password and client id against this copy.
        originalPrincipal = AccesscontrolFactoryImpl.eINSTANCE.createInternalUser();
        ((InternalUser) originalPrincipal).setPassword(this.getPassword());
        ((InternalUser) originalPrincipal).setClientId(this.getClientId());
        super.prepareForModify();
    }

    @Override
    public PrincipalMode getIdentified() {
        // Returns INTERNAL no matter what the type field holds.
        return PrincipalMode.INTERNAL;
    }

    /**
     * A null name becomes the text null. Embedded double quotes are doubled: a"b becomes "a""b".
     */
    private static String quoteIdentifier(String name) {
        return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
    }
} // InternalUserImpl
