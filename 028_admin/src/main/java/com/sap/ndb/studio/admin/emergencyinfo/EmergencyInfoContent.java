package com.sap.ndb.studio.admin.emergencyinfo;

import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.commands.SAPControlConnectionHelper;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;
import com.sap.ndb.studio.sapcontrol.operations.Snapshot;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.progress.IProgressService;

public class EmergencyInfoContent extends AdminContent {

	/** the iStatus-message in case that the HANA-System does not support the Emergency-Info-functionality **/
	public static final String NOT_SUPPORTED = "NOT_SUPPORTED";
	
	/** the iStatus-message in case that that not Nameserver is reachable on this configuration **/
	public static final String NO_NAMESERVER = "NO_NAMESERVER";

	/** the iStatus-message in case that the sql-automation was not able to get the command-lock **/
	public static final String CANNOT_ACQUIRE_LOCK = "CANNOT_ACQUIRE_LOCK";

	/** local variables **/
	private OS os = OS.UNKNOWN;
	private String dirInstance = null;
	private String pythonCommand = null;
	private final String EMERGENCYINFOFOLDER = "emergency_info";
	private IPath emergencyInfoTargetPath = null;
	private IPath emergencyInfoTargetSubPath = null;
	private boolean isCollecting = false;
	private SAPControlConnectionHelper sapControlHelper = null;
	private IStatus nameserverStatus = Status.OK_STATUS;
	private IStatus supportedStatus = Status.OK_STATUS;

	private final  SAPControl.METHOD[] usedMethods = 
			new  SAPControl.METHOD[] { 
			SAPControl.METHOD.LIST_SNAPSHOTS,
			SAPControl.METHOD.DELETE_SNAPSHOTS, 
			SAPControl.METHOD.DOWNLOAD_SNAPSHOT,
			SAPControl.METHOD.OS_EXECUTE
	};
	
	Snapshot emergencyInfoZip = null;

	/** the last time the download was executed **/
    private long collectionTime;

    /** the last status of the EmergencyInfo-Content **/
    private IStatus status = Status.OK_STATUS;

	/**
	 * The constructor for a new EmergencyInfoContent
	 *            
	 * @param adminContentManager
	 *            the manager of the admin contents
	 */
	public EmergencyInfoContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}

	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_BEGIN, this, status);
		return Status.OK_STATUS;
	}

	/**
	 * Get the sub-path with data from EmergencyInformation
	 * 
	 * @return the data-path
	 */
	public IPath getEmergencyInfoTargetSubPath() {
		return this.emergencyInfoTargetSubPath;
	}

	/**
	 * Start collection of new Emergency-Information for current system according to the staleness 
	 * @return the status of the collection
	 */
	public IStatus getNewEmergencyInfoIfNecessary(IProgressMonitor monitor) {
		
		IStatus status = Status.OK_STATUS;

		// emergency Info
		boolean queryExecuted = false;

		// wait for a collection that is already running
		while (isCollecting) {
			// for not doing busy polling
			try {
				Thread.sleep(500L);
			} catch (InterruptedException e1) {
				// we ignore this exception
			}
		}

		// stale indicates whether to do everything, not only ask for availability of nameserver
		if (isStale()) {
			isCollecting = true;
			try {
				getSapControlConnection(false);
			} catch (DataProviderException dpe) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.LOGON_TO_SYSTEM_FAILED_xmsg, dpe);
			} catch (SAPControlException sce) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EMERGENCY_INFO_error_init_XMSG, sce);
			}

			// download-data
			if (status.isOK()) {
				monitor.beginTask(Messages.EMERGENCY_INFO_init_download_XMSG, 1);

				status = emergencyInfoMakeDirs();

				if (monitor.isCanceled()) {
					status = Status.CANCEL_STATUS;
				}

				// Query
				if (status.isOK()) {
					status = callEmergencyInfoScript(monitor, null, "query", Messages.EMERGENCY_INFO_collect_info_XMSG);
					if (status.getMessage().contains(NO_NAMESERVER)) {
						nameserverStatus = status;
					} else {
						nameserverStatus = Status.OK_STATUS;
						if (status.getMessage().contains(NOT_SUPPORTED)) {
							supportedStatus = status;
						} else {
							supportedStatus = Status.OK_STATUS;
						}
					}
					queryExecuted = (status.isOK() || !nameserverStatus.isOK() || status.getSeverity() == IStatus.CANCEL);

					if (monitor.isCanceled()) {
						status = Status.CANCEL_STATUS;
					}

					// contains download and unpack
					if (status.isOK()) {
						status = downloadAndUnpackEmergencyInfo(monitor);
						if (monitor.isCanceled()) {
							status = Status.CANCEL_STATUS;
						}
					}

					// finish query if query had been executed previously
					if (queryExecuted && !monitor.isCanceled()) {
						callEmergencyInfoScript(monitor, null, "finishQuery", Messages.EMERGENCY_INFO_finish_query_XMSG);
					}

				} // Query (okay)
			} // init

			// collection finished
			this.stale = false;
			isCollecting = false;

			return status;

		} else {
			// Not stale anymore
			// just return nameserverstatus
			return !this.supportedStatus.isOK() ? supportedStatus : nameserverStatus;
		}

	}

	/**
	 * Call the emergencyInfo script on an unmanaged SAPControl connection, reporting to the given monitor
	 * 
	 * @param parameters
	 *            to call the script with
	 * @return status of the operation
	 */
	private IStatus callEmergencyInfoScriptWithMonitor(IProgressMonitor monitor, final String parameters, String monitorText) {

		IStatus status = Status.OK_STATUS;
		final SAPControl [] sapControl = new SAPControl[1];

		// Callable
		Callable<IStatus> callScriptCallable = new Callable<IStatus>() {
			public IStatus call() throws Exception {

				IStatus status = Status.OK_STATUS;
				try {
					String command = pythonCommand + " " + parameters;

					// Execute command
					OSExecuteOperation.OSExecuteResult osResult = sapControl[0].osExecute(command, false, 0, null);
					if (osResult != null) {
						String firstErrorLine = null;

						Collection<String> resultLines = osResult.getLines();

						// Returns success only if exitCode is 0
						if (resultLines.size() > 0) {
							String nameserver = "";
							for (String line : resultLines) {
								String lineToUpper = line.toUpperCase(Locale.ENGLISH);
								if (firstErrorLine == null)
									firstErrorLine = line;
								if (lineToUpper.startsWith("NAMESERVER ") && lineToUpper.contains(" NOT RESPONDING.") && nameserver.length() == 0) {
									//NAMESERVER NDB not responding.
									String[] parts = line.split(" ");
									if (parts.length > 2) {
										nameserver = parts[1];
									}
									continue;
								}
								// script file is not existing
								// (this is a NOT_SUPPORTED for EmergencyInfo)
								if (lineToUpper.contains("PYTHON: CAN'T OPEN FILE") && lineToUpper.contains("NO SUCH FILE OR DIRECTORY")) {
									status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NOT_SUPPORTED);
									return status;
								}
								// the query could not acquire the lock
								if (parameters.trim().equals("query") && lineToUpper.contains("CAN'T ACQUIRE LOCK")) {
									status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, CANNOT_ACQUIRE_LOCK);
									return status;
								}
								// check for failure in communication with Nameserver
								if (parameters.trim().equals("query")
										&& lineToUpper.contains("SAPCONTROL-ERROR: FAILED TO GET A RESPONSE FROM THE NAMESERVER"))
								{
									status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NO_NAMESERVER + " " + nameserver);
									return status;
								}
								// check for errors
								if (lineToUpper.contains("SAPCONTROL-ERROR")) {
									Exception e = new DataProviderException(NLS.bind(Messages.EMERGENCY_INFO_internal_error_calling_script_NOTR + line, adminConnection.getSAPSystemObject().getSystemName()));
									status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EMERGENCY_INFO_internal_error_calling_script_XMSG + line, e);
									return status;
								}
							}
						
							if (status.isOK()) {
								// check for errorcode != 0 and generate error message if necessary
								if (!osResult.getExitCode().equals("0")) {
									Exception e = new DataProviderException(NLS.bind(Messages.EMERGENCY_INFO_internal_error_calling_script_NOTR + (firstErrorLine == null ? Messages.ERR_INTERNAL_ERROR_ymsg : firstErrorLine ), adminConnection.getSAPSystemObject().getSystemName()));
									status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EMERGENCY_INFO_internal_error_calling_script_XMSG + firstErrorLine, e);
									return status;
								}
							}
						}
					}

				} catch (SAPControlException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EMERGENCY_INFO_error_calling_script_XMSG, e);
				} catch (Exception f) {
					// unexpected result of osExecute
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EMERGENCY_INFO_error_calling_script_XMSG,
					f);
				}
				
				return status;
			};
		};

		// init-connection (unmanaged, ok)
		monitor.beginTask(Messages.EMERGENCY_INFO_init_XMSG, 1);
		try {
			sapControl[0] = getSapControlConnection(true);
		} catch (DataProviderException dpe) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.LOGON_TO_SYSTEM_FAILED_xmsg, dpe);
		} catch (SAPControlException sce) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EMERGENCY_INFO_error_init_XMSG, sce);
		}
		
		if (status.isOK()) {
			// do it
			if (monitorText != null && monitorText.trim().length() > 0) {
				monitor.beginTask(monitorText, 1);
			}
			status = CallableUtil.executeCallable(callScriptCallable, null, monitor);
		}

		// cleanup
		if (sapControl[0] != null) {
			SAPControlManager.getInstance().close(sapControl[0]);
		}
		
		return status;
	}

	/**
	 * Call the emergencyInfo script
	 * 
	 *  
	 * @param parameters
	 *            to call the script with
	 * @return status of the operation
	 */
	public IStatus callEmergencyInfoScript(IProgressMonitor monitor, final Shell shell, final String parameters, final String monitorText) {
		if (monitor == null) {
			IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

			final IStatus[] status = new IStatus[] { Status.OK_STATUS };

			try {
				progressService.busyCursorWhile(new IRunnableWithProgress() {
					public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						shell.getDisplay().syncExec(new Runnable() {
							public void run() {
								status[0] = callEmergencyInfoScriptWithMonitor(monitor, parameters, monitorText);
								if (monitor.isCanceled()) {
									status[0] = Status.CANCEL_STATUS;
								}
							};
						});
					}
				});
			} catch (InvocationTargetException e) {
				status[0] = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SUPPORT_INFO_SUPPORTED_ERROR_NOTR, e);
			} catch (InterruptedException e) {
				status[0] = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, e);
			}
			return status[0];

		} else {
			// re-use monitor (nested task)
			return callEmergencyInfoScriptWithMonitor(monitor, parameters, monitorText);
		}
	}

	/**
	 * Download the latest emergency information from the system and unpack the information
	 * 
	 * @return status of the operation
	 */
	public IStatus downloadAndUnpackEmergencyInfo(IProgressMonitor monitor) {
		
		IStatus status = Status.OK_STATUS;
		
		String emergencyInfoLocalCopyFullPath = null;

		//Snapshot representing the emergency Info on the Host
		emergencyInfoZip = null;
		SAPControl sapControl = null;

		monitor.beginTask(Messages.EMERGENCY_INFO_init_XMSG, 1);
		try {
			sapControl = getSapControlConnection(false);
		} catch (DataProviderException dpe) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.LOGON_TO_SYSTEM_FAILED_xmsg, dpe);
		} catch (SAPControlException sce) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EMERGENCY_INFO_error_init_XMSG, sce);
		}

		if (monitor.isCanceled()) {
			status = Status.CANCEL_STATUS;
		}

		if (status.isOK() && sapControl != null) {

			monitor.beginTask(Messages.EMERGENCY_INFO_download_XMSG, 1);

			// Find the emergency info file
			try {
				Collection<Snapshot> snaphots = sapControl.getSnapshotList();
				for (Snapshot snapshot : snaphots) {
					if (snapshot.getFileName().startsWith(EMERGENCYINFOFOLDER)) {
						this.emergencyInfoZip = snapshot;
						break;
					}
				}

				// Not found?
				if (this.emergencyInfoZip == null) {
					Exception e = new DataProviderException(NLS.bind(Messages.EMERGENCY_INFO_file_not_found_on_system_NOTR, this.adminConnection.getSAPSystemObject().getSystemName()));
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EMERGENCY_INFO_read_error_XMSG, e);
				}

			} catch (SAPControlException e) {
				this.emergencyInfoZip = null;
				if (e.getMessage().contains("[SOAP-ENV:Server] Invalid Credentials")) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_MISSING_STARTSRV_CREDENTIALS_XMSG + " " + Messages.EMERGENCY_INFO_read_error_XMSG, e);					
				} else {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EMERGENCY_INFO_read_error_XMSG, e);
				}
			}

			if (monitor.isCanceled()) {
				status = Status.CANCEL_STATUS;
			}

			if (status.isOK()) {
				try {
					emergencyInfoLocalCopyFullPath = emergencyInfoTargetSubPath.append(emergencyInfoZip.getFileName()).toOSString();
					sapControl.downloadSnapshot(emergencyInfoZip.getFileName(), emergencyInfoLocalCopyFullPath);
				} catch (SAPControlException e) {
					if (e.getMessage().contains("[SOAP-ENV:Server] Invalid Credentials")) {
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_MISSING_STARTSRV_CREDENTIALS_XMSG + " " + Messages.EMERGENCY_INFO_error_download_XMSG, e);					
					} else {
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.EMERGENCY_INFO_error_download_XMSG, e);
					}
				}
				
				if (monitor.isCanceled()) {
					status = Status.CANCEL_STATUS;
				}

				if (status.isOK()) {
					monitor.beginTask(Messages.EMERGENCY_INFO_unpacking_XMSG, 1);
					status = unzipEmergencyInfo(emergencyInfoLocalCopyFullPath, emergencyInfoTargetSubPath);
				}
			}

		}

		return status;
	}

    /**
     * Helper method to get a SAPControl connection for the corresponding system,
     * opening a logon via the connection helper if no SAPControl is available yet
     * 
     * @param unmanagedConnection 
     *            whether a separate, unmanaged SAPControl connection should be returned
     * @return a local SAPControl to interact with the system
     * @throws DataProviderException
     *             if something went wrong with the logon to SAPControl
     */
	private SAPControl getSapControlConnection(boolean unmanagedConnection) throws DataProviderException, SAPControlException {
		SAPControl sapControl = null;

		if (sapControlHelper == null) {
			// instantiate a new helper
			sapControlHelper = new SAPControlConnectionHelper(adminConnection.getSAPSystemObject());
		}
		
		final IStatus[] status = new IStatus[] { Status.OK_STATUS };
	    // do this sync, as there is some chance to call this earlier than a synchExec in the machine-page
		sapControl = sapControlHelper.getSapControl();
		if (sapControl == null) {
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					if (PlatformUI.getWorkbench().getDisplay().isDisposed() || PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().isDisposed()) {
						return;
					} else {
						status[0] = sapControlHelper.openSAPControlConnection(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), usedMethods, true);
					}
				}

			});
			if (!status[0].isOK()) {
				throw new DataProviderException(NLS.bind(Messages.EMERGENCY_INFO_saplogon_failed_NOTR, adminConnection.getSAPSystemObject().getSystemName()));
			} else {
				sapControl = sapControlHelper.getSapControl();
			}

		}
		
		if (sapControl == null) {
			throw new DataProviderException(NLS.bind(Messages.EMERGENCY_INFO_saplogon_failed_NOTR, adminConnection.getSAPSystemObject().getSystemName()));
		}
			
		if (unmanagedConnection) {
			sapControl = SAPControlManager.getInstance().getSAPControl(adminConnection.getSAPSystemObject().getHostNames(), 
					adminConnection.getSAPSystemObject().getInstanceNumber().intValue(), 
					adminConnection.getSAPSystemObject().isSecure(), 
					sapControl.getCredentials(), false, false);
		}
					
		if (sapControl == null) {
			throw new DataProviderException(NLS.bind(Messages.EMERGENCY_INFO_saplogon_failed_NOTR, adminConnection.getSAPSystemObject().getSystemName()));
		}

		// initialize local members
		if (pythonCommand == null) {

			String osSystem = "";
			osSystem = sapControl.getParameterValue("OS_PLATFORM").toUpperCase(Locale.ENGLISH);

			// determine the OS of the system
			if (-1 == osSystem.indexOf("NT") && -1 == osSystem.indexOf("WINDOWS")) {
				os = OS.LINUX;
			} else {
				os = OS.WINDOWS;
			}
			
			// set environment to OS
			this.getEngine().getEnv().setOs(os);

			dirInstance = sapControl.getParameterValue("DIR_INSTANCE");

			// hdbsettings-values
			if (os.equals(OS.LINUX)) {

				if (dirInstance.endsWith("/")) {
					dirInstance = dirInstance.substring(0, dirInstance.length() - 1);
				}
				pythonCommand = dirInstance + "/HDBSettings.sh " + dirInstance + "/exe/python_support/emergencyInfo.py";
			} else {
				pythonCommand = "cmd /C " + dirInstance + "\\HDBSettings.bat " + dirInstance + "\\exe\\python_support\\emergencyInfo.py";
			}

			emergencyInfoTargetPath = AdminPlugin.getDefault().getStateLocation().append(EMERGENCYINFOFOLDER);
			emergencyInfoTargetSubPath = emergencyInfoTargetPath.append(adminConnection.getSAPSystemObject().getSystemName());
		}

		return sapControl;
	}

	/**
	 * Create Dirs in the OSGI-Path of this ui-plugin
	 * 
	 * @return a status indicating whether the creation was successful or not
	 */
	private IStatus emergencyInfoMakeDirs() {

		IStatus status = Status.OK_STATUS;

		// Check whether Directory for system exists (delete content)
		File targetSubDir = new File(emergencyInfoTargetSubPath.toOSString());
		if (targetSubDir.exists()) {
			// Delete the content of the folder
			for (File file: targetSubDir.listFiles()) {
				if (!file.delete()) {
					Exception e = new DataProviderException(NLS.bind(Messages.EMERGENCY_INFO_error_delete_NOTR, emergencyInfoTargetSubPath.toOSString()));
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.EMERGENCY_INFO_error_delete_XMSG, emergencyInfoTargetSubPath.toOSString()), e);
					return status;
				}
			}
		} else {
			//root-directory does not exist yet
			File targetDir = new File(emergencyInfoTargetPath.toOSString());
			if (!targetDir.exists()) {
				boolean created = targetDir.mkdir();
				if (!created) {
					Exception e = new DataProviderException(NLS.bind(Messages.EMERGENCY_INFO_error_create_directory_NOTR, emergencyInfoTargetPath.toOSString()));
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.EMERGENCY_INFO_error_create_directory_XMSG, emergencyInfoTargetPath.toOSString()), e);
					return status;
				}					
			}
			
			// now create subfolder for requested system
			boolean created = targetSubDir.mkdir();
			if (!created) {
				Exception e = new DataProviderException(NLS.bind(Messages.EMERGENCY_INFO_error_create_directory_NOTR, emergencyInfoTargetSubPath.toOSString()));
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.EMERGENCY_INFO_error_create_directory_XMSG, emergencyInfoTargetSubPath.toOSString()), e);
				return status;					
			}
		}

		return status;
	}

	/**
	 * Unpack the EmergencyInfoFile to the local OS
	 * 
	 * @return status of the operation
	 */
	public IStatus unzipEmergencyInfo(String zipFileName, IPath directoryToExtractTo) {

		IStatus status = Status.OK_STATUS;
		
		ZipFile zipFile = null;

		//save the last creationTime of the Zipfile with the downloaded resources for well-definedness
        collectionTime = 0;

		BufferedOutputStream bufferStream = null;
		FileOutputStream fileStream = null;

		// Unpack file
		try {
			zipFile = new ZipFile(zipFileName);
			Enumeration<? extends ZipEntry> entriesEnum = zipFile.entries();
			while (entriesEnum.hasMoreElements()) {

				ZipEntry entry = entriesEnum.nextElement();
				
				// set time of first file
				if (collectionTime == 0) {
					setCollectionTime(entry.getTime());
				}

				int index = 0;
				String name = entry.getName();

				// try to get file-name from "full" path
				index = entry.getName().lastIndexOf("/");
				if (index >= 0 && index != name.length()) {
					name = entry.getName().substring(index + 1);
				}

				fileStream = new FileOutputStream(directoryToExtractTo.append(name).toOSString());
				bufferStream = new BufferedOutputStream(fileStream);
				writeFile(zipFile.getInputStream(entry), bufferStream);
			}
		} catch (Exception e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.EMERGENCY_INFO_error_unpack_XMSG, directoryToExtractTo.toOSString()), e);
		} finally {

			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException e) {
					AdminPlugin.getLogger().log(NLS.bind(Messages.EMERGENCY_INFO_error_unpack_XMSG, directoryToExtractTo.toOSString()), e);
				}
			}
			if (bufferStream != null) {
				try {
					bufferStream.close();
				} catch (IOException e2) {
					AdminPlugin.getLogger().log(e2.getMessage(), e2);
				}
			}
			if (fileStream != null) {
				try {
					fileStream.close();
				} catch (IOException e2) {
					AdminPlugin.getLogger().log(e2.getMessage(), e2);
				}
			}
		}

		return status;
	}

	// Helper method
	public static final void writeFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int len;

		try {
			while ((len = in.read(buffer)) >= 0) {
				out.write(buffer, 0, len);
			}
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					AdminPlugin.getLogger().log(Messages.EMERGENCY_INFO_read_error_XMSG, e);
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					AdminPlugin.getLogger().log(Messages.EMERGENCY_INFO_read_error_XMSG, e);
				}
			}
		}
	}
    
    /**
     * Get the collectionTime
     */
    public long getCollectionTime() {
        return collectionTime;
    }

    /**
     * Set the intern collectionTime
     */
    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    /**
     * Cancel a connection or a transaction, or all transactions if no id and type are given
     */
	public IStatus handleCancel(final String hostAndPortString, final String cancelId, final EmergencyInfoSection.TYPE type, final Shell shell) {
		
		
		if (("".equals(cancelId)) && (type == null)) {
			// cancel all
			status = callEmergencyInfoScript(null, shell, "cancelAllTransactions", Messages.EMERGENCY_INFO_cancel_all_transactions_XTXT);
		} else {
			if (type == EmergencyInfoSection.TYPE.CONNECTIONS) {
				status = callEmergencyInfoScript(null, shell, "cancelConnection " + hostAndPortString+ " " + cancelId, NLS.bind(Messages.EMERGENCY_INFO_cancel_connection_XTXT, cancelId));
			} else {
				status = callEmergencyInfoScript(null, shell, "cancelTransaction " + hostAndPortString + " " + cancelId, NLS.bind(Messages.EMERGENCY_INFO_cancel_transaction_XTXT, cancelId));
			}
		}
		return status;
	}
	
    /**
     * Clean up the local emergency info cache folder
     */
	public void dispose() {
		if (emergencyInfoTargetSubPath != null && emergencyInfoTargetPath != null) {
			// cleanup emergencyInfo cache folder
			emergencyInfoMakeDirs();
		}
		
	}
}
