package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.UserAction;
import com.sap.ndb.studio.sql.model.accesscontrol.UserPrivilege;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployErrorImpl;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

public class UserPrivilegeImpl extends FlatPrivilegeImpl implements UserPrivilege {
    /**
     * The default value of the '{@link #getAction() <em>Action</em>}' attribute.
     * 
     * @see #getAction()
     * @generated NOT
     * @ordered
     */
    protected static final UserAction ACTION_EDEFAULT = UserAction.ATTACH_DEBUGGER;

    /**
     * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
     * 
     * @see #getAction()
     * @generated
     * @ordered
     */
    protected UserAction action = ACTION_EDEFAULT;

    protected EClass eStaticClass() {
        return AccesscontrolPackage.Literals.USER_PRIVILEGE;
    }

    public UserAction getAction() {
        return action;
    }

    public void setAction(UserAction newAction) {
        UserAction oldAction = action;
        action = newAction == null ? ACTION_EDEFAULT : newAction;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    15, oldAction, action));
        }
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 15:
            return getAction();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 15:
            setAction((UserAction) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
        case 15:
            setAction(ACTION_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 15:
            return action != ACTION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (action: ");
        result.append(action);
        result.append(')');
        return result.toString();
    }

    public String getCreateDDL() {
        StringBuffer ddl = new StringBuffer("grant ");
        ddl.append(getAction().getLiteral());
        ddl.append(" to ");
        ddl.append(getQuotedGranteeName());
        return ddl.toString();
    }

    public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
        DeployResultImpl result = new DeployResultImpl();
        PreparedStatement stmt = null;
        String ddl = null;
        try {
            ddl = getCreateDDL();
            stmt = connection.prepareStatement(ddl);
            stmt.execute();
            result.getDeletedSQLObjects().add(this);
            result.setResultCode(DeployResultCode.SUCCESS);
        } catch (SQLException e) {
            SQLCoreModelPlugin.getLogger().log(ddl, e);
            DeployError error = new DeployErrorImpl();
            error.setObject(this);
            error.setException(e);
            if (e.getErrorCode() == 332) {
                if (getGrantee() instanceof User) {
                    error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG,
                            new String[] { action.getLiteral(),
                                    NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));
                } else if (getGrantee() instanceof Role) {
                    error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG,
                            new String[] { action.getLiteral(),
                                    NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));
                }
            } else {
                error.setMessage(e.getLocalizedMessage());
            }
            result.getErrorsOnSQLObjects().add(error);
            result.setResultCode(DeployResultCode.FAILURE);
            return result;
        } finally {
            releaseConnectionResources(stmt, null);
        }
        return result;
    }

    public String getDropDDL() {
        StringBuffer ddl = new StringBuffer("revoke ");
        ddl.append(getAction().getLiteral());
        ddl.append(" from ");
        ddl.append(getQuotedGranteeName());
        return ddl.toString();
    }

    public DeployResult drop(Connection connection) throws SQLException {
        DeployResultImpl result = new DeployResultImpl();
        PreparedStatement stmt = null;
        String ddl = getDropDDL();
        try {
            stmt = connection.prepareStatement(ddl);
            stmt.execute();
            result.getDeletedSQLObjects().add(this);
            result.setResultCode(DeployResultCode.SUCCESS);
        } catch (SQLException e) {
            SQLCoreModelPlugin.getLogger().log(ddl, e);
            DeployError error = new DeployErrorImpl();
            error.setObject(this);
            error.setException(e);
            if (e.getErrorCode() == 332) {
                if (getGrantee() instanceof User) {
                    error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG,
                            new String[] { action.getLiteral(),
                                    NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));
                } else if (getGrantee() instanceof Role) {
                    error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG,
                            new String[] { action.getLiteral(),
                                    NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));
                }
            } else {
                error.setMessage(e.getLocalizedMessage());
            }
            result.getErrorsOnSQLObjects().add(error);
            result.setResultCode(DeployResultCode.FAILURE);
            return result;
        } finally {
            releaseConnectionResources(stmt, null);
        }
        return result;
    }

    public String getName() {
        return getAction().getLiteral();
    }

}
