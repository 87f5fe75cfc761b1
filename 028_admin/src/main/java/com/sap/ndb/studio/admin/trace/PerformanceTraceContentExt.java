/*
 * Loads the extended performance analyzer settings, the resource tracking and statement profiler
 * settings and a list of active services into a PerfTraceElement. It also writes edited settings
 * back to the system layer of global.ini. update opens the inherited connection on demand before
 * reading, and change later reuses that connection. When change enables tracing it first copies
 * the current resource_tracking and session values into the plugin preference store; when it
 * disables tracing it restores them from there. Database work in both directions runs inside a
 * Callable passed to CallableUtil.executeCallable together with the caller's monitor.
 */
package com.sap.ndb.studio.admin.trace;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.planviz.PerfTraceElement;
import com.sap.ndb.studio.common.planviz.PerfTraceElement.PerfTraceConfigKey;
import com.sap.ndb.studio.common.planviz.PlanVizUtil;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Content for the extended performance trace configuration.
 */
public class PerformanceTraceContentExt extends AdminContent {

	/**
	 * Holds the configuration values as key/value strings, plus the tracking flags and the service
	 * list; all the accessors below read or write it.
	 */
	private PerfTraceElement traceElement = new PerfTraceElement();

	public PerformanceTraceContentExt(AdminConnection adminConnection) {
		super(adminConnection);
	}

	/**
	 * The connection is opened only while the inherited connection field is still null; once set,
	 * it is reused by later updates and by change.
	 */
	@Override
	public IStatus update(IProgressMonitor monitor, final IElementCollector collector) {
		if (connection == null) {
			if (adminConnection == null) {
				AdminPlugin.getLogger().log("No admin connection available");
			}
			if (adminConnection.getConnection() == null) {
				status = adminConnection.openConnection(monitor);
			}
			if (!status.isOK()) {
				AdminPlugin.getLogger().log(status);
				return status;
			}
			connection = adminConnection.getConnection();
		}

		status = updateComponents(monitor, collector);

		return status;
	}
	
	/**
	 * Runs four queries on one statement and hands each result to a PlanVizUtil helper that fills
	 * traceElement. The first SQLException stops the remaining queries and becomes the returned
	 * error status.
	 */
	private IStatus updateComponents(IProgressMonitor monitor, final IElementCollector collector) {
		IStatus status = Status.OK_STATUS;
		Callable<IStatus> callable = new Callable<IStatus>() {
			@Override
			public IStatus call() { 
				IStatus status = Status.OK_STATUS;
				ResultSet resultSet = null;
				Statement statement = null;
				
				try {
					statement = connection.createStatement();
					resultSet = statement.executeQuery("SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='performance_analyzer'");
					PlanVizUtil.setPerfTraceConfig(resultSet, traceElement);
					resultSet.close();

					// Lists only active services that also appear in M_HEAP_MEMORY, matched on
					// HOST and PORT concatenated, ordered by service name.
					resultSet = statement.executeQuery("SELECT HOST, PORT, SERVICE_NAME FROM \"SYS\".\"M_SERVICES\" WHERE HOST||PORT in (SELECT DISTINCT HOST||PORT from \"SYS\".\"M_HEAP_MEMORY\") AND ACTIVE_STATUS = 'YES' ORDER BY SERVICE_NAME");
					PlanVizUtil.setAvailableServiceList(resultSet, traceElement);
					resultSet.close();

					resultSet = statement.executeQuery("SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='resource_tracking'");
					PlanVizUtil.setResourceConfig(resultSet, traceElement);

					resultSet = statement.executeQuery("SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='session'");
					PlanVizUtil.setStmtProfilerConfig(resultSet, traceElement);
					
				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
				} finally {
					if (resultSet != null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
						}
					}
					if (statement != null) {
						try {
							statement.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
						}
					}
				}
				return status;
			}
		};

		status = CallableUtil.executeCallable(callable, null, monitor);
		return status;
	}

	/**
	 * Writes traceElement back to global.ini, keeping ENABLE out of the bulk update. When the
	 * stored ENABLE value is not true, ENABLE is written first; when it is true, ENABLE is written
	 * last, after the other keys and the tracking settings. Each executor call replaces status, so
	 * the returned status is that of the last statement run unless an SQLException occurs.
	 */
	public IStatus change(IProgressMonitor monitor) {

		IStatus status = Status.OK_STATUS;

		final IProgressMonitor arg = monitor;
		Callable<IStatus> callable = new Callable<IStatus>() {
			@Override
			public IStatus call() {
				IStatus status = Status.OK_STATUS;
				ResultSet resultSet = null;
				Statement statement = null;
				// The filters are passed to getSQLSectionKeyValue so that the bulk SET clause
				// carries every configuration key except ENABLE.
				List<PerfTraceConfigKey> filters = new ArrayList<PerfTraceConfigKey>();
				// collect all keys except ENABLE
				for(PerfTraceConfigKey key : PerfTraceConfigKey.values()) {
					if(key != PerfTraceConfigKey.ENABLE) {
						filters.add(key);						
					}
				}
				try {
					// update section performance_analyzer
					boolean isTraceEnable = Boolean.valueOf(getValue(PerfTraceConfigKey.ENABLE));
					SQLExecutor executor = null;
					if( !isTraceEnable ) { // if tracing is off
						executor = new SQLExecutor(connection, getTraceEnableSQL());
						status = executor.execute(arg);						
					}
					
					StringBuffer sb = new StringBuffer();
					sb.append("ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM') SET ");
					sb.append(traceElement.getSQLSectionKeyValue( filters.toArray(new PerfTraceConfigKey[0])));
					sb.append(" WITH RECONFIGURE");
					executor = new SQLExecutor(connection, sb.toString());
					status = executor.execute(arg);

					// update Resource Tracking & Statement Profiler
					IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();
					// tracing is turned from off to on, save current (before) setting
					if(isTraceEnable) {
						statement = connection.createStatement();
						resultSet = statement.executeQuery("SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='resource_tracking'");
						savePreviousConfiguration(resultSet, store);
						resultSet = statement.executeQuery("SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='session'");
						savePreviousConfiguration(resultSet, store);
					}
					
					// tracing is turning from off to on
					if(isTraceEnable) {
						// Memory and CPU tracking are switched on only when the user selected
						// them; options that are not selected are left as they are.
						if(traceElement.isEnableMemoryTracking()) {
							executor = new SQLExecutor(connection, PlanVizUtil.getResourceTrackingSQL(true, traceElement.isEnableMemoryTracking()));
							status = executor.execute(arg);
						}
						if(traceElement.isEnableCpuTracking()) {
							executor = new SQLExecutor(connection, PlanVizUtil.getStatementProfilerConfigSQL(true));
							status = executor.execute(arg);
						}
						executor = new SQLExecutor(connection, getTraceEnableSQL());
						status = executor.execute(arg);
					} else { // tracing is turning from on to off, change back to previous values
						executor = new SQLExecutor(connection, PlanVizUtil.getResourceTrackingSQL(
								store.getBoolean("enable_tracking"), 
								store.getBoolean("memory_tracking")));
						status = executor.execute(arg);
						executor = new SQLExecutor(connection, PlanVizUtil.getStatementProfilerConfigSQL(
								store.getBoolean("enable_statement_profiler")));
						status = executor.execute(arg);
					}
				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
				} finally {
					if (resultSet != null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
						}
					}
					if (statement != null) {
						try {
							statement.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
						}
					}
				}
				return status;
			}
			// Copies each non-blank ini key into the preference store as a boolean that is true
			// only for the value on in any case; for example ON gives true and off gives false. A
			// repeated key overwrites the earlier value.
			private void savePreviousConfiguration(ResultSet resultSet, IPreferenceStore store) throws SQLException {
				while (resultSet.next()) {
					String key = resultSet.getString(1);
					String value = resultSet.getString(2);
					if(PlanVizUtil.isNullOrEmptyAfterTrim(key)) {
						continue;
					}
					store.setValue(key, "on".equalsIgnoreCase(value));
				}
			}
		};

		status = CallableUtil.executeCallable(callable, null, monitor);

		return status;
	}
	
	/**
	 * Only a stored ENABLE value of true, ignoring case, counts as enabled.
	 */
	public boolean isEnabled() {
		String key = PerfTraceConfigKey.ENABLE.getKey();
		return Boolean.valueOf(traceElement.getValue(key));
	}

	/**
	 * Cleans UI text before storing it: the localized default markers are removed and the result
	 * is refined. For PASSPORT_LEVEL, the value NONE in any case becomes an empty string.
	 */
	public void setValue(PerfTraceConfigKey key, String value) {
		if(value != null) {
			value = value.replace(Messages.SQLTrace_All_Default_xfld, ""); //$NON-NLS-1$
			value = value.replace(Messages.PerfTrace_DEFAULT_XTXT, ""); //$NON-NLS-1$
			value = PlanVizUtil.getRefinedValue(value);
		}
		if(key == PerfTraceConfigKey.PASSPORT_LEVEL) {
			if(TraceElementPerformance.PASSPORT_TRACELEVEL.NONE.name().equalsIgnoreCase(value)) {
				value = ""; //$NON-NLS-1$
			}
		}
		traceElement.setValue(key.getKey(), PlanVizUtil.getNonNullString(value));
	}

	public String getValue(PerfTraceConfigKey key) {
		String value = traceElement.getValue(key.getKey());
		return PlanVizUtil.getNonNullString(value);
	}

	public void setEnableCpuTracking(boolean enableCpuTracking) {
		this.traceElement.setEnableCpuTracking(enableCpuTracking);
	}
	
	public void setEnableMemoryTracking(boolean enableMemoryTracking) {
		this.traceElement.setEnableMemoryTracking(enableMemoryTracking);
	}
	
	public List<String> getAvailableServices() {
		return this.traceElement.getAvailableServices();
	}
	public String getServiceName(String hostPort) {
		return this.traceElement.getServiceName(hostPort);
	}
	
	public boolean isEnableCpuTracking() {
		return this.traceElement.isEnableCpuTracking();
	}
	
	public boolean isEnableMemoryTracking() {
		return this.traceElement.isEnableMemoryTracking();
	}
	
	/**
	 * Builds an ALTER CONFIGURATION statement whose SET clause carries only the ENABLE key, the
	 * counterpart of the bulk statement in change.
	 */
	private String getTraceEnableSQL() {
		StringBuffer sb = new StringBuffer();
		sb.append("ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM') SET ");
		sb.append(traceElement.getSQLSectionKeyValue(new PerfTraceConfigKey[]{PerfTraceConfigKey.ENABLE}));
		sb.append(" WITH RECONFIGURE");
		return sb.toString();
	}
}
