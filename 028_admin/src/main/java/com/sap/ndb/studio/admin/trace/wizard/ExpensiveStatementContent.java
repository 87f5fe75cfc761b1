package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.trace.TraceElementExpensiveStatements;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Reads and changes the expensive statement trace settings stored in the ini file contents,
 * choosing global.ini or indexserver.ini by the active features.
 */
public class ExpensiveStatementContent extends AdminContent {

	/**
	 * Parameter 1 is the ini file name and parameter 2 is the layer name. Only the
	 * expensive_statement section is read.
	 */
	private String SQL_VALUES = "select * from \"PUBLIC\".\"M_INIFILE_CONTENTS\" where FILE_NAME = ? AND SECTION = 'expensive_statement' and LAYER_NAME = ?";
	private final String file_name_old = "indexserver.ini";
	private final String file_name_new = "global.ini";
	private final String file_name_systemdb = "nameserver.ini";
	/**
	 * This is set by checkIniFeature in both constructors. update and updateRunsAsRequired may
	 * change it later.
	 */
	private String file_name_to_use = null;

	/**
	 * This stays true unless an active trace is found in indexserver.ini while global.ini is in
	 * use.
	 */
	private boolean runsAsRequired = true;
	private TraceElementExpensiveStatements traceElement = null;

	/**
	 * Initialize and choose the ini file to use.
	 * 
	 * @param adminContentManager
	 */
	public ExpensiveStatementContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
		checkIniFeature();
	}

	/**
	 * Initialize and choose the ini file to use.
	 * 
	 * @param adminConnection
	 */
	public ExpensiveStatementContent(AdminConnection adminConnection) {
		super(adminConnection);
		checkIniFeature();
	}

	/**
	 * Apply changes for the expensive statement trace.
	 * 
	 * @param monitor
	 *            Instance of progress monitor. If set to null, no progress
	 *            information will be notified.
	 * 
	 * @return Operation status.
	 */
	public IStatus change(IProgressMonitor monitor) {
		// If no statement is queued, OK is returned without touching the database.
		IStatus status = Status.OK_STATUS;

		// If not yet initialized, do so!
		if (this.connection == null) {

			if (this.adminConnection == null) {
				AdminPlugin.getLogger().log("No admin connection available");
			}

			// The connection is opened once and then reused by later calls.
			if (this.adminConnection.getConnection() == null) {
				status = this.adminConnection.openConnection(monitor);
			}
			if (!status.isOK()) {
				AdminPlugin.getLogger().log(status);
				return status;
			}
			this.connection = this.adminConnection.getConnection();
		}

		ArrayList<String> sqlStatements = new ArrayList<>();

		// traceElement must already be loaded by update; change cannot build statements without
		// it.
		String fileName = traceElement.getFilename();
	
		
		// On a system database, changes are written to nameserver.ini, whatever file name the
		// trace element reports.
		if(this.getSAPSystem().getDatabaseType().name().equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.name()))
		{
			fileName = file_name_systemdb;
		}

		// With an active trace in the old file, no new value is set; only the keys returned for
		// false are unset.
		if (!this.runsAsRequired) {
			// No new value = >remove all sql section options.

			String sqlText = "";
			sqlText = this.traceElement.getSQLSectionKey(false);
			// An empty key text means there is nothing to unset, so no statement is queued.
			if (sqlText.length() > 0) {
				StringBuffer s = new StringBuffer();
				s.append("alter system alter configuration ('" + fileName + "','SYSTEM') unset ");
				s.append(sqlText);
				s.append(" with reconfigure");
				sqlStatements.add(s.toString());
			}
		} else {
			// The SET is queued before the unset of the old parameter, because the execution loop
			// depends on that order.
			String sqlText = this.traceElement.getSQLSectionKeyValue();
			if (sqlText.length() > 0) {
				StringBuffer s = new StringBuffer();
				s.append("alter system alter configuration ('" + fileName + "','SYSTEM') SET ");
				s.append(sqlText);
				s.append(" with reconfigure");
				sqlStatements.add(s.toString());
			}
			sqlText = "";
			// Also remove old parameter if successfully created new parameter.
			sqlText = this.traceElement.getSQLSectionKey(true);
			if (sqlText.length() > 0) {
				StringBuffer s = new StringBuffer();
				s.append("alter system alter configuration ('" + fileName + "','SYSTEM') unset ");
				s.append(sqlText);
				s.append(" with reconfigure");
				sqlStatements.add(s.toString());
			}
		}

		// Statements run in list order and the loop stops at the first failure, so the unset of
		// the old parameter runs only after the SET has succeeded. Statements that already ran
		// stay applied, and the failing status is returned.
		for (String sql : sqlStatements) {
			SQLExecutor executor = new SQLExecutor(this.connection, sql);
			status = executor.execute(monitor);
			if (!status.isOK()) {
				break;
			}
		}

		return status;
	}

	
	/**
	 * Returns whether the trace is configured as required, i.e. no active trace
	 * configuration was found in the old indexserver.ini file.
	 * 
	 * @return true=configured as required false=active configuration in old file
	 */
	public boolean runsAsRequired() {
		return this.runsAsRequired;
	}
	

	/**
	 * Depending on the expensive statements trace feature set correct ini-file name.
	 * 
	 */
	private void checkIniFeature() {

		// A null feature list counts as the feature being absent, so indexserver.ini is used.
		if (getActiveFeatures() != null && getActiveFeatures().contains(ActiveFeature.EXPENSIVE_STATEMENTS_TRACE.name())) {
			file_name_to_use = file_name_new;
		} else {
			file_name_to_use = file_name_old;
		}

	}

	/**
	 * Update fields with the current trace values.
	 * 
	 * @param monitor
	 *            Instance of progress monitor. If set to null, no progress
	 *            information will be notified.
	 * @param collector
	 *            Instance of {@link IElementCollector}. If set to null, no elements
	 *            will be collected.
	 * 
	 * @return Operation status.
	 */
	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {

		// If not yet initialized, do so!
		if (this.connection == null) {

			if (this.adminConnection == null) {
				AdminPlugin.getLogger().log("No admin connection available");
			}

			if (this.adminConnection.getConnection() == null) {
				status = this.adminConnection.openConnection(monitor);
			}
			if (!status.isOK()) {
				AdminPlugin.getLogger().log(status);
				return status;
			}
			this.connection = this.adminConnection.getConnection();
		}

		// This must run before updateComponents, because an active trace in indexserver.ini
		// switches file_name_to_use to the old file and sets traceElement, and the later reads
		// depend on both.
		status = updateRunsAsRequired(monitor, collector);

		if (status.isOK()) {
			if (runsAsRequired) {
				status = updateComponents(monitor, collector);
				if (status.isOK()) {
					// Set possible other ini file name
					if(this.getSAPSystem().getDatabaseType().name().equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.name()))
					{
						// The switch to nameserver.ini applies only while the system or database
						// layer is read; file_name_to_use is set again right after.
						file_name_to_use = file_name_systemdb;
					}

					status = updateSettings(monitor, collector);

					// Reset possible other ini file name
					if (getActiveFeatures() != null && getActiveFeatures().contains(ActiveFeature.EXPENSIVE_STATEMENTS_TRACE.name())
							&& this.getSAPSystem().getDatabaseType().name().equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.name())) {
						file_name_to_use = file_name_new;
					} else {
						file_name_to_use = file_name_old;
					}
				}
			}
		}
		// The content is marked fresh and listeners are notified even when reading failed; they
		// receive the failing status.
		this.stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);

		return status;
	}

	/**
	 * Setup whether the trace does run at the moment or not into the variable
	 * runsAsRequired.
	 * 
	 * @param monitor
	 * @param collector
	 * @return Operation status.
	 */
	private IStatus updateRunsAsRequired(IProgressMonitor monitor, IElementCollector collector) {
		IStatus status = Status.OK_STATUS;

		// Only applicable when global.ini is used
		if (file_name_to_use.equals(file_name_new)) {

			// call back to update expensive statements trace content

			Callable<IStatus> callableToCheckRunsAsRequired = new Callable<IStatus>() {

				@Override
				public IStatus call() {
					IStatus status = Status.OK_STATUS;

					ResultSet resultSet = null;
					PreparedStatement statement = null;

					try {

						statement = connection.prepareStatement(SQL_VALUES);
						statement.setString(1, file_name_old);
						// A user database keeps its settings in the DATABASE layer, while all
						// other database types use the SYSTEM layer.
						if (getSAPSystem().getDatabaseType().name().equals(SAPSystemObject.DATABASE_TYPE.USER_DB.name())) {
							statement.setString(2, "DATABASE");
						} else {
							statement.setString(2, "SYSTEM");
						}

						resultSet = statement.executeQuery();

						ArrayList<ConfigurationFileElement> sqlConfigurationFileElements = new ArrayList<>();
						ArrayList<ConfigurationFileElement> allConfigurationFileElements = new ArrayList<>();
						while (resultSet.next()) {
							ConfigurationFileElement element = new ConfigurationFileElement(resultSet);
							sqlConfigurationFileElements.add(element);
							allConfigurationFileElements.add(element);
						}
						if (sqlConfigurationFileElements.size() > 0) {

							TraceElementExpensiveStatements traceElementTemp = new TraceElementExpensiveStatements(
									sqlConfigurationFileElements
											.toArray(new ConfigurationFileElement[sqlConfigurationFileElements.size()]));

							// Rows in the old file only count when they switch the trace on. In
							// that case the content works against indexserver.ini from now on, and
							// update skips reading the defaults and settings.
							if (traceElementTemp.getActive()) {
								runsAsRequired = false;
								file_name_to_use = file_name_old;
								traceElement = traceElementTemp;

								// Add expensive statement trace and possibly old ini.
								// entries to the configuration file data entries list.
								if ((allConfigurationFileElements.size() > 0)) {
									// traceElement has just been built from these same rows, so
									// this copies the set values into both the current and the
									// edited fields.
									setElement(new TraceElementExpensiveStatements(allConfigurationFileElements
											.toArray(new ConfigurationFileElement[allConfigurationFileElements.size()])));
								}
							}
						}

					} catch (SQLException e) {
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
								Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);

					} finally {
						if (resultSet != null) {
							try {
								resultSet.close();
							} catch (SQLException e) {
								AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
							}
						}
					}

					return status;
				}

			};
			// --- Execute callable
			status = CallableUtil.executeCallable(callableToCheckRunsAsRequired, null, monitor);
		}
		return status;
	}

	/**
	 * Read the default layer values of the Expensive Statement Trace.
	 * 
	 * @param monitor
	 * @param collector
	 * @return Operation status.
	 */
	private IStatus updateComponents(IProgressMonitor monitor, IElementCollector collector) {
		IStatus status = Status.OK_STATUS;

		Callable<IStatus> callable = new Callable<IStatus>() {

			@Override
			public IStatus call() {
				IStatus status = Status.OK_STATUS;

				ResultSet resultSet = null;
				PreparedStatement statement = null;

				try {

					statement = connection.prepareStatement(SQL_VALUES);
					// The DEFAULT layer supplies the base trace element. If there are no rows,
					// traceElement keeps its previous value, which may be null.
					statement.setString(1, file_name_to_use);
					statement.setString(2, "DEFAULT");

					resultSet = statement.executeQuery();

					List<ConfigurationFileElement> sqlConfigurationFileElements = new ArrayList<>();
					while (resultSet.next()) {
						ConfigurationFileElement element = new ConfigurationFileElement(resultSet);
						sqlConfigurationFileElements.add(element);
					}
					if (sqlConfigurationFileElements.size() > 0) {

						traceElement = new TraceElementExpensiveStatements(sqlConfigurationFileElements
								.toArray(new ConfigurationFileElement[sqlConfigurationFileElements.size()]));
					}

				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
				} finally {
					if (resultSet != null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
						}
					}
				}

				return status;
			}

		};

		// --- Execute callable
		status = CallableUtil.executeCallable(callable, null, monitor);

		return status;
	}

	/**
	 * Collect the trace settings of the system or database layer from the
	 * ini file currently in use.
	 * 
	 * @param monitor
	 * @param collector
	 * @return Operation status.
	 */
	private IStatus updateSettings(IProgressMonitor monitor, IElementCollector collector) {
		IStatus status = Status.OK_STATUS;

		Callable<IStatus> callable = new Callable<IStatus>() {

			@Override
			public IStatus call() {
				IStatus status = Status.OK_STATUS;

				ResultSet resultSet = null;
				PreparedStatement statement = null;

				try {

					statement = connection.prepareStatement(SQL_VALUES);
					statement.setString(1, file_name_to_use);
					if (getSAPSystem().getDatabaseType().name().equals(SAPSystemObject.DATABASE_TYPE.USER_DB.name())) {
						statement.setString(2, "DATABASE");
					} else {
						statement.setString(2, "SYSTEM");
					}

					resultSet = statement.executeQuery();

					ArrayList<ConfigurationFileElement> sqlConfigurationFileElements = new ArrayList<>();
					while (resultSet.next()) {
						ConfigurationFileElement element = new ConfigurationFileElement(resultSet);
						sqlConfigurationFileElements.add(element);
					}
					if (sqlConfigurationFileElements.size() > 0) {

						// setElement merges these layer values over the defaults. It does nothing
						// when no DEFAULT rows created a trace element.
						setElement(new TraceElementExpensiveStatements(sqlConfigurationFileElements
								.toArray(new ConfigurationFileElement[sqlConfigurationFileElements.size()])));
					}

				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
				} finally {
					if (resultSet != null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
						}
					}
				}

				return status;
			}

		};

		// --- Execute callable
		status = CallableUtil.executeCallable(callable, null, monitor);

		return status;
	}

	/**
	 * Add a data entry to the trace element.
	 * 
	 * @param newTraceElement
	 */
	private void setElement(TraceElementExpensiveStatements newTraceElement) {

		// Only add the element information when there is a trace.
		if (traceElement != null) {

			// Both the current and the edited value are overwritten, so right after a read they
			// match. Values the layer does not set keep their defaults.
			if (newTraceElement.isActiveSet()) {
				traceElement.setCurrentActive(newTraceElement.getActive());
				traceElement.setActive(newTraceElement.getActive());
			}
			if (newTraceElement.isDurationSet()) {
				traceElement.setCurrentDuration(newTraceElement.getDuration());
				traceElement.setDuration(newTraceElement.getDuration());
			}
			if (newTraceElement.isUsersSet()) {
				overwriteCollection(newTraceElement.getUsers(), traceElement.getCurrentUsers());
				overwriteCollection(newTraceElement.getUsers(), traceElement.getUsers());
			}
			if (newTraceElement.isApplicationUsersSet()) {
				overwriteCollection(newTraceElement.getApplicationUsers(), traceElement.getCurrentApplicationUsers());
				overwriteCollection(newTraceElement.getApplicationUsers(), traceElement.getApplicationUsers());
			}
			if (newTraceElement.isTableAndViewsSet()) {
				overwriteCollection(newTraceElement.getTablesAndViews(), traceElement.getCurrentTablesAndViews());
				overwriteCollection(newTraceElement.getTablesAndViews(), traceElement.getTablesAndViews());
			}
			if (newTraceElement.isApplicationsSet()) {
				overwriteCollection(newTraceElement.getApplications(), traceElement.getCurrentApplications());
				overwriteCollection(newTraceElement.getApplications(), traceElement.getApplications());
			}
			if (newTraceElement.isPassportTraceLevelSet()) {
				traceElement.setCurrentPassportTraceLevel(newTraceElement.getPassportTraceLevel());
				traceElement.setPassportTraceLevel(newTraceElement.getPassportTraceLevel());
			}
			if (newTraceElement.isParameterValuesSet()) {
				traceElement.setCurrentParameterValues(newTraceElement.getParameterValues());
				traceElement.setParameterValues(newTraceElement.getParameterValues());
			}
		}
	}

	/**
	 * Overwrites a collection target with data from source. Source content will
	 * replace all data in target.
	 * 
	 * @param source
	 * @param target
	 */
	private void overwriteCollection(Collection<String> source, Collection<String> target) {
		// An empty source leaves the target unchanged, so a layer with an empty list never clears
		// the default list.
		if (!source.isEmpty()) {
			target.clear();
			target.addAll(source);
		}
	}

	/**
	 * Returns the current trace element.
	 * 
	 * @return reference to trace element content.
	 */
	public TraceElementExpensiveStatements getTraceElement() {
		return this.traceElement;
	}

	/**
	 * Set the model data to the default values.
	 * 
	 * @param monitor
	 *            Instance of progress monitor. If set to null, no progress
	 *            information will be notified.
	 * 
	 * @return Operation status.
	 */
	public IStatus setDefault(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		// Only the edited values are reset; the current values and the database stay untouched
		// until change is called. traceElement must not be null.
		this.traceElement.setActive(this.traceElement.getDefaultActive());
		this.traceElement.setDuration(this.traceElement.getDefaultDuration());

		// Each list is cleared before the defaults are added, so the result equals the defaults
		// instead of a merge.
		this.traceElement.getUsers().clear();
		this.traceElement.getApplicationUsers().clear();
		this.traceElement.getTablesAndViews().clear();
		this.traceElement.getApplications().clear();

		this.traceElement.getUsers().addAll(this.traceElement.getDefaultUsers());
		this.traceElement.getApplicationUsers().addAll(this.traceElement.getDefaultApplicationUsers());
		this.traceElement.getTablesAndViews().addAll(this.traceElement.getDefaultTablesAndViews());
		this.traceElement.getApplications().addAll(this.traceElement.getDefaultApplications());

		this.traceElement.setPassportTraceLevel(this.traceElement.getDefaultPassportTraceLevel());
		this.traceElement.setParameterValues(this.traceElement.getDefaultParameterValues());

		return status;
	}

}
