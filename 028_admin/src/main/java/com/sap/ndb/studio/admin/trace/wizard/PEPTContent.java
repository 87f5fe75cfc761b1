/*
 * Reads and changes the trace settings stored in the pythontrace section of indexserver.ini, and
 * lists the data sources that a trace file refers to. update first builds the trace element from
 * DEFAULT-layer rows. It then merges any values set in SYSTEM-layer rows into that element, marks
 * the content fresh and notifies listeners. change turns the element's pending key values into
 * ALTER SYSTEM configuration statements. As a deferred workbench adapter, fetching children runs
 * the preview query for the current trace file's id, which fills dataSources and clears their
 * stale flag. Export, download and delete act on trace results through SQL procedures and the
 * M_TRACEFILES listing.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfiles.LogFileElement;
import com.sap.ndb.studio.admin.logfiles.LogFilesContent;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

public class PEPTContent extends AdminContent implements IDeferredWorkbenchAdapter {

	/**
	 * Appended after the ini file contents query. The single placeholder takes the layer name,
	 * "DEFAULT" or "SYSTEM". It is compared against the upper-cased column, so the value must be
	 * passed in upper case.
	 */
	private static final String SQL_WHERE_PE_TRACE_COMPONENTS =
		"WHERE UPPER(\"LAYER_NAME\") = ? AND (UPPER(\"SECTION\")='PYTHONTRACE')" +	//$NON-NLS-1$
		  " AND UPPER(\"FILE_NAME\") = \'INDEXSERVER.INI\'"; //$NON-NLS-1$
	
	private static final String SQL_FOR_TIMESTAMP = "select to_varchar(current_timestamp) from dummy"; //$NON-NLS-1$
	
	public static final String PREVIEW_SQL = "SELECT SCHEMA_NAME, OBJECT_NAME from PE_GET_TRACE_OBJECTS(?)"; //$NON-NLS-1$
	
	public static final String EXPORT_SQL  = "CALL PE_EXPORT_TRACE_OBJECTS(?)"; //$NON-NLS-1$

	/**
	 * Stays null until updateComponents finds at least one DEFAULT-layer row. change and
	 * setDefault use it without a null check, so they need an earlier update that found rows.
	 */
	private PEPTTraceElement traceElement = null;
	
	/**
	 * Cleared and refilled by updateDataSources. getDataSources hands out this same list, and
	 * getChildren returns it as an array.
	 */
	private ArrayList<PEPTDataSource> dataSources = new ArrayList<PEPTDataSource>();
	
	/**
	 * Starts true, meaning no data sources have been loaded yet. updateDataSources sets it false
	 * after every run, including a failed one.
	 */
	private boolean dataSourcesStale = true;
	
	/**
	 * Holds the status of the last updateDataSources run, or OK if it has never run.
	 */
	private IStatus getDataSourcesStatus = Status.OK_STATUS;

	public PEPTContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}

	public PEPTContent(AdminConnection adminConnection) {
		super(adminConnection);
	}

	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		// Settings are read only if the components load succeeded, because setElement merges
		// SYSTEM values into the element built from DEFAULT rows. The stale flag is cleared and
		// listeners are notified even on failure.
		status = updateComponents(monitor,collector);
		if (status.isOK()) {
			status = updateSettings(monitor, collector);
		}
		stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
		return status;
	}
	
	/**
	 * Fetches the server's current time as text and reshapes it into the 19-character pattern held
	 * by the placeholder below. The result is stored on the trace element. With no trace element
	 * the method does nothing and returns OK.
	 */
	public IStatus updateTimeStamp(IProgressMonitor monitor) {
    	IStatus status = Status.OK_STATUS;
    	if (traceElement != null) {
	    	ResultSet resultSet = null;
	    	// This placeholder remains the value if the query fails, returns no row, or yields
	    	// text of a different length.
	    	String timeStampString = "yyyy_mm_tt_hh_MM_ss"; //$NON-NLS-1$
	    	SQLExecutor executor = new SQLExecutor(connection, SQL_FOR_TIMESTAMP);
	    	status = executor.execute(monitor);
	    	if (status.isOK()) {
	    		resultSet = executor.getResultSet();
	    		try {
					if (resultSet.next()) {
						// Characters 0 to 9 are kept with each dash turned into an underscore.
						// Characters 11-12, 14-15 and 17-18 each follow an underscore, giving 10 +
						// 3 + 3 + 3 = 19 characters.
						String timestmp = resultSet.getString(1);
						//Date
						timeStampString = timestmp.substring(0, 10).replace("-", "_");  //$NON-NLS-1$//$NON-NLS-2$
						//hour
						timeStampString += "_" + timestmp.substring(11, 13); //$NON-NLS-1$
						//Minute
						timeStampString += "_" + timestmp.substring(14, 16); //$NON-NLS-1$
						//seconds
						timeStampString += "_" + timestmp.substring(17, 19); //$NON-NLS-1$
					}
				} catch (SQLException e) {
					// A read error only changes the returned status; the finally block still
					// ensures a 19-character value.
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.PEPT_ERROR_UPDATE_TIMESTAMP_XMSG, e);
				} finally {
					// Any result whose length is not exactly 19 characters is replaced by the
					// placeholder.
					if (timeStampString.length() != "yyyy_mm_tt_hh_MM_ss".length()){ //$NON-NLS-1$
						timeStampString = "yyyy_mm_tt_hh_MM_ss"; //$NON-NLS-1$
					}
					if (resultSet != null){ 
						try {
							resultSet.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
						}
					}
				}
	    	}
	    	// Set even after an error, so the element always gets a string of the expected shape.
	    	traceElement.setTimeStampString(timeStampString);
    	}
		return status;
	}
	
	/**
	 * Clears the list first, so a failed query leaves it empty. The query runs inside a Callable
	 * passed to CallableUtil.executeCallable together with the monitor.
	 */
	private IStatus updateDataSources(IProgressMonitor monitor) {
		IStatus previewStatus = Status.OK_STATUS;
		dataSources.clear();
		if (traceElement != null){
			Callable<IStatus> callable = new Callable<IStatus>() {
				public IStatus call() {
					IStatus status = Status.OK_STATUS;
					ResultSet resultSet = null;
					PreparedStatement statement = null;
					// The id comes from the element's current trace file name and is the only
					// parameter of PREVIEW_SQL.
					String fileID = PEPTTraceElement.getFileID(traceElement.getCurrentTraceFileName());
					try {
						statement = connection.prepareStatement(PREVIEW_SQL);
						statement.setString(1, fileID);
						resultSet = statement.executeQuery();
						while (resultSet.next()){
							// Column 1 is the schema name and column 2 is the object name.
							dataSources.add(new PEPTDataSource(resultSet.getString(1), resultSet.getString(2)));
						}
					} catch (SQLException e) {
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.PEPT_ERROR_UPDATE_DATA_SOURCES_NOTR, e);
					} finally {
						if (resultSet != null){ 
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
			previewStatus =	CallableUtil.executeCallable(callable, null, monitor);
		}
		// The list is marked fresh even when the query failed; the failure is kept in
		// getDataSourcesStatus instead.
		markDataSourcesStale(false);
		getDataSourcesStatus = previewStatus;
		return previewStatus;
	}
	
	/**
	 * Builds at most two statements on the element's file at the SYSTEM layer: a SET of the
	 * pending key values, then an UNSET of keys, each followed by "with reconfigure". They run in
	 * that order and stop at the first failure, whose status is returned. If neither has text,
	 * nothing runs and OK is returned.
	 */
	public IStatus change(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		ArrayList<String> sqlStatements = new ArrayList<String>();
		String sqlText =  traceElement.getSQLSectionKeyValue();
		StringBuffer s;
		if (sqlText.length() > 0) {
			s = new StringBuffer();
			s.append("alter system alter configuration (\'"); //$NON-NLS-1$
			s.append(traceElement.getFilename());
			s.append("\',\'SYSTEM\') SET "); //$NON-NLS-1$
			s.append(sqlText);
			s.append(" with reconfigure"); //$NON-NLS-1$
			sqlStatements.add(s.toString());
		}
		sqlText = ""; //$NON-NLS-1$
		sqlText = traceElement.getSQLSectionKey();
		if (sqlText.length() > 0) {
			s = new StringBuffer();
			s.append("alter system alter configuration (\'"); //$NON-NLS-1$
			s.append(traceElement.getFilename());
			s.append("\',\'SYSTEM\')" + " unset "); //$NON-NLS-1$ //$NON-NLS-2$
			s.append(sqlText);
			s.append(" with reconfigure"); //$NON-NLS-1$
			sqlStatements.add(s.toString());
		}
		// The UNSET runs only if the SET succeeded, because the loop breaks on the first non-OK
		// status.
		for(String sql: sqlStatements){
			SQLExecutor executor = new SQLExecutor(connection, sql);
			status = executor.execute(monitor);
			if (!status.isOK()) {
				break;
			}
		}
		return status;
	}
	
	/**
	 * Calls the export procedure with the given file id inside a Callable run through
	 * CallableUtil. A SQLException becomes an error status rather than propagating.
	 */
	public IStatus exportResult(IProgressMonitor monitor, final String fileID) {
		Callable<IStatus> callable = new Callable<IStatus>() {
			public IStatus call() {
				IStatus status = Status.OK_STATUS;
				PreparedStatement statement = null;
				try {
					statement = connection.prepareStatement(EXPORT_SQL);
					statement.setString(1, fileID);
					statement.execute();
				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.PEPT_ERROR_ON_EXPORT_NOTR, e);
				}
				return status;
			}
		};
		return CallableUtil.executeCallable(callable, null, monitor);

	}
	
	/**
	 * Finds the file by exact name in M_TRACEFILES and streams its complete content to the
	 * destination path. If the file is not found, an error is returned before the destination is
	 * touched.
	 */
	public IStatus downloadResult(IProgressMonitor monitor, String fileName, String destination) {
		IStatus status = Status.OK_STATUS;
		LogFileElement traceFileElement = getTraceFileElement(fileName);
		if (traceFileElement == null) {
			return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.PEPT_ERROR_FINDING_ZIP_FILE_YMSG, fileName) + " " +  //$NON-NLS-1$
																                    Messages.SEE_ERROR_LOG_VIEW_YMSG);
		}
		FileOutputStream writeTo = null;
		try {
			// The destination is opened before any content is read, so a later failure can leave a
			// partly written file.
			writeTo = new FileOutputStream(destination);
			// The cast requires the iterator to be that implementation. A failed cast, like any
			// other exception, is caught below and reported as a write error.
			TraceFileContentIteratorImpl it = (TraceFileContentIteratorImpl) traceFileElement.getTracefile().getTraceContentIterator();
			// Requests the whole file rather than a partial fetch.
			it.setFetchCompleteContent(true);
			it.writeAllContent(monitor, traceFileElement.getConnection(), writeTo);
		} catch (Exception e) {
			return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ERR_WRITE_FILE_xmsg, destination), e);
		} finally {
			// Flush and close failures are only logged and do not change the returned status.
			if (writeTo != null) {
					try {
						writeTo.flush();
					} catch (IOException e) {
						AdminPlugin.getLogger().log(e.getMessage(), e);
					}
					try {
						writeTo.close();
					} catch (IOException e) {
						AdminPlugin.getLogger().log(e.getMessage(), e);
					}
				writeTo = null;
			}
		}
		return status;
	}
	
	/**
	 * Returns null when no row matches or when any exception occurs; the exception is logged. Only
	 * the first matching row is used.
	 */
	public LogFileElement getTraceFileElement(String fileName) {
		LogFileElement traceFileElement = null;
		ResultSet result = null;
		PreparedStatement statement = null;
		try {
			String logFilesSQL =
				"select  \"HOST\", \"FILE_NAME\", \"FILE_SIZE\", \"FILE_MTIME\" FROM SYS.M_TRACEFILES where \"FILE_NAME\" = ?"; //$NON-NLS-1$
			statement = connection.prepareStatement(logFilesSQL);
			statement.setString(1, fileName);
			result = statement.executeQuery();
			if (result.next()) {
				// fetch data for the trace file
				TraceFile file = TraceFactory.eINSTANCE.createTraceFile();
				file.setHasSQLConnection(true);
				file.setHostname(result.getString("HOST")); //$NON-NLS-1$
				file.setFileName(result.getString("FILE_NAME")); //$NON-NLS-1$
				file.setFileFormat("Trace"); //$NON-NLS-1$
				file.setFileSize(result.getLong("FILE_SIZE")); //$NON-NLS-1$
				file.setModTime(result.getTimestamp("FILE_MTIME")); //$NON-NLS-1$
				// The element is tied to the log files content obtained from the content manager.
				traceFileElement = new LogFileElement((LogFilesContent) adminContentManager.getContent(AdminContentManager.ADMIN_CONTENT.LOG_FILES), file);
			}
		} catch (Exception e) {
			AdminPlugin.getLogger().log(e.getMessage(), e);
		} finally {
			if (result != null) {
				try {
					result.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
		return traceFileElement;
	}

	/**
	 * Copies each default value into the editable value on the element. The monitor is not used,
	 * and the result is always OK.
	 */
	public IStatus setDefault(IProgressMonitor monitor) {
		traceElement.setActive(traceElement.getDefaultActive());
		traceElement.setLevel(traceElement.getDefaultLevel());
		traceElement.setApplicationUser(traceElement.getDefaultApplicationUser());
		traceElement.setTraceErrors(traceElement.getDefaultTraceErrors());
		traceElement.setTraceFileName(traceElement.getDefaultTraceFileName());
		return Status.OK_STATUS;
	}
	
	public IStatus setDefaultForPEPTOn() {
		if (traceElement != null) {
			traceElement.setDefaultForPEPTOn();
		}
		return Status.OK_STATUS;
	}
	
	/**
	 * Queries DEFAULT-layer rows, choosing the query variant by database type, and replaces
	 * traceElement with a new element built from them. If there are no rows, the previous element
	 * is kept.
	 */
	private IStatus updateComponents(IProgressMonitor monitor,
			IElementCollector collector) {
		IStatus status = Status.OK_STATUS;
    	PreparedStatement statement = null;
    	ResultSet resultSet = null;
    	
    	try {	
    		ArrayList<ConfigurationFileElement> peConfigurationFileElements = new ArrayList<ConfigurationFileElement>();
    		boolean forSystemDB = (getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB);
    		statement = connection.prepareStatement(getSQLPeTraceComponents(forSystemDB));
    		statement.setString(1, "DEFAULT"); //$NON-NLS-1$
    		resultSet = statement.executeQuery();
    		while (resultSet.next()){
    			ConfigurationFileElement element = new ConfigurationFileElement(resultSet);
				peConfigurationFileElements.add(element);
    		}
			if (peConfigurationFileElements.size() > 0) {
				traceElement = new PEPTTraceElement(peConfigurationFileElements.toArray(new ConfigurationFileElement[peConfigurationFileElements.size()]));
			}
			
		} catch (SQLException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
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

	/**
	 * Runs the same query for the SYSTEM layer. Unlike updateComponents, it merges the rows into
	 * the existing element through setElement instead of replacing it.
	 */
	private IStatus updateSettings(IProgressMonitor monitor,
			IElementCollector collector) {
		IStatus status = Status.OK_STATUS;
    	PreparedStatement statement = null;
    	ResultSet resultSet = null;
    	
    	try {	
    		ArrayList<ConfigurationFileElement> peConfigurationFileElements = new ArrayList<ConfigurationFileElement>();
    		boolean forSystemDB = (getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB);
    		statement = connection.prepareStatement(getSQLPeTraceComponents(forSystemDB));
    		statement.setString(1, "SYSTEM"); //$NON-NLS-1$
    		resultSet = statement.executeQuery();
    		while (resultSet.next()){
    			ConfigurationFileElement element = new ConfigurationFileElement(resultSet);
				peConfigurationFileElements.add(element);
    		}
			if (peConfigurationFileElements.size() > 0) {
				setElement(new PEPTTraceElement(peConfigurationFileElements.toArray(new ConfigurationFileElement[peConfigurationFileElements.size()])));
			}
			
		} catch (SQLException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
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
	
	/**
	 * Copies only the values that the SYSTEM rows actually set into both the current and the
	 * editable copies, so the two agree after loading. Does nothing if no element exists yet.
	 */
	private void setElement(PEPTTraceElement newTraceElement) {
		if (traceElement != null) {
			if (newTraceElement.isActiveSet()) {
				traceElement.setCurrentActive(newTraceElement.getActive());
				traceElement.setActive(newTraceElement.getActive());
			}
			if (newTraceElement.isLevelSet()) {
				// Level values are collections, so they are replaced in place rather than
				// reassigned.
				overwriteCollection(newTraceElement.getLevel(), traceElement.getCurrentLevel());
				overwriteCollection(newTraceElement.getLevel(), traceElement.getLevel());
			}
			if (newTraceElement.isApplicationUserSet()) {
				traceElement.setCurrentApplicationUser(newTraceElement.getApplicationUser());
				traceElement.setApplicationUser(newTraceElement.getApplicationUser());
			}
			if (newTraceElement.isTraceErrorsSet()) {
				traceElement.setCurrentTraceErrors(newTraceElement.getTraceErrors());
				traceElement.setTraceErrors(newTraceElement.getTraceErrors());
			}
			if (newTraceElement.isTraceFileNameSet()) {
				traceElement.setTraceFileName(newTraceElement.getTraceFileName());
				traceElement.setCurrentTraceFileName(newTraceElement.getTraceFileName());
			}
		}
	}

	/**
	 * An empty source leaves the target unchanged. The target must be mutable.
	 */
	private void overwriteCollection(Collection<String> source, Collection<String> target) {
		if (!source.isEmpty()) {
			target.clear();
			target.addAll(source);
		}
	}
	
	public PEPTTraceElement getTraceElement() {
		return traceElement;
	}
	
	/**
	 * True only if the current active flag is set and the current level text contains
	 * "planningengine" in any letter case. For example, a level text of "PlanningEngine"
	 * lowercases to "planningengine" and matches.
	 */
	public boolean isPlanningEngineTraceOn() {
		if (traceElement != null) {
			if (traceElement.getCurrentActive() 
				&& traceElement.getCurrentLevelAsString().toLowerCase(Locale.ENGLISH).contains("planningengine")) { //$NON-NLS-1$
				return true;
			}
		}
		return false;
	}
	
	public ArrayList<PEPTDataSource> getDataSources(){
		return dataSources;
	}
	/**
	 * Ignores its argument and returns whatever the last fetch stored.
	 */
	public Object[] getChildren(Object o) {
		return dataSources.toArray();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}

	public String getLabel(Object o) {
		return ""; //$NON-NLS-1$
	}

	public Object getParent(Object o) {
		return null;
	}

	/**
	 * Loads the data sources of the given PEPTContent through its updateDataSources. Nothing is
	 * passed to the collector here; the results are only stored in that content's list.
	 */
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		if (object instanceof  PEPTContent) {
			((PEPTContent) object).updateDataSources(monitor);
		} 
	}

	/**
	 * Always reporting itself as a container makes the deferred tree manager ask for children.
	 */
	public boolean isContainer() {
		return true;
	}

	/**
	 * A null rule places no scheduling constraint on the fetch job.
	 */
	public ISchedulingRule getRule(Object object) {
		return null;
	}
	
	public boolean isDataSourcesStale() {
		return dataSourcesStale;
	}
	
	public void markDataSourcesStale() {
		markDataSourcesStale(true);		
	}
	
	public void markDataSourcesStale(boolean stale) {
		dataSourcesStale = stale;		
	}
	
	public IStatus getGetDataSourcesStatus() {
		return getDataSourcesStatus;
	}

	
	/**
	 * Builds ALTER SYSTEM REMOVE TRACES with the host name and file label as quoted literals and
	 * runs it on the admin connection. On failure, it returns a new error that names the file and
	 * host and keeps the original exception.
	 */
	public IStatus deleteFile(IProgressMonitor monitor, LogFileElement logFileElement) {
		IStatus status = Status.OK_STATUS;
		StringBuffer s = new StringBuffer();
		s.append("ALTER SYSTEM REMOVE TRACES "); //$NON-NLS-1$
		s.append("(\'"); //$NON-NLS-1$
		s.append(escapeSqlLiteral(logFileElement.getHostname()));
		s.append("\',\'") ; //$NON-NLS-1$
		s.append(escapeSqlLiteral(logFileElement.getLabel()));
		s.append("\')"); //$NON-NLS-1$
		SQLExecutor executor = new SQLExecutor(adminConnection.getConnection(), s.toString());
		status =  executor.execute(monitor);
		if (!status.isOK()) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, 
						NLS.bind(Messages.LOG_FILES_ERROR_ON_DELETE_FILES_notr, logFileElement.getLabel(), logFileElement.getHostname()), 
						status.getException());
		}
		return status;
	}

	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeSqlLiteral(String value) {
		// A null value stays null, and each quote is doubled; for example, a'b becomes a''b.
		return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Joins the ini contents query and the WHERE clause with a space between them.
	 */
	private String getSQLPeTraceComponents(boolean forSystemDB) {
		StringBuffer s = new StringBuffer();
		s.append(ConfigurationContent.getSQLIniFileContents(forSystemDB) + " "); //$NON-NLS-1$
		s.append(SQL_WHERE_PE_TRACE_COMPONENTS);
		return s.toString();
	}
	
}
