/*
 * Opens a trace file for the system that is first in the current selection, doing the server work
 * in background jobs because a handler runs synchronously. execute reads the file name, multi-DB
 * flag and database name from the command parameters, configures a PrepareJob and schedules it
 * under a LogFileOpenRule. When that job ends with an OK status, a listener schedules a
 * LogFileOpenJob with whatever TraceFile the job found. PrepareJob opens its own AdminConnection.
 * If JDBC is available it looks the file up with SQL through retrieveTraceFileObjectInternal.
 * Otherwise it opens SAP Control on the UI thread, asks for credentials, and searches the trace
 * files of the master name server's host by name.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.commands.SAPControlConnectionHelper;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfile.jobs.LogFileOpenJob;
import com.sap.ndb.studio.admin.logfiles.jobs.CredentialsHelper;
import com.sap.ndb.studio.admin.model.monitoring.trace.HostTraces;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFileContentIterator;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.sapcontrol.SAPControl.METHOD;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Date;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * The handler. Opens the trace file named in the command parameters for the selected system.
 */
@SuppressWarnings("restriction")
public class OpenLogfileHandler extends AbstractHandler {

	/**
	 * The job name is this prefix followed by the trace file name, for example "Log File Prepare
	 * to open x.trc".
	 */
	private static final String LOG_FILE_PREPARE = "Log File Prepare to open "; //$NON-NLS-1$

	/**
	 * The preparation job.
	 * SAP Control methods are needed, so this job opens SAP Control connection, and gets TraceFile object information, 
	 * necessary for further editor opening (displaying tracefile content) 
	 */
	private final class PrepareJob extends Job {

		/**
		 * Small helper runnable to allow discovery of tracefile's access credentials from UI thread
		 */
		private final class ControlHelper implements Runnable {
			/**
			 * Holds the CANCEL status if the user cancelled the SAP Control step, otherwise the
			 * result of the credentials step. It is read through getStatus once syncExec has
			 * returned.
			 */
			private IStatus status;

			/**
			 * Runs on the UI thread through syncExec, because both steps may show dialogs that
			 * need the active shell.
			 */
			public void run() {
				/*
				 * Trying to get SAP Control connection open
				 */
				SAPControlConnectionHelper helper = new SAPControlConnectionHelper(SAPSystemManager.getInstance()
						.getSAPSystem(connection.getSAPSystemObject().getName()));

				status = helper.openSAPControlConnection(DisplayShellHelper.getActiveShell(null), methods);

				// A cancel returns before the credentials prompt and leaves CANCEL as the result.
				// Any other status from the SAP Control step is overwritten by the credentials
				// step below.
				if (status.matches(IStatus.CANCEL)) {
					// the user has cancelled
					return;
				}
				status = CredentialsHelper.tryPopulateWithPasswordDialog(connection.getEngine().getEnv(), connection.getSAPSystemObject(), connection.getEngine());

			}

			public IStatus getStatus() {
				return status;
			}
		}

		/**
		 * Each job creates its own connection in the constructor and opens it in run.
		 */
		AdminConnection connection;
		private String traceFileName;
		private boolean isUseMultiDBSchema;
		private String databaseName;
		private TraceFile traceFile;
		private final ISAPSystem system;
		/**
		 * The SAP Control methods requested when the control connection is opened.
		 */
		private final METHOD[] methods = new METHOD[] {
			METHOD.PARAMETER_VALUE, 
			METHOD.GET_INSTANCE_PROPERTIES, 
			METHOD.GET_SYSTEM_INSTANCE_LIST, 
			METHOD.GET_PROCESS_LIST, 
			METHOD.LIST_LOG_FILES, 
			METHOD.READ_LOG_FILE,
			METHOD.OS_EXECUTE
		};
		
		private PrepareJob(String name, ISAPSystem system) {
			super(name);
			this.system = system;
			this.connection = new AdminConnection(system);
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			monitor.subTask("searching");
			// A separate NullProgressMonitor keeps the connection's progress reporting out of the
			// job's own monitor.
			connection.openConnection(new NullProgressMonitor());
			// When no JDBC connection is available, the file is located through SAP Control
			// instead of SQL.
			if (connection.getConnection() == null) {
				
				Engine engine = connection.getEngine();
				IStatus result = Status.OK_STATUS;
				
				ControlHelper helper = new ControlHelper();
				// syncExec blocks this job thread until the helper has finished on the UI thread,
				// so its status is complete when it is read.
				DisplayShellHelper.syncExec(helper);
				result = helper.getStatus();
				// A cancelled or failed control or credentials step ends the job with that status,
				// so the done listener opens nothing.
				if( ! result.isOK() ) {
					return result;
				}
				
				/*
				 * Getting all the hosts (for multi-host systems)
				 */
				if (!engine.getServices().isPopulated()) {
					engine.getServices().populate(connection.getConnection());
				}
				
				// Instances are populated only while the list is empty, so later runs reuse the
				// engine's cached list.
				if( engine.getInstances().getInstances().size() == 0) {
					engine.getInstances().populate(connection.getConnection());
				}
				
				// Only the host of the master name server is searched, so trace files on other
				// hosts are not found on this path.
				HostTraces traces = engine.getServices().getMasterNameServer().getHost().getHostTraces();
				
				result = traces.populate(connection.getConnection());
				
				if (!result.isOK()) {
					AdminPlugin.getLogger().log(result);
					return result;
				} else {
					// Reset so that a search without a match leaves null rather than a file from
					// an earlier run.
					traceFile = null; // just to be sure
					// Search the file which was opened
					 for (TraceFile tf : traces.getTraceFiles()) {
						 // Matching is exact and case-sensitive, and the first match wins.
						 if (tf.getFileName().equals(traceFileName)) {
							 traceFile = tf;
							 break;
						 }
					 }
				}
				// OK is returned even when nothing matched; in that case the listener receives a
				// null TraceFile.
				return Status.OK_STATUS;
				
			} else {
				retrieveTraceFileObject();
				return Status.OK_STATUS;
			}
		}
		
		/**
		 * Looks up the 'tracefile' EMF object over the JDBC connection and stores it (or null).
		 */
		public void retrieveTraceFileObject() {
			Connection c = getJDBCConnection();
			// In single-DB mode the system's database type decides which service's host is
			// queried.
			traceFile = retrieveTraceFileObjectInternal(c, traceFileName, databaseName, isUseMultiDBSchema, system.getDatabaseType());
		}

		private Connection getJDBCConnection() {
			Connection c = connection.getConnection();
			return c;
		}

		public void setTraceFileName(String traceFileName) {
			this.traceFileName = traceFileName;
		}

		public void setUseMultiDBSchema(boolean useMultiDBSchema) {
			this.isUseMultiDBSchema = useMultiDBSchema;
		}

		public void setDatabaseName(String databaseName) {
			// A missing parameter becomes an empty string, so in multi-DB mode
			// retrieveTraceFileObjectInternal throws IllegalStateException.
			if (databaseName == null) {
				this.databaseName = "";
			}
			else {
				this.databaseName = databaseName;
			}
		}

		public TraceFile getTraceFile() {
			return traceFile;
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {

		if (!(HandlerUtil.getCurrentSelection(event) instanceof StructuredSelection)) {
			return null;
		}
		
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getCurrentSelection(event);

		Object element = selection.getFirstElement();

		// Only the first selected element is used, and only when it is a system.
		if (!(element instanceof ISAPSystem)) {
			return null;
		}

		final ISAPSystem system = (ISAPSystem) element;

		// We have all the info needed to open the editor in the event. But, we need to get access to the server in an asynchronous way and a Handler is synchronous by nature.

		String traceFileName = event.getParameter("com.sap.ndb.studio.admin.traceFileName");
		String useMultiDBSchema = event.getParameter("com.sap.ndb.studio.admin.usemultidbschema");
		String databaseName = event.getParameter("com.sap.ndb.studio.admin.dbname");

		// handle in asynch mode all the things that can hang
		final PrepareJob j = new PrepareJob(LOG_FILE_PREPARE + traceFileName, system);
		j.setTraceFileName(traceFileName);
		// Only the exact string "true" enables multi-DB mode; null or "TRUE" gives false.
		j.setUseMultiDBSchema("true".equals(useMultiDBSchema));
		j.setDatabaseName(databaseName);

		// schedule a job after this job is done
		j.addJobChangeListener(new JobChangeAdapter() {
			// Called when PrepareJob ends for any reason; only an OK result leads to opening an
			// editor.
			public void done(IJobChangeEvent event) {
				IStatus result = event.getResult();
				if (result.isOK()) {
					// Get tracefile object and open an Editor
					TraceFile traceFile = j.getTraceFile();
					openEditor(traceFile, system);
				}
			}			

			protected void openEditor(TraceFile traceFile, ISAPSystem system) {
				LogFileOpenJob job = new LogFileOpenJob("Open Log File ", system, traceFile);
				job.setUser(true);
				job.schedule();
			}
		});

		// The scheduling rule is built from the system, so Eclipse will not run this job at the
		// same time as jobs whose rules conflict with it.
		j.setRule(new LogFileOpenRule(system));
		j.setUser(true);
		// execute returns at once; all server access happens in the scheduled jobs.
		j.schedule();
		
		return null;
	}

	
	/**
	 * Validates the arguments, finds the file on the host that runs the master service, and builds
	 * a TraceFile from the first row. Returns null when no row matches or an SQLException occurs.
	 */
	public TraceFile retrieveTraceFileObjectInternal(Connection c, String traceFileName, String databaseName,
			boolean isUseMultiDBSchema, DATABASE_TYPE databaseType) {

		if (traceFileName == null || traceFileName.isEmpty()) {
			throw new IllegalStateException("traceFileName is not set");
		}
		// Only multi-DB mode needs a database name; in single-DB mode it appears only in the error
		// message.
		if (isUseMultiDBSchema && (databaseName == null || databaseName.isEmpty())) {
			throw new IllegalStateException("databaseName is not set");
		}

		PreparedStatement stmt = null;

		try {
			String sql = null;
			if (isUseMultiDBSchema) {
				// Joins the cross-database views on database name and host, so only the row from
				// the host of the database's master service is kept. The tabs in the SQL are just
				// whitespace.
				sql = "select \t\ta.database_name, a.host, a.file_name, a.file_size, a.file_mtime " //$NON-NLS-1$
						+ "\t   \tfrom \t\t\tsys_databases.m_tracefiles as a " //$NON-NLS-1$
						+ "\t   \tjoin \t\t\tsys_databases.m_services as b " //$NON-NLS-1$
						+ "\t\ton  a.database_name = b.database_name " + "and \t\t\t" + "a.host = b.host " + "\t\t" //$NON-NLS-1$
						+ "where \t\t\t" + "a.file_name = ? " + "and \t\t\t" + "a.database_name = ? " + "and \t\t\t" //$NON-NLS-1$ //$NON-NLS-2$
						+ "b.service_name = ? " + "and \t\t\t" + "b.detail = 'master' "; //$NON-NLS-1$ //$NON-NLS-2$
				stmt = c.prepareStatement(sql);
				// The service is chosen by name: a database name equal to the SYSTEM_DB key gives
				// "nameserver", and any tenant name gives "indexserver".
				String serviceName = DATABASE_TYPE.SYSTEM_DB.key().equals(databaseName) ? "nameserver" : "indexserver";
				stmt.setString(1, traceFileName);
				stmt.setString(2, databaseName);
				stmt.setString(3, serviceName);
			} else {
				sql = "select a.host, a.file_name, a.file_size, a.file_mtime " + "\t\tfrom m_tracefiles as a " //$NON-NLS-1$ //$NON-NLS-2$
						+ "\t\tjoin \t\t\tm_services as b on a.host = b.host " + "\t\t" + "where " //$NON-NLS-1$
						+ "\t\t\ta.file_name = ? " + "and \t\t\t" + "b.service_name = ? " //$NON-NLS-1$
						+ "and \t\t\t" + "b.detail = 'master' "; //$NON-NLS-1$ //$NON-NLS-2$

				String serviceName = DATABASE_TYPE.SYSTEM_DB.equals(databaseType) ? "nameserver" : "indexserver";

				stmt = c.prepareStatement(sql);
				stmt.setString(1, traceFileName);
				stmt.setString(2, serviceName);
			}

			// The ResultSet is not closed on its own; under JDBC, closing the statement in finally
			// also closes it.
			ResultSet result = stmt.executeQuery();
			// Only the first row is read; any further matching rows are ignored.
			if (!result.next()) {
				// no matching trace file on the master service host
				return null;
			}
			String databaseNameResult = null;
			if (isUseMultiDBSchema) {
				databaseNameResult = result.getString("DATABASE_NAME"); //$NON-NLS-1$
			}

			String host = result.getString("HOST"); //$NON-NLS-1$
			String fileName = result.getString("FILE_NAME"); //$NON-NLS-1$
			long fileSize = result.getLong("FILE_SIZE");  //$NON-NLS-1$
			// A java.sql.Timestamp is a java.util.Date, so it can be stored directly as the
			// modification time.
			Date modTime = result.getTimestamp("FILE_MTIME"); //$NON-NLS-1$

			TraceFile newFile = TraceFactory.eINSTANCE.createTraceFile();
			newFile.setHasSQLConnection(true);
			newFile.setHostname(host);
			newFile.setFileName(fileName);
			newFile.setFileFormat("Trace");
			newFile.setFileSize(fileSize);
			newFile.setModTime(modTime);

			// tenant database trace files are read through the tenant database
			if (isUseMultiDBSchema) {
				// Tenant files get an iterator bound to the tenant database name returned by the
				// query.
				TraceFileContentIterator it = newFile.getTraceContentIterator();
				it.setTenantDBName(databaseNameResult);
				it.setTenantDB(true);
			}

			return newFile;

		} catch (SQLException e) {
			String msgTemplate = Messages.OpenLogfileHandler_ERR_READING_TRACEFILE_XMSG;
			// The message carries the file name, the database name and the multi-DB flag, and the
			// method then falls through and returns null.
			String msg = MessageFormat.format(msgTemplate, traceFileName, databaseName, String.valueOf(isUseMultiDBSchema));

			AdminPlugin.getLogger().log(msg, e);

		} finally {
			if (stmt != null) {
				try {
					// A failure while closing is ignored, so it cannot replace the result or the
					// exception already being handled.
					stmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
		return null;
	}
}
