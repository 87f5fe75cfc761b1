/*
 * Grants or revokes an application privilege for a grantee by calling the
 * GRANT_APPLICATION_PRIVILEGE or REVOKE_APPLICATION_PRIVILEGE procedure with two bound string
 * parameters. deploy and drop share one shape: the result starts as NO_OP, becomes SUCCESS after
 * the call executes, or becomes FAILURE with a DeployError whose message is picked from the
 * database error code. SQL errors raised inside the try are logged with the call text and reported
 * in the returned DeployResult instead of being thrown.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ApplicationPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployErrorImpl;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.osgi.util.NLS;

public class ApplicationPrivilegeImpl extends PrivilegeImpl implements ApplicationPrivilege {

  @Override
  protected EClass eStaticClass() {
    return AccesscontrolPackage.Literals.APPLICATION_PRIVILEGE;
  }

  private String getDropProcedure() {
    return "call REVOKE_APPLICATION_PRIVILEGE(?,?)"; //$NON-NLS-1$
  }

  public DeployResult drop(Connection connection) throws SQLException {

    DeployResultImpl result = new DeployResultImpl();
    // Starting code only; the success path and the catch block both replace it.
    result.setResultCode(DeployResultCode.NO_OP);

    PreparedStatement stmt = null;

    // The procedure text is fixed; the privilege and grantee travel as bind parameters, not as
    // text spliced into the call.
    String ddl = getDropProcedure();

    try {
      stmt = connection.prepareStatement(ddl);
      // Parameter one is the privilege name run through getQuotedName, parameter two is the
      // grantee name as returned by getGranteeName, with no quoting applied.
      stmt.setString(1, getQuotedName(getName()));
      stmt.setString(2, getGranteeName());
      stmt.execute();

      // A successful revoke lists this privilege among the deleted objects, while deploy lists it
      // among the added ones.
      result.getDeletedSQLObjects().add(this);
      result.setResultCode(DeployResultCode.SUCCESS);

    } catch (SQLException e) {

      // The log entry carries the procedure text with its placeholders, not the bound values.
      SQLCoreModelPlugin.getLogger().log(ddl, e);

      DeployError error = new DeployErrorImpl();
      error.setObject(this);
      error.setException(e);

      // Code 332 means the user or role does not exist; if the grantee is neither a User nor a
      // Role, no message is set on the error.
      if (e.getErrorCode() == 332) {
        // Users/roles not exist
        if (getGrantee() instanceof User) {
          error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] {
              getName(), NLS.bind(Messages.Error_UserNotExist_YMSG, ((User)(getGrantee())).getName())}));
        } else if (getGrantee() instanceof Role) {
          error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] {
              getName(), NLS.bind(Messages.Error_RoleNotExist_YMSG, ((Role)(getGrantee())).getName())}));        
        }
      }
      else if (e.getErrorCode() == 334) { // custom privilege non existent
        error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] {
            getName(), NLS.bind(Messages.Error_PrivilegeNotExist_YMSG, getName())}));
      }
      else if (e.getErrorCode() == 258 || e.getErrorCode() == 2048) {
        error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] {
            getName(), Messages.Error_NotAuthorized_YMSG}));
      }
      else {
        // Any other code falls back to the driver's localized message.
        error.setMessage(e.getLocalizedMessage());
      }

      result.getErrorsOnSQLObjects().add(error);
      result.setResultCode(DeployResultCode.FAILURE);
    }

    return result;
  }

  private String getCreateProcedure() {
    return "call GRANT_APPLICATION_PRIVILEGE(?,?)"; //$NON-NLS-1$
  }

  public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {

    DeployResultImpl result = new DeployResultImpl();
    result.setResultCode(DeployResultCode.NO_OP);

    PreparedStatement stmt = null;

    String ddl = getCreateProcedure();

    try {
      stmt = connection.prepareStatement(ddl);
      stmt.setString(1, getQuotedName(getName()));
      stmt.setString(2, getGranteeName());
      stmt.execute();

      // A successful grant records the privilege as added.
      result.getAddedSQLObjects().add(this);
      result.setResultCode(DeployResultCode.SUCCESS);

    } catch (SQLException e) {

      SQLCoreModelPlugin.getLogger().log(ddl, e);

      DeployError error = new DeployErrorImpl();
      error.setObject(this);
      error.setException(e);

      if (e.getErrorCode() == 332) {
        // Users/roles not exist
        if (getGrantee() instanceof User) {
          // Unlike drop, which reads the grantee object's name, these grant messages use
          // getGranteeName() for the missing user or role.
          error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] {
              getName(), NLS.bind(Messages.Error_UserNotExist_YMSG, getGranteeName())}));
        } else if (getGrantee() instanceof Role) {
          error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] {
              getName(), NLS.bind(Messages.Error_RoleNotExist_YMSG, getGranteeName())}));        
        }
      }
      else if (e.getErrorCode() == 334) { // custom privilege non existent
        error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] {
            getName(), NLS.bind(Messages.Error_PrivilegeNotExist_YMSG, getName())}));
      }
      else if (e.getErrorCode() == 258 || e.getErrorCode() == 2048) {
        error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] {
            getName(), Messages.Error_NotAuthorized_YMSG}));
      }
      else {
        error.setMessage(e.getLocalizedMessage());
      }

      result.getErrorsOnSQLObjects().add(error);
      result.setResultCode(DeployResultCode.FAILURE);
    }
    
    return result;  
  }
  
}
