/*
 * Holds the database-wide audit settings as an EMF object: an enabled flag, a default trail
 * target, a trace directory, per-level trail lists for emergency, critical and alert, and the
 * database type. These settings are read from and written to the auditing configuration section of
 * an ini file, which is nameserver.ini for SYSTEMDB and global.ini otherwise. populateLazy queries
 * the ini contents, fills the fields and then calls prepareForModify, which stores a separate
 * snapshot in originalSettings. deploy compares the live fields with that snapshot through the
 * *Modified helpers and runs one ALTER SYSTEM ALTER CONFIGURATION statement per changed setting,
 * or per setting when alterIfExists is true. deploy then clears the snapshot, so a new populate or
 * prepareForModify is needed before the next change-only deploy.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditLevel;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTrailTarget;
import com.sap.ndb.studio.sql.model.accesscontrol.DataBaseType;
import com.sap.ndb.studio.sql.model.accesscontrol.GlobalAuditSettings;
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
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Implementation of the global audit settings.
 */
public class GlobalAuditSettingsImpl extends EObjectImpl implements
		GlobalAuditSettings {

	/**
	 * Statement for reading the auditing configuration from the ini file
	 */
	private static final String POPULATE_SQL = "select key, value from public.m_inifile_contents where file_name=''{0}'' and section =''auditing configuration''"; //$NON-NLS-1$

	/**
	 * Internal version for deploy.
	 */
	private int version;

	/**
	 * enabled
	 */
	protected boolean enabled = ENABLED_EDEFAULT;

	/**
	 * enabled default value
	 */
	protected static final boolean ENABLED_EDEFAULT = false;

	/**
	 * target
	 */
	protected AuditTrailTarget target = TARGET_EDEFAULT;

	/**
	 * target default value
	 */
	protected static final AuditTrailTarget TARGET_EDEFAULT = AuditTrailTarget.SYSLOG;

	/**
	 * auditTraceDirectory
	 */
	protected String auditTraceDirectory = AUDIT_TRACE_DIRECTORY_EDEFAULT;

	/**
	 * auditTraceDirectory default value
	 */
	protected static final String AUDIT_TRACE_DIRECTORY_EDEFAULT = null;

	/**
	 * auditLevelToAuditTrails
	 */
	protected Map<AuditLevel, List<AuditTrailTarget>> auditLevelToAuditTrails = new HashMap<AuditLevel, List<AuditTrailTarget>>();

	/**
	 * dataBaseType
	 */
	protected DataBaseType dataBaseType = DATA_BASE_TYPE_EDEFAULT;

	/**
	 * dataBaseType default value
	 */
	protected static final DataBaseType DATA_BASE_TYPE_EDEFAULT = DataBaseType.SINGLEDB;

	/**
	 * Contains the settings before modification. Is used to determine which
	 * settings have been modified.
	 */
	private GlobalAuditSettings originalSettings;

	/**
	 * Constructor
	 */
	public GlobalAuditSettingsImpl() {
		// Seeds an empty list for each of the three levels, so that populateLazy can call clear()
		// on each list and createAlterStatementForAuditLevelTargets can call isEmpty() without
		// first checking for a missing entry.
		auditLevelToAuditTrails.put(AuditLevel.EMERGENCY,
				new ArrayList<AuditTrailTarget>());
		auditLevelToAuditTrails.put(AuditLevel.CRITICAL,
				new ArrayList<AuditTrailTarget>());
		auditLevelToAuditTrails.put(AuditLevel.ALERT,
				new ArrayList<AuditTrailTarget>());
	}

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.GLOBAL_AUDIT_SETTINGS;
	}

	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public void setEnabled(boolean setEnabled) {
		boolean oldEnabled = this.enabled;
		this.enabled = setEnabled;
		// Listeners are notified only when EMF reports that some are attached, and the
		// notification carries both the old and the new value. The other setters follow the same
		// pattern.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__ENABLED,
					oldEnabled, this.enabled));
		}
	}

	@Override
	public AuditTrailTarget getTarget() {
		return this.target;

	}

	@Override
	public void setTarget(AuditTrailTarget setTarget) {
		AuditTrailTarget oldTarget = this.target;
		// A null argument falls back to TARGET_EDEFAULT (SYSLOG), so this setter never stores
		// null; deploy later calls getLiteral() on this value.
		this.target = setTarget == null ? TARGET_EDEFAULT : setTarget;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__TARGET,
					oldTarget, this.target));
		}
	}

	@Override
	public String getAuditTraceDirectory() {
		return this.auditTraceDirectory;
	}

	@Override
	public void setAuditTraceDirectory(String setAuditTraceDirectory) {
		String oldAuditTraceDirectory = this.auditTraceDirectory;
		// Unlike target, null is stored as given here; populateLazy's finally block is what turns
		// a missing directory into "".
		this.auditTraceDirectory = setAuditTraceDirectory;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__AUDIT_TRACE_DIRECTORY,
					oldAuditTraceDirectory, this.auditTraceDirectory));
		}
	}

	@Override
	public Map<AuditLevel, List<AuditTrailTarget>> getAuditLevelToAuditTrails() {
		// Returns the live map, so edits to its lists change this object directly; the *Modified
		// checks see those edits at the next isModified or deploy.
		return this.auditLevelToAuditTrails;
	}

	@Override
	public void setAuditLevelToAuditTrails(
			Map<AuditLevel, List<AuditTrailTarget>> setAuditLevelToAuditTrails) {
		Map<AuditLevel, List<AuditTrailTarget>> oldAuditLevelToAuditTrails = this.auditLevelToAuditTrails;
		// Replaces the map reference itself and reports the old map as the old value. eUnset
		// reaches this setter with null.
		this.auditLevelToAuditTrails = setAuditLevelToAuditTrails;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__AUDIT_LEVEL_TO_AUDIT_TRAILS,
					oldAuditLevelToAuditTrails, this.auditLevelToAuditTrails));
		}
	}

	@Override
	public DataBaseType getDataBaseType() {
		return this.dataBaseType;
	}

	@Override
	public void setDataBaseType(DataBaseType setDataBaseType) {
		DataBaseType oldDataBaseType = this.dataBaseType;
		// A null argument falls back to SINGLEDB. The value decides which ini file deploy and
		// populateLazy address.
		this.dataBaseType = setDataBaseType == null ? DATA_BASE_TYPE_EDEFAULT
				: setDataBaseType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__DATA_BASE_TYPE,
					oldDataBaseType, this.dataBaseType));
		}
	}

	@Override
	public boolean isModified() {
		// Each of the six checks returns true when no snapshot exists. Before populate or
		// prepareForModify has run, the object therefore always counts as modified.
		if (targetModified() || targetDirectoryModified() || enableModified()
				|| alertTargetModified() || emergencyTargetModified()
				|| criticalTargetModified()) {
			return true;
		}
		return false;
	}

	/* SQLDefinition */
	@Override
	public void setVersion(int version) {
		// The version is only stored and returned here; nothing else in this class reads it.
		this.version = version;
	}

	/* SQLDefinition */
	@Override
	public int getVersion() {
		return version;
	}

	/* SQLDefinition */
	@Override
	public DeployResult validate() {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();

		return result;
	}

	/* SQLDefinition */
	@Override
	public String getModifyDDL() {
		throw new UnsupportedOperationException();
	}

	/* SQLDefinition */
	@Override
	public DeployResult deployModifications(Connection con) throws SQLException {
		// Passes alterIfExists as false, so only settings that differ from the snapshot are
		// written.
		return deploy(con, false);
	}

	/* SQLDefinition */
	@Override
	public void prepareForModify() {
		// A second call without a deploy or populate in between is rejected. Both of those clear
		// the snapshot first.
		if (originalSettings != null) {
			throw new IllegalStateException(
					Messages.ERROR_WRONG_MODEL_STATE_xmsg);
		}

		// The snapshot is an EMF copy of this object whose map is then swapped for a new one,
		// built below.
		originalSettings = (GlobalAuditSettings) EcoreUtil.copy(this);

		((GlobalAuditSettingsImpl) originalSettings).auditLevelToAuditTrails = new HashMap<AuditLevel, List<AuditTrailTarget>>();

		// Puts a new ArrayList per level into the snapshot's map, so later edits to this object's
		// lists do not change the lists the *Modified checks compare against.
		for (Map.Entry<AuditLevel, List<AuditTrailTarget>> entry : auditLevelToAuditTrails
				.entrySet()) {
			((GlobalAuditSettingsImpl) originalSettings).auditLevelToAuditTrails
					.put(entry.getKey(), new ArrayList<AuditTrailTarget>(entry
							.getValue()));
		}

	}

	/* SQLDefinition */
	@Override
	public String getCreateDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @return true if the target has been modified
	 */
	private boolean targetModified() {

		// Identity comparison is enough because targets are enum literals. With no snapshot, the
		// target counts as modified.
		if (originalSettings == null
				|| originalSettings.getTarget() != this.getTarget()) {
			return true;
		}

		return false;
	}

	/**
	 * @return true if the enabled state of auditing was modified
	 */
	private boolean enableModified() {

		// Same rule for the enabled flag: no snapshot, or a different boolean value, means
		// modified.
		if (originalSettings == null
				|| originalSettings.isEnabled() != this.isEnabled()) {
			return true;
		}

		return false;
	}

	/**
	 * @return true if the audit trace directory has been modified
	 */
	private boolean targetDirectoryModified() {

		// Returns false (unchanged) only when a snapshot exists and both clauses hold. Original
		// "/a" against current "/A" is unchanged, because the comparison ignores case. Original
		// null against current "" is also unchanged; this is exactly the pair populateLazy leaves,
		// since it takes the snapshot before its finally block turns null into "". Original null
		// against "/x" is modified. Original "/a" against null is modified, because
		// equalsIgnoreCase(null) is false.
		if (originalSettings != null
				&& (originalSettings.getAuditTraceDirectory() != null
						|| this.getAuditTraceDirectory() == null || ""
							.equals(this.getAuditTraceDirectory()))
				&& (originalSettings.getAuditTraceDirectory() == null || originalSettings
						.getAuditTraceDirectory().equalsIgnoreCase(
								this.getAuditTraceDirectory()))) {
			return false;
		}

		return true;
	}

	/**
	 * @return true if the audit trails for emergency messages have been
	 *         modified
	 */
	private boolean emergencyTargetModified() {

		// Compares the live emergency list with the snapshot's list through equalElements, so
		// order does not matter. The alert and critical checks below work the same way.
		if (originalSettings == null
				|| !equalElements(
						auditLevelToAuditTrails.get(AuditLevel.EMERGENCY),
						originalSettings.getAuditLevelToAuditTrails().get(
								AuditLevel.EMERGENCY))) {
			return true;
		}

		return false;
	}

	/**
	 * @return true if the audit trails for alert messages have been modified
	 */
	private boolean alertTargetModified() {

		if (originalSettings == null
				|| !equalElements(
						auditLevelToAuditTrails.get(AuditLevel.ALERT),
						originalSettings.getAuditLevelToAuditTrails().get(
								AuditLevel.ALERT))) {
			return true;
		}

		return false;
	}

	/**
	 * @return true if the audit trails for critical messages have been modified
	 */
	private boolean criticalTargetModified() {

		if (originalSettings == null
				|| !equalElements(auditLevelToAuditTrails
						.get(AuditLevel.CRITICAL), originalSettings
						.getAuditLevelToAuditTrails().get(AuditLevel.CRITICAL))) {
			return true;
		}

		return false;
	}

	/**
	 * @param list1
	 *            list 1 of the comparison
	 * @param list2
	 *            list 2 of the comparison
	 * @return true if both lists contain the same elements
	 */
	private boolean equalElements(List<AuditTrailTarget> list1,
			List<AuditTrailTarget> list2) {

		// Two nulls count as equal and exactly one null counts as different. Otherwise the lists
		// are equal when each contains all elements of the other, so order and repeats are
		// ignored: [A, B] equals [B, A, A].
		if (list1 == null && list2 == null) {
			return true;
		} else if ((list1 != null && list2 == null)
				|| (list1 == null && list2 != null)) {
			return false;
		} else if (list1.containsAll(list2) && list2.containsAll(list1)) {
			return true;
		}

		return false;
	}

	/* @see SQLDefinition */
	@Override
	public DeployResult deploy(Connection con, boolean alterIfExists)
			throws SQLException {
		PreparedStatement statement = null;
		ResultSet result = null;
		DeployResult deployResult = InterfacesFactory.eINSTANCE
				.createDeployResult();

		String sqlStatement = null;
		// SYSTEMDB writes to nameserver.ini; every other database type writes to global.ini.
		String iniFile = dataBaseType == DataBaseType.SYSTEMDB ? "nameserver.ini" : "global.ini"; //$NON-NLS-1$ //$NON-NLS-2$

		try {

			// Each block runs when alterIfExists is true or when its own check reports a change,
			// and each executes its own statement. An SQLException therefore skips the remaining
			// blocks, while the earlier statements have already been executed. The result code is
			// set to SUCCESS only if at least one block ran.
			if (alterIfExists || targetModified()) {

				// ALTER SYSTEM ALTER CONFIGURATION ('global.ini','SYSTEM') set
				// ('auditing
				// configuration','default_audit_trail_type')=SYSLOG with
				// reconfigure
				sqlStatement = new StringBuilder()
						.append("ALTER SYSTEM ALTER CONFIGURATION ('") //$NON-NLS-1$
						.append(iniFile)
						.append("','SYSTEM')") //$NON-NLS-1$
						.append(
								" set ('auditing configuration','default_audit_trail_type' ) =  '") //$NON-NLS-1$
						.append(getTarget().getLiteral()).append(
								"' with reconfigure").toString(); //$NON-NLS-1$
				statement = con.prepareStatement(sqlStatement);
				statement.execute();
				deployResult.setResultCode(DeployResultCode.SUCCESS);
			}
			if (alterIfExists || enableModified()) {

				// Writes the flag as "true" or "false", which is the form Boolean.parseBoolean
				// reads back in populateLazy.
				sqlStatement = new StringBuilder()
						.append("ALTER SYSTEM ALTER CONFIGURATION ('") //$NON-NLS-1$
						.append(iniFile)
						.append("','SYSTEM')") //$NON-NLS-1$
						.append(
								" set ('auditing configuration','global_auditing_state' ) =  '").append(Boolean.toString(isEnabled())) //$NON-NLS-1$
						.append("' with reconfigure").toString(); //$NON-NLS-1$
				statement = con.prepareStatement(sqlStatement);
				statement.execute();
				deployResult.setResultCode(DeployResultCode.SUCCESS);
			}
			if (alterIfExists || targetDirectoryModified()) {

				// The directory goes through escapeLiteral, so a path such as a'b is written as
				// 'a''b' inside the literal.
				sqlStatement = new StringBuilder()
						.append("ALTER SYSTEM ALTER CONFIGURATION ('") //$NON-NLS-1$
						.append(iniFile)
						.append("','SYSTEM')") //$NON-NLS-1$
						.append(
								" set ('auditing configuration','default_audit_trail_path' ) =  '") //$NON-NLS-1$
						.append(escapeLiteral(getAuditTraceDirectory())).append(
								"' with reconfigure").toString(); //$NON-NLS-1$
				statement = con.prepareStatement(sqlStatement);
				statement.execute();
				deployResult.setResultCode(DeployResultCode.SUCCESS);
			}
			// The per-level statement is built by the helper, which issues an unset instead of a
			// set when the level's list is empty.
			if (alterIfExists || emergencyTargetModified()) {

				sqlStatement = createAlterStatementForAuditLevelTargets(
						AuditLevel.EMERGENCY, iniFile);
				statement = con.prepareStatement(sqlStatement);
				statement.execute();
				deployResult.setResultCode(DeployResultCode.SUCCESS);
			}
			if (alterIfExists || alertTargetModified()) {

				sqlStatement = createAlterStatementForAuditLevelTargets(
						AuditLevel.ALERT, iniFile);

				statement = con.prepareStatement(sqlStatement);
				statement.execute();
				deployResult.setResultCode(DeployResultCode.SUCCESS);
			}
			if (alterIfExists || criticalTargetModified()) {

				sqlStatement = createAlterStatementForAuditLevelTargets(
						AuditLevel.CRITICAL, iniFile);
				statement = con.prepareStatement(sqlStatement);
				statement.execute();
				deployResult.setResultCode(DeployResultCode.SUCCESS);
			}
		} catch (SQLException e) {
			// sqlStatement holds the statement that failed, because each statement is built just
			// before it is executed. The log entry includes that SQL text.
			StringBuilder message = new StringBuilder()
					.append(Messages.ERROR_AUDIT_SETTINGS_xmsg).append(
							NLS.bind(Messages.DETAILS_COMMAND_notr,
									sqlStatement));
			SQLCoreModelPlugin.getLogger().log(message.toString(), e,
					IStatus.ERROR);

			DeployError error = InterfacesFactory.eINSTANCE
					.createDeployError();
			error.setException(e);
			error.setObject(this);

			// Check error code for insufficient privilege error (No ini file
			// write privilege)
			if (e.getErrorCode() == 258) {
				error
						.setMessage(new StringBuilder()
								.append(Messages.ERROR_AUDIT_SETTINGS_xmsg)
								.append(
										" ")
								.append(
										Messages.GlobalAuditSettingsImpl_ERROR_NO_INI_FILE_PRIVILEGE_xmsg)
								.toString());
			} else {

				// load error message from system
				String[] sysErr = e.getMessage().split(":"); //$NON-NLS-1$
				// The driver message is split at colons, and the parts from index 2 onward are
				// appended after the generic text. For example, "a: b: c: d" splits into "a", "
				// b", " c", " d" and gives the generic text followed by "  c  d". A message with
				// fewer than three parts yields only the generic text.
				StringBuffer sb = new StringBuffer(
						Messages.ERROR_AUDIT_SETTINGS_xmsg);

				for (int i = 2; (sysErr != null && i < sysErr.length); ++i) {
					sb.append(" ").append(sysErr[i]); //$NON-NLS-1$
				}
				error.setMessage(sb.toString());
			}

			// The exception is not rethrown. Callers learn of the failure only through the FAILURE
			// code and the error added to the result.
			deployResult.setResultCode(DeployResultCode.FAILURE);
			deployResult.getErrorsOnSQLObjects().add(error);
		} finally {
			// The snapshot is cleared on success and on failure alike. This lets prepareForModify
			// run again, and a later deploy without a new snapshot treats every setting as
			// modified.
			originalSettings = null;
			closeSqlResource(statement, result);
		}
		return deployResult;
	}

	/**
	 * Doubles single quotes so the value can be used inside a SQL string
	 * literal.
	 * 
	 * @param value
	 *            the value to escape, may be null
	 * @return the escaped value or null
	 */
	private static String escapeLiteral(String value) {
		// For example, a'b becomes a''b; null passes through unchanged.
		return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Creates the alter statement for the given level
	 * 
	 * @param level
	 *            the audit level
	 * @param iniFile
	 *            the ini file
	 * @return the sql string
	 */
	private String createAlterStatementForAuditLevelTargets(AuditLevel level,
			String iniFile) {
		String sqlStatement;

		// The ini key is the lowercased level name followed by _audit_trail_type, which has to
		// match the keys populateLazy reads, such as emergency_audit_trail_type.
		if (auditLevelToAuditTrails.get(level).isEmpty()) {
			sqlStatement = new StringBuilder()
					.append("ALTER SYSTEM ALTER CONFIGURATION ('") //$NON-NLS-1$
					.append(iniFile)
					.append("','SYSTEM')") //$NON-NLS-1$
					.append(
							" unset ('auditing configuration','")
					.append(level.getName().toLowerCase())
					.append(
							"_audit_trail_type' ) with reconfigure").toString(); //$NON-NLS-1$
		} else {
			sqlStatement = new StringBuilder()
					.append("ALTER SYSTEM ALTER CONFIGURATION ('") //$NON-NLS-1$
					.append(iniFile)
					.append("','SYSTEM')") //$NON-NLS-1$
					.append(
							" set ('auditing configuration','") //$NON-NLS-1$
					.append(level.getName().toLowerCase())
					.append(
							"_audit_trail_type' ) =  '") //$NON-NLS-1$
					.append(getAuditTargets(level)).append(
							"' with reconfigure").toString(); //$NON-NLS-1$
		}

		return sqlStatement;
	}

	/**
	 * @param level
	 *            the audit level
	 * @return the selected audit targets as a comma separated string
	 */
	private String getAuditTargets(AuditLevel level) {
		// Joins the literals with ", " in list order, so [A, B] becomes "A, B". parseTrails splits
		// on commas and trims each part, so the string reads back as the same list.
		StringBuffer sb = new StringBuffer();
		for (AuditTrailTarget target : auditLevelToAuditTrails.get(level)) {
			if (sb.length() > 0) {
				sb.append(", "); //$NON-NLS-1$
			}
			sb.append(target.getLiteral());
		}

		return sb.toString();
	}

	/* SQLDefinition */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists,
			boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/* SQLDefinition */
	@Override
	public DeployResult simulateDeploy(Connection connection,
			boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/* SQLDefinition */
	@Override
	public void populate(Connection con) throws SQLException {
		// Delegates directly, so populate and populateLazy load the same data.
		populateLazy(con);
	}

	/* SQLDefinition */
	@Override
	public void populateLazy(Connection con) throws SQLException {
		PreparedStatement statement = null;
		ResultSet result = null;
		// Clearing the snapshot first is what keeps the prepareForModify call at the end of the
		// try block from throwing.
		originalSettings = null;
		try {

			String iniFile = dataBaseType == DataBaseType.SYSTEMDB ? "nameserver.ini" : "global.ini"; //$NON-NLS-1$ //$NON-NLS-2$
			// MessageFormat treats a single quote as an escape, so POPULATE_SQL doubles its
			// quotes; after formatting, the query contains plain quoted literals such as the file
			// name.
			String sqlString = MessageFormat.format(POPULATE_SQL, iniFile);
			statement = con.prepareStatement(sqlString);
			result = statement.executeQuery();

			// fill model with default values, if ini file does not contain key
			this.auditTraceDirectory = AUDIT_TRACE_DIRECTORY_EDEFAULT;
			// Only the directory and target are reset before the rows are read, so keys missing
			// from the ini leave them at null and SYSLOG. The enabled flag and the level lists
			// keep whatever they held before.
			this.target = AuditTrailTarget.SYSLOG;

			// Each row is checked against every known key without regard to case; rows with other
			// keys are ignored.
			while (result.next()) {
				String key = result.getString(1);
				String value = result.getString(2);

				if ("global_auditing_state".equalsIgnoreCase(key)) { //$NON-NLS-1$
					// Any value other than "true" (in any case), including null, gives false.
					this.enabled = Boolean.parseBoolean(value);
				}

				if ("default_audit_trail_type".equalsIgnoreCase(key)) { //$NON-NLS-1$
					// When get yields null for an unrecognized literal, the target falls back to
					// SYSLOG.
					this.target = AuditTrailTarget.get(value) != null ? AuditTrailTarget
							.get(value)
							: AuditTrailTarget.SYSLOG;
				}

				if ("default_audit_trail_path".equalsIgnoreCase(key)) { //$NON-NLS-1$
					this.auditTraceDirectory = value;
				}

				if ("emergency_audit_trail_type".equalsIgnoreCase(key)) { //$NON-NLS-1$
					// The old list is emptied and then replaced in the map by the new list from
					// parseTrails. The alert and critical keys below are handled the same way.
					this.auditLevelToAuditTrails.get(AuditLevel.EMERGENCY)
							.clear();

					this.auditLevelToAuditTrails.put(AuditLevel.EMERGENCY,
							parseTrails(value));
				}

				if ("alert_audit_trail_type".equalsIgnoreCase(key)) { //$NON-NLS-1$
					this.auditLevelToAuditTrails.get(AuditLevel.ALERT).clear();

					this.auditLevelToAuditTrails.put(AuditLevel.ALERT,
							parseTrails(value));
				}

				if ("critical_audit_trail_type".equalsIgnoreCase(key)) { //$NON-NLS-1$
					this.auditLevelToAuditTrails.get(AuditLevel.CRITICAL)
							.clear();
					this.auditLevelToAuditTrails.put(AuditLevel.CRITICAL,
							parseTrails(value));
				}
			}

			// remember the loaded state as unmodified
			prepareForModify();

		} catch (SQLException e) {
			// Logs the unformatted template and rethrows. prepareForModify is then never reached,
			// so the snapshot stays null and every setting counts as modified.
			SQLCoreModelPlugin.getLogger().log(POPULATE_SQL, e);
			throw e;
		} finally {

			// Runs after the snapshot was taken, so the snapshot may hold null while the live
			// field holds "". targetDirectoryModified treats that pair as unchanged.
			if (this.auditTraceDirectory == null) {
				this.auditTraceDirectory = ""; //$NON-NLS-1$
			}
			closeSqlResource(statement, result);
		}
	}

	/**
	 * @param configString
	 *            configString from .ini file
	 * @return a list of AuditTrailTarget
	 */
	private List<AuditTrailTarget> parseTrails(String configString) {
		List<AuditTrailTarget> result = new ArrayList<AuditTrailTarget>();
		// A null or blank value yields an empty list, which a later deploy turns into an unset of
		// the level's key.
		if (configString == null || configString.trim().isEmpty()) {
			return result;
		}

		String[] trailStrings = configString.split(","); //$NON-NLS-1$
		for (String trailString : trailStrings) {
			// Each part is trimmed before lookup, and unrecognized parts are dropped. For example,
			// "A, X, B" gives [A, B] when X is not a known literal.
			AuditTrailTarget target = AuditTrailTarget.get(trailString.trim());
			if (target != null) {
				result.add(target);
			}
		}

		// Sorting uses the enum's declaration order, so the order of the ini text does not change
		// the resulting list.
		Collections.sort(result);

		return result;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Maps each feature ID to its getter and hands unknown IDs to the EMF superclass.
		switch (featureID) {
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__ENABLED:
			return isEnabled();
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__TARGET:
			return getTarget();
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__AUDIT_TRACE_DIRECTORY:
			return getAuditTraceDirectory();
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__AUDIT_LEVEL_TO_AUDIT_TRAILS:
			return getAuditLevelToAuditTrails();
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__DATA_BASE_TYPE:
			return getDataBaseType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__ENABLED:
			// newValue is unboxed to a boolean here, so it must be a non-null Boolean.
			setEnabled((Boolean) newValue);
			return;
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__TARGET:
			setTarget((AuditTrailTarget) newValue);
			return;
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__AUDIT_TRACE_DIRECTORY:
			setAuditTraceDirectory((String) newValue);
			return;
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__AUDIT_LEVEL_TO_AUDIT_TRAILS:
			setAuditLevelToAuditTrails((Map<AuditLevel, List<AuditTrailTarget>>) newValue);
			return;
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__DATA_BASE_TYPE:
			setDataBaseType((DataBaseType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__ENABLED:
			// Restores each feature's default through its setter, so listeners are notified. The
			// trail map has no default constant, so null is passed instead.
			setEnabled(ENABLED_EDEFAULT);
			return;
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__TARGET:
			setTarget(TARGET_EDEFAULT);
			return;
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__AUDIT_TRACE_DIRECTORY:
			setAuditTraceDirectory(AUDIT_TRACE_DIRECTORY_EDEFAULT);
			return;
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__AUDIT_LEVEL_TO_AUDIT_TRAILS:
			setAuditLevelToAuditTrails((Map<AuditLevel, List<AuditTrailTarget>>) null);
			return;
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__DATA_BASE_TYPE:
			setDataBaseType(DATA_BASE_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__ENABLED:
			// A feature counts as set when it differs from its default. Enum literals are compared
			// by identity.
			return enabled != ENABLED_EDEFAULT;
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__TARGET:
			return target != TARGET_EDEFAULT;
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__AUDIT_TRACE_DIRECTORY:
			// Because the default is null, the first branch applies: the directory counts as set
			// whenever it is non-null, including the "" that populateLazy leaves.
			return AUDIT_TRACE_DIRECTORY_EDEFAULT == null ? auditTraceDirectory != null : !AUDIT_TRACE_DIRECTORY_EDEFAULT
					.equals(auditTraceDirectory);
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__AUDIT_LEVEL_TO_AUDIT_TRAILS:
			// The map counts as set whenever it is non-null, whatever its lists contain.
			return auditLevelToAuditTrails != null;
		case AccesscontrolPackage.GLOBAL_AUDIT_SETTINGS__DATA_BASE_TYPE:
			return dataBaseType != DATA_BASE_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies show only the base EMF description, without the feature values.
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (enabled: "); //$NON-NLS-1$
		result.append(enabled);
		result.append(", target: "); //$NON-NLS-1$
		result.append(target);
		result.append(", auditTraceDirectory: "); //$NON-NLS-1$
		result.append(auditTraceDirectory);
		result.append(", auditLevelToAuditTrails: "); //$NON-NLS-1$
		result.append(auditLevelToAuditTrails);
		result.append(", dataBaseType: "); //$NON-NLS-1$
		result.append(dataBaseType);
		result.append(')');
		return result.toString();
	}

	/**
	 * Closes statement and result.
	 * 
	 * @param stmt
	 *            to close.
	 * @param result
	 *            to close.
	 */
	protected void closeSqlResource(Statement stmt, ResultSet result) {
		// Each close sits in its own try block, so a failing ResultSet close still lets the
		// statement close. Exceptions from either close are logged and swallowed, so they do not
		// replace an exception already on its way out of deploy or populateLazy.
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
	public int hashCode() {
		// Uses the same three fields that equals compares: directory, enabled flag and target. The
		// database type and the trail map take part in neither method.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((auditTraceDirectory == null) ? 0 : auditTraceDirectory
						.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		result = prime * result + (enabled ? 1231 : 1237);
		result = prime * result + ((target == null) ? 0 : target.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// instanceof also accepts subclasses, so a subclass instance with the same three fields
		// compares equal.
		if (!(obj instanceof GlobalAuditSettingsImpl)) {
			return false;
		}
		GlobalAuditSettingsImpl other = (GlobalAuditSettingsImpl) obj;
		if (auditTraceDirectory == null) {
			if (other.auditTraceDirectory != null) {
				return false;
			}
		} else if (!auditTraceDirectory.equals(other.auditTraceDirectory)) {
			return false;
		}
		if (enabled != other.enabled) {
			return false;
		}
		if (target != other.target) {
			return false;
		}
		return true;
	}
}
