/*
 * Models one row of the password blacklist table in the _SYS_SECURITY schema as an EMF object with
 * three attributes: a term and two flags. Setters fire EMF notifications, and eGet, eSet, eUnset
 * and eIsSet map the numeric feature IDs 0 to 2 onto those attributes. prepareForModify snapshots
 * the current state into originalEntry, and that snapshot drives isChanged, the UPDATE in
 * deployModifications and the DELETE in drop, while deploy inserts the current values. Each
 * database path prepares a statement, binds the values with the flags written as TRUE or FALSE,
 * and hands it to executeSQL, which turns an SQL failure into a FAILURE deploy result through
 * addObjectError.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntry;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

public class PasswordBlacklistEntryImpl extends EObjectImpl implements
		PasswordBlacklistEntry {

	protected static final String TERM_EDEFAULT = null;

	protected String term = TERM_EDEFAULT;

	protected static final boolean CONTAINED_EDEFAULT = false;

	protected boolean contained = CONTAINED_EDEFAULT;

	protected static final boolean CASE_SENSITIVE_EDEFAULT = false;

	protected boolean caseSensitive = CASE_SENSITIVE_EDEFAULT;

	/**
	 * Snapshot taken by prepareForModify. It stays null until then, which makes isChanged true,
	 * makes deployModifications insert instead of update, and makes drop a no-op.
	 */
	private PasswordBlacklistEntry originalEntry;

	/**
	 * Read and written only through its accessors; no method here sets it on its own, and it plays
	 * no part in equals or hashCode.
	 */
	private boolean persisted = false;

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.PASSWORD_BLACKLIST_ENTRY;
	}

	@Override
	public String getTerm() {
		return term;
	}

	@Override
	public void setTerm(String newTerm) {
		String oldTerm = term;
		term = newTerm;
		if (eNotificationRequired()) {
			// feature 0: term
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldTerm, term));
		}
	}

	@Override
	public boolean isContained() {
		return contained;
	}

	@Override
	public void setContained(boolean newContained) {
		boolean oldContained = contained;
		contained = newContained;
		if (eNotificationRequired()) {
			// feature 1: contained
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldContained, contained));
		}
	}

	@Override
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	@Override
	public void setCaseSensitive(boolean newCaseSensitive) {
		boolean oldCaseSensitive = caseSensitive;
		caseSensitive = newCaseSensitive;
		if (eNotificationRequired()) {
			// feature 2: caseSensitive
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldCaseSensitive, caseSensitive));
		}
	}

	@Override
	public boolean isChanged() {
		// equals compares the term and both flags, so right after prepareForModify this is false
		// until a setter changes a value; with no snapshot, equals(null) is false and the entry
		// counts as changed.
		return !this.equals(originalEntry);
	}

	@Override
	public PasswordBlacklistEntry getOriginal() {
		return originalEntry;
	}

	@Override
	public boolean isPersisted() {
		return this.persisted;
	}

	@Override
	public void setPersisted(boolean persisted) {
		this.persisted = persisted;

	}

	@Override
	public String getModifyDDL() {
		// The SET part takes the new values as parameters 1 to 3, and the WHERE part matches the
		// row by the snapshot's values as parameters 4 to 6, so a row is still found when its term
		// itself was edited.
		return "UPDATE _SYS_SECURITY._SYS_PASSWORD_BLACKLIST SET BLACKLIST_TERM = ?,CHECK_PARTIAL_PASSWORD = ?,CHECK_CASE_SENSITIVE = ? "
				+ "WHERE BLACKLIST_TERM = ? AND CHECK_PARTIAL_PASSWORD = ? AND  CHECK_CASE_SENSITIVE = ?";
	}

	@Override
	public DeployResult deployModifications(Connection connection)
			throws SQLException {

		// without a previous state there is nothing to update, so insert
		if (originalEntry == null) {
			return deploy(connection, true);
		}

		PreparedStatement stmt = null;
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();

		try {
			stmt = connection.prepareStatement(getModifyDDL());
            // The result starts as SUCCESS; if anything below throws, addObjectError overwrites
            // the code with FAILURE.
            result.setResultCode(DeployResultCode.SUCCESS);
            //test exception 
            if("DEAD_BEAF_".equals(getTerm())){
            	throw new SQLException("This is a test exception");
            }
		} catch (SQLException e) {
			// Error code 258 is the case in which addObjectError appends the missing-privileges
			// note, so the generic message is used; any other code gets a message naming the term
			// and the driver's text.
			if (e.getErrorCode() == 258) {
				SQLCoreModelPlugin.getLogger().log(
						Messages.ERROR_BLACKLIST_DEPLOY_ENTRY_xmsg + " "
								+ getCreateDDL(), e, Status.ERROR);
				addObjectError(result,
						Messages.ERROR_BLACKLIST_DEPLOY_ENTRY_xmsg, e,
						ObjectAction.UPDATE);
			} else {
				SQLCoreModelPlugin.getLogger().log(
						e.getLocalizedMessage() + " " + getCreateDDL(), e,
						Status.ERROR);

				addObjectError(
						result,
						NLS.bind(
								Messages.ERROR_MODIFY_PASSWORD_BLACKLIST_TERM_xmsg,
								getTerm(), e.getLocalizedMessage()),
						e, ObjectAction.UPDATE);
			}

			return result;
		}

		if (stmt == null) {
			// modification not required
			result = InterfacesFactory.eINSTANCE.createDeployResult();
			result.setResultCode(DeployResultCode.NO_OP);
			return result;
		}

		// Flags are bound as strings: Boolean.toString(true).toUpperCase() gives TRUE, and false
		// gives FALSE.
		stmt.setString(1, getTerm());
		stmt.setString(2, Boolean.toString(isContained()).toUpperCase());
		stmt.setString(3, Boolean.toString(isCaseSensitive()).toUpperCase());
		// Parameters 4 to 6 come from the snapshot, so they match the row as it was before the
		// edit.
		stmt.setString(4, originalEntry.getTerm());
		stmt.setString(5,
				Boolean.toString(originalEntry.isContained()).toUpperCase());
		stmt.setString(6,
				Boolean.toString(originalEntry.isCaseSensitive()).toUpperCase());

		return executeSQL(connection, stmt, getModifyDDL(),
				Messages.ERROR_BLACKLIST_DEPLOY_ENTRY_xmsg,
				ObjectAction.UPDATE);
	}

	@Override
	public void prepareForModify() {
		// Must be called before the entry is edited: the copy is the state that isChanged compares
		// against and that deployModifications and drop use to find the existing row.
		originalEntry = (PasswordBlacklistEntry) EcoreUtil.copy(this);

	}

	@Override
	public String getDropDDL() {
		return "DELETE from _SYS_SECURITY._SYS_PASSWORD_BLACKLIST "
				+ "where BLACKLIST_TERM = ? AND CHECK_PARTIAL_PASSWORD = ? AND  CHECK_CASE_SENSITIVE = ?";
	}

	@Override
	public DeployResult drop(Connection connection) throws SQLException {
		PreparedStatement stmt = null;
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();

		try {
			stmt = connection.prepareStatement(getDropDDL());
            result.setResultCode(DeployResultCode.SUCCESS);
            //test exception 
            if("DEAD_BEAF_".equals(getTerm())){
            	throw new SQLException("This is a test exception");
            }
		} catch (SQLException e) {
			// Same split as the update path: code 258 keeps the generic message, which
			// addObjectError extends with the missing-privileges note for DELETE.
			if (e.getErrorCode() == 258) {
				SQLCoreModelPlugin.getLogger().log(
						Messages.ERROR_BLACKLIST_DEPLOY_ENTRY_xmsg + " "
								+ getCreateDDL(), e, Status.ERROR);
				addObjectError(result,
						Messages.ERROR_BLACKLIST_DEPLOY_ENTRY_xmsg, e,
						ObjectAction.DELETE);
			} else {
				SQLCoreModelPlugin.getLogger().log(
						e.getLocalizedMessage() + " " + getCreateDDL(), e,
						Status.ERROR);
				addObjectError(
						result,
						NLS.bind(
								Messages.ERROR_DROP_PASSWORD_BLACKLIST_TERM_xmsg,
								getTerm(), e.getLocalizedMessage()),
						e, ObjectAction.DELETE);
			}
			return result;
		}

		// Drop the original entry
		if (stmt == null || originalEntry == null) {
			// Without a snapshot there is no known database row to delete, so the result is NO_OP
			// rather than a failure.
			result = InterfacesFactory.eINSTANCE.createDeployResult();
			result.setResultCode(DeployResultCode.NO_OP);
			return result;
		}
		// The WHERE clause binds the snapshot values, not the current ones, so edits made after
		// prepareForModify do not change which row is deleted.
		stmt.setString(1, originalEntry.getTerm());
		stmt.setString(2, Boolean.toString(originalEntry.isContained())
				.toUpperCase());
		stmt.setString(3, Boolean.toString(originalEntry.isCaseSensitive())
				.toUpperCase());
		return executeSQL(connection, stmt, getDropDDL(),
				Messages.ERROR_BLACKLIST_DEPLOY_ENTRY_xmsg,
				ObjectAction.DELETE);
	}

	@Override
	public void populate(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void populateLazy(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();

	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// DDL
	//
	// /////////////////////////////////////////////////////////////////////////

	@Override
	public String getCreateDDL() {
		// The three positional values are bound in deploy as the term, the contained flag and the
		// case-sensitive flag, in that order.
		return "INSERT INTO _SYS_SECURITY._SYS_PASSWORD_BLACKLIST VALUES (?,?,?)";
	}

	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists)
			throws SQLException {

		PreparedStatement stmt = null;
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();

		try {
			stmt = connection.prepareStatement(getCreateDDL());
	        result.setResultCode(DeployResultCode.SUCCESS);
	        //test exception 
	        if("DEAD_BEAF_".equals(getTerm())){
	        	throw new SQLException("This is a test exception");
	        }
		} catch (SQLException e) {
			// Unlike the update and drop paths, a 258 error here is logged with warning severity
			// instead of error.
			if (e.getErrorCode() == 258) {
				SQLCoreModelPlugin.getLogger().log(
						Messages.ERROR_BLACKLIST_DEPLOY_ENTRY_xmsg + " "
								+ getCreateDDL(), e, Status.WARNING);
				addObjectError(result,
						Messages.ERROR_BLACKLIST_DEPLOY_ENTRY_xmsg, e,
						ObjectAction.INSERT);
			} else {
				SQLCoreModelPlugin.getLogger().log(
						e.getLocalizedMessage() + " " + getCreateDDL(), e,
						Status.ERROR);

				addObjectError(
						result,
						NLS.bind(
								Messages.ERROR_INSERT_PASSWORD_BLACKLIST_TERM_xmsg,
								getTerm(), e.getLocalizedMessage()),
						e, ObjectAction.INSERT);
			}
			return result;
		}

		// Only the current values are bound; the snapshot plays no part in an insert.
		stmt.setString(1, getTerm());
		stmt.setString(2, Boolean.toString(isContained()).toUpperCase());
		stmt.setString(3, Boolean.toString(isCaseSensitive()).toUpperCase());

		return executeSQL(connection, stmt, getCreateDDL(),
				Messages.ERROR_BLACKLIST_DEPLOY_ENTRY_xmsg,
				ObjectAction.INSERT);
	}

	/**
	 * Closes any open SQL resources.
	 * 
	 * @param stmt
	 * @param result
	 */
	protected void closeSqlResource(Statement stmt, ResultSet result) {
		// Each close has its own try, so a failure closing the result set still lets the statement
		// be closed; failures are only logged, never rethrown.
		try {
			if (result != null) {
				result.close();
			}
		} catch (Exception e) {
			SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_RESULT_notr);
		}

		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (Exception e) {
			SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_STMT_notr);
		}
	}

	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists,
			boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public DeployResult simulateDeploy(Connection connection,
			boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 0 to 2 match the ones used in the setters' notifications; any other ID falls through
		// to the EMF base class.
		switch (featureID) {
		case 0: // term
			return getTerm();
		case 1: // contained
			return isContained();
		case 2: // caseSensitive
			return isCaseSensitive();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0: // term
			setTerm((String) newValue);
			return;
		case 1: // contained
			setContained((Boolean) newValue);
			return;
		case 2: // caseSensitive
			setCaseSensitive((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0: // term
			setTerm(TERM_EDEFAULT);
			return;
		case 1: // contained
			setContained(CONTAINED_EDEFAULT);
			return;
		case 2: // caseSensitive
			setCaseSensitive(CASE_SENSITIVE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0: // term
			// TERM_EDEFAULT is null, so this reduces to term != null.
			return TERM_EDEFAULT == null ? term != null : !TERM_EDEFAULT
					.equals(term);
		case 1: // contained
			return contained != CONTAINED_EDEFAULT;
		case 2: // caseSensitive
			return caseSensitive != CASE_SENSITIVE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base description, without attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (term: ");
		result.append(term);
		result.append(", contained: ");
		result.append(contained);
		result.append(", caseSensitive: ");
		result.append(caseSensitive);
		result.append(')');
		return result.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example:
		// caseSensitive false, contained true, term null gives 31+1237=1268, then
		// 31*1268+1231=40539, then 31*40539+0=1256709.
		result = prime * result + (caseSensitive ? 1231 : 1237);
		result = prime * result + (contained ? 1231 : 1237);
		result = prime * result + ((term == null) ? 0 : term.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof, so only objects of exactly this class can be equal;
		// originalEntry, persisted and EMF bookkeeping are not compared.
		if (getClass() != obj.getClass())
			return false;
		PasswordBlacklistEntryImpl other = (PasswordBlacklistEntryImpl) obj;
		if (caseSensitive != other.caseSensitive)
			return false;
		if (contained != other.contained)
			return false;
		if (term == null) {
			if (other.term != null)
				return false;
		} else if (!term.equals(other.term))
			return false;
		return true;
	}

	/**
	 * Used by the deploy methods to execute the prepared statement and
	 * report any failure in the returned deploy result.
	 */
	private DeployResult executeSQL(Connection conn, PreparedStatement stmt,
			String sql, String errorMessage, ObjectAction action)
			throws SQLException {

		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		try {
			// The caller has already bound every parameter, so this only runs the statement.
			stmt.execute();
			result.setResultCode(DeployResultCode.SUCCESS);
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(
					errorMessage + " " + sql, e, Status.ERROR);
			// Failures are reported through the returned result instead of being rethrown.
			addObjectError(result, errorMessage, e, action);
			return result;
		} finally {
			// Runs on success and failure alike, so the statement handed in by the caller is
			// closed here.
			closeSqlResource(stmt, null);
		}
		return result;
	}

	/**
	 * Helper method to performs the appropriate steps on the deploy result to
	 * indicate an object has failed to be deployed/ dropped modified
	 * 
	 * @param result
	 *            The result object to update
	 * @param message
	 *            The message to display on the error
	 * @param exception
	 *            The exception that caused the failure
	 * @param action
	 *            The action that failed, named when privileges are missing
	 */
	private void addObjectError(DeployResult result, String message,
			SQLException exception, ObjectAction action) {

		result.setResultCode(DeployResultCode.FAILURE);
		DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
		error.setObject(this);
		// For code 258 the message gets a note naming the action literal and the table
		// _SYS_PASSWORD_BLACKLIST, so a failed UPDATE reports which privilege the user lacks.
		if (exception.getErrorCode() == 258) {

			message += " "
					+ NLS.bind(Messages.MISSING_PRIVILEGES_ON_TABLE_xmsg,
							action.getLiteral(), "_SYS_PASSWORD_BLACKLIST");

		}
		error.setMessage(message);
		error.setException(exception);
		// Errors accumulate in the result's list, and each one points back at this entry through
		// setObject.
		result.getErrorsOnSQLObjects().add(error);
	}

}
