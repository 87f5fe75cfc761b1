/*
 * Reads and writes the performance-analyzer trace settings of a database through a
 * ConnectionContainer. update() loads the current configuration and the active service list into a
 * PerfTraceElement. UI code then edits that element through setValue and the tracking setters.
 * change() writes the edited values back with ALTER SYSTEM statements. Both database methods run
 * their work as a Callable through CallableUtil with the caller's progress monitor. SQL errors go
 * to ExceptionManager, and the callable still returns OK_STATUS.
 */
package com.sap.ndb.planviz.performance.model;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.performance.Activator;
import com.sap.ndb.planviz.performance.util.QueryUtil;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.planviz.PerfTraceElement;
import com.sap.ndb.studio.common.planviz.PlanTraceElement;
import com.sap.ndb.studio.common.planviz.PlanVizUtil;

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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TraceContent {

	private static final Logger logger = LoggerFactory
			.getLogger(TraceContent.class.getName());

	private ConnectionContainer connectionContainer;
	/**
	 * The single in-memory copy of the settings, shared by update, change and all getters and
	 * setters; it is filled only when update runs.
	 */
	private PerfTraceElement traceElement = new PerfTraceElement();

	public TraceContent(ConnectionContainer connectionContainer) {
		this.connectionContainer = connectionContainer;
	}

	/**
	 * Runs three queries in a row on one statement: the performance_analyzer section, the active
	 * services that appear in M_HEAP_MEMORY, and the resource_tracking section. Each result set
	 * feeds the trace element through a PlanVizUtil setter.
	 */
	public IStatus update(IProgressMonitor monitor,
			IElementCollector iElementCollector) {
		IStatus status = Status.OK_STATUS;

		Callable<IStatus> callable = new Callable<IStatus>() {
			@Override
			public IStatus call() {
				IStatus status = Status.OK_STATUS;

				ResultSet resultSet = null;
				Statement statement = null;
				try {
					statement = TraceContent.this.connectionContainer
							.getConnection().createStatement();
					String query;
					query = "SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='performance_analyzer'";

					resultSet = statement.executeQuery(query);
					PlanVizUtil.setPerfTraceConfig(resultSet,
							TraceContent.this.traceElement);
					// The current result set is closed before the statement is reused; the finally
					// block closes only the last one.
					resultSet.close();

					query = "SELECT HOST, PORT, SERVICE_NAME FROM \"SYS\".\"M_SERVICES\" WHERE HOST||PORT in (SELECT DISTINCT HOST||PORT from \"SYS\".\"M_HEAP_MEMORY\") AND ACTIVE_STATUS = 'YES' ORDER BY SERVICE_NAME";

					resultSet = statement.executeQuery(query);
					PlanVizUtil.setAvailableServiceList(resultSet,
							TraceContent.this.traceElement);
					resultSet.close();

					String secondQuery;
					secondQuery = "SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='resource_tracking'";

					resultSet = statement.executeQuery(secondQuery);
					PlanVizUtil.setResourceConfig(resultSet,
							TraceContent.this.traceElement);
				} catch (SQLException e) {
					ExceptionManager.getInstance().handleException(e,
							TraceContent.logger);
				} finally {
					QueryUtil.close(resultSet);
					QueryUtil.close(statement);
				}

				return status;
			}
		};
		status = CallableUtil.executeCallable(callable, null, monitor);

		return status;
	}

	/**
	 * Pushes the edited settings to the server. Every key except ENABLE is written in one ALTER
	 * statement. The ENABLE switch is written first when tracing is off, and last when it is on,
	 * so that tracing starts only after every other setting is in place.
	 */
	public IStatus change(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		Callable<IStatus> callable = new Callable<IStatus>() {
			@Override
			public IStatus call() {
				IStatus status = Status.OK_STATUS;

				ResultSet resultSet = null;
				Statement statement = null;

				// ENABLE is left out here because getTraceEnableSQL writes it on its own.
				List<PerfTraceElement.PerfTraceConfigKey> filters = new ArrayList<PerfTraceElement.PerfTraceConfigKey>();

				for (PerfTraceElement.PerfTraceConfigKey key : PerfTraceElement.PerfTraceConfigKey
						.values())
					if (key != PerfTraceElement.PerfTraceConfigKey.ENABLE) {
						filters.add(key);
					}
				try
				{
					// The ENABLE value comes from the in-memory element, not from the server;
					// anything other than "true" (any case) counts as off.
					boolean isTraceEnable = Boolean
							.valueOf(getValue(PerfTraceElement.PerfTraceConfigKey.ENABLE))
							.booleanValue();

					statement = TraceContent.this.connectionContainer
							.getConnection().createStatement();

					if (!isTraceEnable) {
						statement.execute(getTraceEnableSQL());
					}

					StringBuffer sb = new StringBuffer();
					sb.append("ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM') SET ");
					sb.append(TraceContent.this.traceElement
							.getSQLSectionKeyValue(filters
									.toArray(new PerfTraceElement.PerfTraceConfigKey[0])));
					sb.append(" WITH RECONFIGURE");

					statement.execute(sb.toString());

					IPreferenceStore store = Activator.getDefault()
							.getPreferenceStore();
					String query;
					// remember the current settings so they can be restored later
					if (isTraceEnable)
					{
						query = "SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='resource_tracking'";

						resultSet = statement.executeQuery(query);
						savePreviousConfiguration(resultSet, store);

						query = "SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='session'";

						resultSet = statement.executeQuery(query);
						savePreviousConfiguration(resultSet, store);
					}

					if (isTraceEnable) {
						if (TraceContent.this.traceElement
								.isEnableMemoryTracking()) {
							statement
									.execute(PlanVizUtil.getResourceTrackingSQL(
											true,
											TraceContent.this.traceElement
													.isEnableMemoryTracking()));
						}

						if (TraceContent.this.traceElement
								.isEnableCpuTracking()) {
							statement
									.execute(PlanVizUtil
											.getStatementProfilerConfigSQL(true));
						}

						statement.execute(getTraceEnableSQL());
					} else {
						// The off branch restores tracking from the saved preferences
						// enable_tracking, memory_tracking and enable_statement_profiler. A key
						// that was never saved reads as the store's default, which is false unless
						// a default was registered.
						statement.execute(PlanVizUtil
								.getResourceTrackingSQL(
										store.getBoolean("enable_tracking"),
										store.getBoolean("memory_tracking")));

						statement
								.execute(PlanVizUtil
										.getStatementProfilerConfigSQL(store
												.getBoolean("enable_statement_profiler")));
					}
				} catch (SQLException e) {
					ExceptionManager.getInstance().handleException(e,
							TraceContent.logger);
				} finally {
					QueryUtil.close(resultSet);
					QueryUtil.close(statement);
				}

				return status;
			}

			// Stores each non-blank key as a boolean that is true only when its value is "on" in
			// any case; a null value stores false.
			private void savePreviousConfiguration(ResultSet resultSet,
					IPreferenceStore store) throws SQLException {
				while (resultSet.next()) {
					String key = resultSet.getString(1);
					String value = resultSet.getString(2);

					if (!PlanVizUtil.isNullOrEmptyAfterTrim(key)) {
						store.setValue(key, "on".equalsIgnoreCase(value));
					}
				}
			}
		};
		status = CallableUtil.executeCallable(callable, null, monitor);

		return status;
	}

	/**
	 * True only if the stored ENABLE text is "true", ignoring case; a missing value gives false.
	 */
	public boolean isEnabled() {
		String key = PerfTraceElement.PerfTraceConfigKey.ENABLE.getKey();

		return Boolean.valueOf(this.traceElement.getValue(key))
				.booleanValue();
	}

	/**
	 * Cleans a UI value before storing it: the marker "All (Default)" is removed wherever it
	 * occurs, and the rest goes through PlanVizUtil.getRefinedValue. A null value skips both
	 * steps.
	 */
	public void setValue(PerfTraceElement.PerfTraceConfigKey key,
			String value)
	{
		if (value != null) {
			String noAll = "All (Default)";
			int noAllIndex = value.indexOf(noAll);
			if (noAllIndex != -1) {
				value = value.replace(noAll, "");
			}

			value = PlanVizUtil.getRefinedValue(value);
		}

		// For PASSPORT_LEVEL, the NONE choice in any case is stored as an empty string; a null
		// value never matches here.
		if ((key == PerfTraceElement.PerfTraceConfigKey.PASSPORT_LEVEL)
				&& (PlanTraceElement.PASSPORT_TRACELEVEL.NONE.name()
						.equalsIgnoreCase(value)))
		{
			value = "";
		}

		this.traceElement.setValue(key.getKey(),
				PlanVizUtil.getNonNullString(value));
	}

	public String getValue(PerfTraceElement.PerfTraceConfigKey key) {
		String value = this.traceElement.getValue(key.getKey());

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
	 * Builds the ALTER statement for the ENABLE key alone, using whatever value the trace element
	 * holds at call time.
	 */
	private String getTraceEnableSQL() {
		StringBuffer sb = new StringBuffer();
		sb.append("ALTER SYSTEM ALTER CONFIGURATION ('global.ini', 'SYSTEM') SET ");

		PerfTraceElement.PerfTraceConfigKey[] filters = {
				PerfTraceElement.PerfTraceConfigKey.ENABLE };

		sb.append(this.traceElement.getSQLSectionKeyValue(filters));
		sb.append(" WITH RECONFIGURE");

		return sb.toString();
	}
}
