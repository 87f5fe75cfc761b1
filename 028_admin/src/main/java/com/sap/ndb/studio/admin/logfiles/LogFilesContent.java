/*
 * Collects the system's trace and log files into a map of LogFileElement entries, keyed by host
 * and file name, with the tenant name in front for a system database. update first refreshes the
 * hosts content, takes the configured hosts and instances from it, and then getAllFiles resets the
 * shared state and picks a path. With an SQL connection it reads M_TRACEFILES. Without one, or
 * after an SQL error or warning that the user answers with Yes, it asks sapstartsrv on each host
 * through SAPControl. Problems gather in a nested MultiStatus (title, then category, then message)
 * guarded by messageHeaderLock. A shared counter caps the stored files at MAX_LOG_FILES.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.commands.SAPControlConnectionHelper;
import com.sap.ndb.studio.admin.hosts.HostElement;
import com.sap.ndb.studio.admin.hosts.HostsContent;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.ListLogFilesOperation;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IElementCollector;

public class LogFilesContent extends AdminContent {

	/**
	 * Fetches one host's files through sapstartsrv and keeps its result in status, which
	 * executeSapstartsrv reads after the callables have run.
	 */
	private class FetchTracesSapstartsrvCallable implements Callable<IStatus> {
		private String host;
		private IStatus status;
		private final IProgressMonitor monitor;

		public FetchTracesSapstartsrvCallable(String host, IProgressMonitor monitor) {
			this.host = host;
			this.status = Status.OK_STATUS;
			this.monitor = monitor;
		}

		public IStatus call() throws Exception {
			// we also need an instance object
			SAPInstanceObject thisInstance = null;

			try {
				// Takes the first configured instance whose short or full host name equals the
				// requested host.
				for (SAPInstanceObject instance : getConfiguredInstances()) {
					// the host may be given as short or as full host name
					if (instance.getShortHostname().equals(host) || instance.getHostName().equals(host)) {
						thisInstance = instance;
						break;
					}
				}
				// With no matching instance nothing is added and the error, which names the host,
				// becomes this callable's result.
				if (thisInstance == null) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.LOG_FILES_err_no_instance_xmsg, host));

					return status;
				}

				// reuse the credentials of the system connection
				SAPControlCredentials credentials = sapControl.getCredentials();

				// now retrieve the files...
				SAPControl control = SAPControlManager.getInstance().getSAPControl(thisInstance.getHostNames(), thisInstance.getInstanceNumber().intValue(), thisInstance.isSecure(), credentials);
				// The per-instance control reuses the credentials of the system-level sapControl,
				// so initSapControlConnection must have set that field before any callable runs.
				Collection<ListLogFilesOperation.LogFile> logFiles = control.listLogFiles();
				for (ListLogFilesOperation.LogFile logFile : logFiles) {
					TraceFile file = TraceFactory.eINSTANCE.createTraceFile();
					file.setHasSQLConnection(false);

					// parse the filename
					String splitString = "";
					// With the OS still UNKNOWN, a backslash in the name means a Windows path.
					// String.split takes a regex, so "\\\\" matches one backslash.
					if (os.equals(OS.UNKNOWN)) {
						if (logFile.getFileName().contains("\\")) {
							splitString = "\\\\";
						} else {
							splitString = "/";
						}
					} else if (os.equals(OS.LINUX)) {
						splitString = "/";
					} else {
						splitString = "\\\\";
					}

					// For example, "hostA/trace/indexserver.trc" split on "/" gives host "hostA"
					// and file name "indexserver.trc". A name with fewer than three segments keeps
					// the full path as file name, and only the third segment is ever used. This
					// local host comes from the path, not from the callable's host field.
					String[] parts = logFile.getFileName().split(splitString);
					String host = parts[0];
					String fileName = logFile.getFileName();
					if (parts.length >= 3) {
						fileName = parts[2];
					}

					long fileSize = logFile.getSize();
					Date modTime;
					String time=null;
					// A null time is parsed as an empty string, which throws ParseException, so
					// the file simply gets no modification time.
					try {
						// try the set format
						time = logFile.getModTime();
						DateFormat formatter = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
						modTime = formatter.parse(time != null ? "" + time : "");
					} catch (NumberFormatException x) {
						// no modification time
						modTime = null;
					} catch (ParseException x) {
						// no modification time
						modTime = null;
					}
					file.setHostname(host);
					file.setFileName(fileName);
					file.setSapControlFileName(logFile.getFileName());
					// Names ending in "backup.log" count as Trace. Otherwise ".trc" gives Trace,
					// ".log" gives Log, and any other name gives an empty format.
					if (fileName.endsWith("backup.log")) {
						file.setFileFormat("Trace");
					} else {
						file.setFileFormat(fileName.endsWith(".trc") ? ("Trace") : (fileName.endsWith(".log") ? ("Log") : ("")));
					}
					file.setFileSize(fileSize);
					file.setModTime(modTime);

					String hostname = file.getHostname();
					// A second file with the same host and name replaces the earlier entry in the
					// map.
					String key = hostname + ":" + file.getFileName();
					LogFileElement logFileElement = new LogFileElement(content, file);

					// The counter is shared by all hosts' callables, so once one of them passes
					// the cap the others stop at their next file as well.
					putMapOfFiles(logFileElement, key);
					// exit if too many logfiles
					if (numLogFiles > MAX_LOG_FILES) {
						break;
					}
					// exit if canceled
					if (monitor.isCanceled()) {
						break;
					}
				}
				// OK is reported even when the loop stopped early because of the cap or a cancel.
				status = Status.OK_STATUS;
			} catch (SAPControlException e) {
				ServerModelPlugin.getLogger().log(e.getMessage(), e);
				// Only SAPControlException is turned into a status here. Other exceptions leave
				// call and are handled by CallableUtil.
				status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.LOG_FILES_no_files_on_host_XMSG, host, e));
			}
			return status;
		}

		public String getHost() {
			return host;
		}

		public IStatus getStatus() {
			return status;
		}
	}

	/**
	 * Cap on stored files. The SQL query asks for one row more, so that going past the cap can be
	 * detected.
	 */
	public static final int MAX_LOG_FILES = 8000;

	/**
	 * Learned from OS_PLATFORM through sapstartsrv or from the platform row over SQL. It decides
	 * the path separator used when splitting sapstartsrv file names.
	 */
	private OS os = OS.UNKNOWN;
	/**
	 * Counts every file offered to putMapOfFiles, including the ones refused after the cap.
	 * getAllFiles resets it to zero.
	 */
	private int numLogFiles = 0;

	/**
	 * Null while nothing went wrong. Otherwise it is the root of the title, category and message
	 * tree returned by getAllFiles.
	 */
	private IStatus messageHeaderStatus;
	private Object messageHeaderLock = new Object();

	/**
	 * Lets the inner callables hand this content to LogFileElement, since "this" inside them is
	 * the callable.
	 */
	private LogFilesContent content;

	/**
	 * Hosts that the SQL warnings reported as unreachable. When it is non-empty, the sapstartsrv
	 * fallback asks only these hosts.
	 */
	private ArrayList<String> missingHosts = new ArrayList<String>();

	/**
	 * Opened lazily by initSapControlConnection and kept for later updates.
	 */
	private SAPControl sapControl = null;
	private final SAPControl.METHOD[] usedMethods = { SAPControl.METHOD.LIST_LOG_FILES };

	private ArrayList<String> configuredHosts = new ArrayList<String>();
	private Collection<SAPInstanceObject> configuredInstances = new ArrayList<SAPInstanceObject>();
	private LogFilesDiagInfoManager logFilesDiagInfoManager;

	/**
	 * Also serves as the lock for the counter in putMapOfFiles.
	 */
	private HashMap<String, LogFileElement> mapOfFiles = new HashMap<String, LogFileElement>();

	private IStatus statusHeader;

	public LogFilesContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
		this.content = this;
		this.logFilesDiagInfoManager = new LogFilesDiagInfoManager(adminContentManager.getAdminConnection(), getActiveFeatures());
	}

	public LogFilesContent(AdminConnection adminConnection) {
		super(adminConnection);
		this.content = this;
		this.logFilesDiagInfoManager = new LogFilesDiagInfoManager(adminConnection, getActiveFeatures());
	}

	/**
	 * The hosts content is updated first because the configured hosts and instances are read from
	 * it. The returned status is the hosts update result, while the file retrieval result goes to
	 * statusHeader.
	 */
	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_BEGIN, this, status);

		statusHeader = Status.OK_STATUS;
		status = adminContentManager.getContent(AdminContentManager.ADMIN_CONTENT.HOSTS).update(monitor, null);

		// get the list of configured hosts
		determineConfiuredHosts();
		// get all configured intances for sapControl fetching
		determineConfiguredInstances();

		// provide a list of configured hosts to the logFileDiagInfmanager
		logFilesDiagInfoManager.setConfiguredHosts(getConfiguredHosts());

		if (isInvalidLicenseException(status)) {
			// no need to do this then
		} else {
			statusHeader = getAllFiles(monitor, collector);
		}
		// The content stays stale while the hosts update was not OK, even if files were fetched.
		stale = status.isOK() ? false : true;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);

		return status;
	}

	/**
	 * Copies the host keys, so later changes to the hosts map do not affect this list until the
	 * next update.
	 */
	private void determineConfiuredHosts() {
		HashMap<String, HostElement> mapOfHosts = ((HostsContent) adminContentManager.getContent(AdminContentManager.ADMIN_CONTENT.HOSTS)).getMapOfHosts();

		configuredHosts.clear();
		for (String key : mapOfHosts.keySet()) {
			configuredHosts.add(key);
		}
	}

	private void determineConfiguredInstances() {
		HashMap<String, SAPInstanceObject> mapOfInstances = ((HostsContent) adminContentManager.getContent(AdminContentManager.ADMIN_CONTENT.HOSTS)).getMapOfInstances();

		// This is the values view of the hosts content's map, not a copy.
		configuredInstances = mapOfInstances.values();
	}

	public HashMap<String, LogFileElement> getMapOfFiles() {
		return mapOfFiles;
	}

	public ArrayList<String> getConfiguredHosts() {
		return configuredHosts;
	}

	public Collection<SAPInstanceObject> getConfiguredInstances() {
		return configuredInstances;
	}

	/**
	 * Exposes the inherited notifyListeners to callers outside the class.
	 */
	public void publicNotifyListeners(AdminContentEvent.EVENT_TYPE eventType, AdminContent content, IStatus status) {
		notifyListeners(eventType, content, status);
	}

	public IStatus getStatusHeader() {
		return statusHeader;
	}

	public OS getOS() {
		return os;
	}

	public LogFilesDiagInfoManager getLogFilesDiagInfoManager() {
		return logFilesDiagInfoManager;
	}

	// SAPStartSrv implementation - methods
	private void executeFetchTracesSapstartsrv(final IProgressMonitor monitor, final IElementCollector collector) {
		// Opens the system-level SAPControl only on the first use and reuses it afterwards.
		IStatus status = Status.OK_STATUS;
		final StatusUtil statusUtil = AdminPlugin.getStatusUtil();

		if (sapControl == null) {
			status = initSapControlConnection();
		}

		if (statusUtil.isWarningWorstStatus(status)) {
			// After an SQL warning only the missing hosts are asked. In every other case all
			// configured hosts are asked.
			if (missingHosts.size() > 0)
				executeSapstartsrv(missingHosts, monitor, collector);
			else
				executeSapstartsrv(getConfiguredHosts(), monitor, collector);
		} else {
			// Each child of a multi-status failure becomes an entry under the sapstartsrv
			// category. A single CANCEL status is recorded as a warning. Any other single failure
			// is only logged.
			if (status.isMultiStatus()) {
				for (IStatus statusItem : status.getChildren()) {
					final String statusMessage = statusItem.getMessage() == null ? Messages.DIAGFILES_INTERNAL_ERROR_xmsg : statusItem.getMessage();
					IStatus child = statusUtil.getStatus(statusItem.getSeverity(), statusMessage);
					addStatusToMessageHeaderStatus(Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_xmsg, Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_SAPSTARTSRV_xmsg, child);
				}
			} else {
				if (status.getSeverity() == IStatus.CANCEL) {
					IStatus child = statusUtil.getStatus(IStatus.WARNING, Messages.DIAGFILES_OPERATION_CANCELED_xmsg);
					addStatusToMessageHeaderStatus(Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_xmsg, Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_SAPSTARTSRV_xmsg, child);
				}
			}
			AdminPlugin.getLogger().log(status);
		}
	}

	private IStatus initSapControlConnection() {
		// The logon helper needs a shell, so it runs on the UI thread through syncExec, and the
		// one-element array carries its result back out. With a disposed display or shell the
		// status stays OK, and a null control then yields the logon error.
		SAPControlConnectionHelper sapControlHelper = new SAPControlConnectionHelper(adminConnection.getSAPSystemObject());
		final IStatus[] status = new IStatus[] { Status.OK_STATUS };

		Display.getDefault().syncExec(new Runnable() {

			public void run() {
				if (!PlatformUI.getWorkbench().getDisplay().isDisposed() && !PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().isDisposed()) {
					status[0] = sapControlHelper.openSAPControlConnection(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), usedMethods, true);
				}
			}
		});

		if (status[0].isOK()) {
			sapControl = sapControlHelper.getSapControl();
			if (sapControl == null) {
				status[0] = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.LOGON_TO_SYSTEM_FAILED_xmsg);
			} else {
				try {
					String osSystem = "";
					// The upper-cased platform value containing "NT" or "WINDOWS" means Windows.
					// Anything else, including an empty value, means Linux. If the parameter read
					// throws, os keeps its previous value.
					osSystem = sapControl.getParameterValue("OS_PLATFORM").toUpperCase();
					if (-1 == osSystem.indexOf("NT") && -1 == osSystem.indexOf("WINDOWS")) {
						os = OS.LINUX;
					} else {
						os = OS.WINDOWS;
					}
					// store the OS in the command environment
					getEngine().getEnv().setOs(os);
				} catch (SAPControlException e) {
					AdminPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
		return status[0];
	}

	private void executeSapstartsrv(ArrayList<String> hosts, final IProgressMonitor monitor, final IElementCollector collector) {
		// One callable is created per host. Nothing runs when the list is empty or the cap was
		// already reached, for example by an earlier SQL fetch.
		ArrayList<Callable<IStatus>> list = new ArrayList<Callable<IStatus>>();

		for (String host : hosts) {
			list.add(new FetchTracesSapstartsrvCallable(host, monitor));
		}

		if (list.size() > 0 && numLogFiles < MAX_LOG_FILES) {
			CallableUtil.executeCallables(list, null, monitor);
			// Each result is read back from the callable's own field and not from the executor.
			for (Callable<IStatus> callable : list) {
				IStatus status = ((FetchTracesSapstartsrvCallable) callable).getStatus();
				doneFetchTracesSapstartsrv((FetchTracesSapstartsrvCallable) callable, status, monitor, collector);
			}
		}
	}

	private void doneFetchTracesSapstartsrv(FetchTracesSapstartsrvCallable callable, IStatus status, IProgressMonitor monitor, IElementCollector collector) {
		StatusUtil statusUtil = AdminPlugin.getStatusUtil();
		// A status that isWarningWorstStatus rejects is recorded as "host: message" under the
		// sapstartsrv category and logged together with its exception.
		if (!statusUtil.isWarningWorstStatus(status)) {
			String shortHostName = callable.getHost();
			String statusMessage = status.getMessage() == null ? shortHostName + ": " + Messages.DIAGFILES_INTERNAL_ERROR_xmsg : shortHostName + ": " + status.getMessage();
			IStatus child = statusUtil.getStatus(status.getSeverity(), statusMessage);
			addStatusToMessageHeaderStatus(Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_xmsg, Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_SAPSTARTSRV_xmsg, child);
			AdminPlugin.getLogger().log(MessageFormat.format(Messages.DIAGFILES_ERROR_RETRIEVAL_FAILED_2PARAMS_xmsg, shortHostName, status.getMessage()), status.getException());
		}
	}

	// SQL implementation - methods
	private void executeFetchTracesSQL(final IProgressMonitor monitor, final IElementCollector collector) {

		// The OS is detected once over SQL before the files are listed, and only while it is still
		// UNKNOWN.
		IStatus status = Status.OK_STATUS;

		// first get the OS...
		if (os == OS.UNKNOWN) {
			// Reads the platform of the host that serves this connection. A value equal to
			// "windows" in any case gives WINDOWS, any other non-blank value gives LINUX, and a
			// blank or missing row leaves UNKNOWN. SQL errors are only logged, and the returned
			// multi-status has no children.
			Callable<IStatus> callableOS = new Callable<IStatus>() {

				public IStatus call() throws Exception {

					IStatus status = ServerModelPlugin.getStatusUtil().getMultiStatus(Messages.LOG_FILES_select_platform_XMSG);
					String platform = "";
					ResultSet result = null;
					try {
						String LogFilesSQL = "select value from \"SYS\".\"M_HOST_INFORMATION\" where host = (select HOST from \"PUBLIC\".\"M_CONNECTIONS\" where own = 'TRUE') and key = 'platform'";

						PreparedStatement statement = connection.prepareStatement(LogFilesSQL);
						result = statement.executeQuery();
						if (result.next()) {
							platform = result.getString(1);
						}
						if (platform != null && platform.trim().length() > 0) {
							if (platform.equalsIgnoreCase("windows")) {
								os = OS.WINDOWS;
							} else {
								os = OS.LINUX;
							}
							getEngine().getEnv().setOs(os);
						}
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(Messages.LOG_FILES_platform_error_notr, e);
						// since this is not crucial then simply suppress
						// any error
					} finally {
						if (result != null) {
							try {
								result.close();
							} catch (SQLException e) {
								AdminPlugin.getLogger().log(e.getMessage(), e);
							}
						}
					}
					return status;
				}
			};
			CallableUtil.executeCallable(callableOS, null, monitor);
		}

		// now get the files...
		Callable<IStatus> callable = new Callable<IStatus>() {

			public IStatus call() throws Exception {

				// Collects the "not reachable" warnings. Its severity decides which branch
				// doneFetchTracesSQL takes.
				IStatus status = ServerModelPlugin.getStatusUtil().getMultiStatus(Messages.LOG_FILES_selecting_files_xmsg);
				Map<String, String> hostList = new HashMap<String, String>();
				ResultSet result = null;
				Statement statement = null;

				statement = connection.createStatement();

				try {
					// get the files, limit over
					// MAX_LOG_FILES+1 to find out
					// if there are more files than
					// allowed!
					String LogFilesSQL = null;
					// A system database lists the files of all tenants from SYS_DATABASES,
					// together with DATABASE_NAME. Rows come newest first, and the one extra row
					// past the cap triggers the too-many warning.
					if (getSAPSystem().getDatabaseType().name().equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.name())) {
						LogFilesSQL = "select TOP " + (MAX_LOG_FILES + 1)
								+ " \"DATABASE_NAME\", \"HOST\", \"FILE_NAME\", \"FILE_SIZE\", \"FILE_MTIME\" FROM SYS_DATABASES.M_TRACEFILES " + " ORDER BY FILE_MTIME DESC";
					} else {
						LogFilesSQL = "select TOP " + (MAX_LOG_FILES + 1) + " \"HOST\", \"FILE_NAME\", \"FILE_SIZE\", \"FILE_MTIME\" FROM SYS.M_TRACEFILES " + " ORDER BY FILE_MTIME DESC";
					}
					statement = connection.createStatement();

					result = statement.executeQuery(LogFilesSQL);

					while (result.next()) {
						TraceFile file = TraceFactory.eINSTANCE.createTraceFile();
						file.setHasSQLConnection(true);

						String fileName = result.getString("FILE_NAME");
						long fileSize = result.getLong("FILE_SIZE");
						Date modTime = result.getTimestamp("FILE_MTIME");

						file.setHostname(result.getString("HOST"));
						// Records each host that returned at least one row, so that silent
						// configured hosts can be found afterwards.
						hostList.put(file.getHostname(), file.getHostname());
						file.setFileName(fileName);
						file.setFileFormat("Trace");
						file.setFileSize(fileSize);
						file.setModTime(modTime);

						String hostname = file.getHostname();
						String key = null;
						// on a system database the
						// key also contains the
						// tenant database name
						if (getSAPSystem().getDatabaseType().name().equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.name())) {
							file.getTraceContentIterator().setTenantDBName(result.getString("DATABASE_NAME"));
							// set the flag
							file.getTraceContentIterator().setTenantDB(true);

							key = file.getTraceContentIterator().getTenantDBName() + ":" + hostname + ":" + file.getFileName();
						} else {
							key = hostname + ":" + file.getFileName();
						}
						LogFileElement logFileElement = new LogFileElement(content, file);

						putMapOfFiles(logFileElement, key);
						// exit if too many logfiles
						if (numLogFiles > MAX_LOG_FILES) {
							break;
						}
						// exit if canceled
						if (monitor.isCanceled()) {
							break;
						}
					}

					// check if there are
					// not reachable hosts
					for (String host : getConfiguredHosts()) {
						if (!hostList.containsValue(host)) {
							((MultiStatus) status).merge(ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING, "host [" + host + "] not reachable"));
						}
					}
				} catch (SQLException e) {
					// A read error is only logged and does not change the returned status, so it
					// opens no dialog.
					AdminPlugin.getLogger().log(Messages.LOG_FILES_error_read_files_notr, e);
				} finally {
					if (result != null) {
						try {
							result.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(e.getMessage(), e);
						}
					}
				}
				return status;
			}
		};
		// The result goes to doneFetchTracesSQL, which may fall back to sapstartsrv.
		status = CallableUtil.executeCallable(callable, null, monitor);
		doneFetchTracesSQL(status, collector, monitor);
	}

	private void doneFetchTracesSQL(IStatus status, IElementCollector collector, IProgressMonitor monitor) {
		int answer = SWT.NONE;
		int severity = status.getSeverity();
		StatusUtil statusUtil = AdminPlugin.getStatusUtil();
		// On ERROR, a connection already disposed ends the update silently. Otherwise the error is
		// recorded and, below the cap, the user is offered a sapstartsrv load of all hosts, since
		// missingHosts was cleared in getAllFiles. Severities other than ERROR and WARNING do
		// nothing.
		if (severity == IStatus.ERROR) {
			if (getAdminConnection().isDisposed()) {
				return;
			}

			final String errorMessage = status.getMessage() == null ? Messages.DIAGFILES_ERROR_OCCURED_xmsg : Messages.DIAGFILES_ERROR_OCCURED_xmsg + ": " + status.getMessage();
			status = statusUtil.getStatus(IStatus.ERROR, errorMessage);
			addStatusToMessageHeaderStatus(Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_xmsg, Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_SQL_xmsg, status);
			// At or past the cap no dialog is shown, because more files could not be stored
			// anyway.
			if (numLogFiles < MAX_LOG_FILES) {
				answer = showSapstartsrvConfirmationDialog(MessageFormat.format(Messages.DIAGFILES_RETRIEVING_FILES_FOR_SYSTEM_xmsg, getSAPSystem().getSystemName()),
						Messages.DIAGFILES_QUESTION_LOAD_FROM_SAPSTARTSRV_INSTEAD_xmsg);
				if (answer == SWT.YES) {
					executeFetchTracesSapstartsrv(monitor, collector);
				} else {
					status = statusUtil.getStatus(IStatus.WARNING, Messages.DIAGFILES_OPERATION_CANCELED_xmsg);
					addStatusToMessageHeaderStatus(Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_xmsg, Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_SAPSTARTSRV_xmsg, status);
				}
			}
		} else if (severity == IStatus.WARNING) {
			if (numLogFiles < MAX_LOG_FILES) {
				// missingHosts is set before the dialog so that the fallback asks only these
				// hosts.
				missingHosts = checkStatusForFailedHosts(status);

				answer = showSapstartsrvConfirmationDialog(MessageFormat.format(Messages.DIAGFILES_RETRIEVING_FILES_FOR_SYSTEM_xmsg, getSAPSystem().getSystemName()),
						Messages.DIAGFILES_QUESTION_LOAD_FROM_SAPSTARTSRV_INSTEAD_xmsg);
				// A warning from which no configured host can be read is recorded as a parse
				// error. Yes then fetches nothing, because the fallback needs at least one missing
				// host.
				if (missingHosts.size() > 0) {
					for (String host : missingHosts) {
						status = statusUtil.getStatus(IStatus.WARNING, host);
						addStatusToMessageHeaderStatus(Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_xmsg, Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_SQL_xmsg, status);
					}
				} else {
					status = statusUtil.getStatus(IStatus.ERROR, Messages.DIAGFILES_ERROR_COULD_NOT_PARSE_HOSTS_xmsg);
					addStatusToMessageHeaderStatus(Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_xmsg, Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_SQL_xmsg, status);
					AdminPlugin.getLogger().log(Messages.DIAGFILES_ERROR_COULD_NOT_PARSE_HOSTS_xmsg, null, IStatus.ERROR);
				}

				if (answer == SWT.YES) {
					if (missingHosts.size() > 0)
						executeFetchTracesSapstartsrv(monitor, collector);
				} else {
					status = statusUtil.getStatus(IStatus.WARNING, Messages.DIAGFILES_OPERATION_CANCELED_xmsg);
					addStatusToMessageHeaderStatus(Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_xmsg, Messages.DIAGFILES_COULD_NOT_RETRIEVE_FILES_FROM_ALL_HOSTS_SAPSTARTSRV_xmsg, status);
				}
			}
		}
	}

	private ArrayList<String> checkStatusForFailedHosts(IStatus status) {
		// A null status gives an empty list. Messages that name no configured host are skipped.
		ArrayList<String> hosts = new ArrayList<String>();
		if (status != null) {
			if (status.isMultiStatus()) {
				for (IStatus tmpStatus : status.getChildren()) {
					String host = getHostFromMessage(tmpStatus.getMessage());
					if (host != null)
						hosts.add(host);
				}
			} else {
				String host = getHostFromMessage(status.getMessage());
				if (host != null)
					hosts.add(host);
			}
		}
		return hosts;
	}

	private String getHostFromMessage(String message) {
		if (message != null) {
			// Returns the first configured host whose name occurs anywhere in the message. A plain
			// substring test means host "db1" also matches a message about "db10" when it is
			// listed first.
			for (String host : getConfiguredHosts()) {
				if (message.contains(host)) {
					return host;
				}
			}
		}
		return null;
	}

	private IStatus getAllFiles(IProgressMonitor monitor, IElementCollector collector) {
		// Clears the counter, the map, the missing hosts and the header so that every update
		// starts from nothing. Without an SQL connection and with sapstartsrv disabled, no files
		// are fetched and OK is returned.
		numLogFiles = 0;
		mapOfFiles.clear();
		missingHosts.clear();
		messageHeaderStatus = null;

		// do we have an open SQL connection...
		if (getConnection() == null) {
			// ...no executing fetchTracesSapstartsrv()...
			if (getSAPSystemObject().getSystemSAPControl().isEnabled()) {
				executeFetchTracesSapstartsrv(monitor, collector);
			}
		} else {
			// ...yes executing fetchTracesSQL()...
			executeFetchTracesSQL(monitor, collector);
		}

		// The collector gets all stored elements in one call after every fetch has finished.
		if (collector != null) {
			collector.add(mapOfFiles.values().toArray(), monitor);
		}
		if (messageHeaderStatus != null) {
			return messageHeaderStatus;
		}
		return Status.OK_STATUS;
	}

	/**
	 * Under the lock this retitles the header if needed, finds or creates the category and appends
	 * the child. Null titles become empty strings, and a null child is dropped.
	 */
	private void addStatusToMessageHeaderStatus(String parentTitle, String categoryTitle, IStatus child) {
		parentTitle = parentTitle == null ? "" : parentTitle;
		categoryTitle = categoryTitle == null ? "" : categoryTitle;

		synchronized (messageHeaderLock) {
			MultiStatus messageHeaderStatus = (MultiStatus) getMessageHeaderStatus(parentTitle);

			IStatus category = getMessageHeaderCategory(messageHeaderStatus, categoryTitle);

			if (category != null && category.isMultiStatus() && child != null) {
				((MultiStatus) category).add(child);
			}
		}
	}

	/**
	 * Returns the first multi-status child whose message equals the title, or appends a new empty
	 * category. Without a header it returns null.
	 */
	private IStatus getMessageHeaderCategory(MultiStatus messageHeaderStatus, String categoryTitle) {
		categoryTitle = categoryTitle == null ? "" : categoryTitle;

		if (messageHeaderStatus != null) {
			IStatus found = null;
			for (IStatus category : messageHeaderStatus.getChildren()) {
				if (categoryTitle.equals(category.getMessage()) && category.isMultiStatus()) {
					found = category;
					break;
				}
			}
			if (found == null) {
				IStatus category = AdminPlugin.getStatusUtil().getMultiStatus(categoryTitle);
				messageHeaderStatus.add(category);
				return category;
			} else {
				return found;
			}
		} else {
			return null;
		}
	}

	/**
	 * Creates the header on first use. A different title replaces the whole header, for example
	 * when the too-many warning follows an SQL error, and a fresh MultiStatus is built from the
	 * old children.
	 */
	private MultiStatus getMessageHeaderStatus(String title) {
		title = title == null ? "" : title;
		if (messageHeaderStatus == null) {
			messageHeaderStatus = (MultiStatus) AdminPlugin.getStatusUtil().getMultiStatus(title);
			return (MultiStatus) messageHeaderStatus;
		} else if (title.equals(messageHeaderStatus.getMessage())) {
			return (MultiStatus) messageHeaderStatus;
		} else {
			messageHeaderStatus = setMessageHeaderStatusTitle(messageHeaderStatus, title);
			return (MultiStatus) messageHeaderStatus;
		}
	}

	private IStatus setMessageHeaderStatusTitle(IStatus messageHeaderStatus, String title) {
		Assert.isNotNull(messageHeaderStatus);
		Assert.isTrue(messageHeaderStatus.isMultiStatus());

		// MultiStatus.merge adds the children of a multi-status argument rather than the argument
		// itself. The old categories' entries therefore move up one level, and a later lookup
		// creates a new category.
		MultiStatus newMessageHeaderStatus = (MultiStatus) AdminPlugin.getStatusUtil().getMultiStatus(title);

		for (IStatus child : messageHeaderStatus.getChildren()) {
			newMessageHeaderStatus.merge(child);
		}
		return newMessageHeaderStatus;
	}

	private static int showSapstartsrvConfirmationDialog(String title, String text) {

		// The answer stays 0 (SWT.NONE) when the display or shell is already disposed, and callers
		// treat that like No.
		final int[] answer = new int[1];
		final String tmpTitle = title == null ? "" : title;
		final String tmpText = text == null ? "" : text;

		Display.getDefault().syncExec(new Runnable() {

			public void run() {
				if (!PlatformUI.getWorkbench().getDisplay().isDisposed() && !PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().isDisposed()) {
					MessageBox dlg = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.YES | SWT.NO | SWT.ICON_QUESTION);
					dlg.setText(tmpTitle);
					dlg.setMessage(tmpText);
					answer[0] = dlg.open();
				}
			}
		});

		return answer[0];
	}

	private void putMapOfFiles(LogFileElement logFileElement, String key) {
		synchronized (mapOfFiles) {
			// For example, the 8001st file arrives with the count at 8000. It is not stored, the
			// count becomes 8001, and a warning is added. Every later call adds another warning,
			// so callers stop right after their first one.
			if (numLogFiles < MAX_LOG_FILES) {
				mapOfFiles.put(key, logFileElement);
			}
			numLogFiles++;
			if (numLogFiles > MAX_LOG_FILES) {
				IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING, NLS.bind(Messages.DIAG_FILES_TOO_MANY1_ymsg, MAX_LOG_FILES));
				addStatusToMessageHeaderStatus(Messages.DIAG_FILES_TOO_MANY2_ymsg, Messages.DIAG_FILES_TOO_MANY2_ymsg, status);
			}
		}
	}
}
