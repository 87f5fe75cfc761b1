/*
 * Runs in the background to watch a running backup or recovery task. It polls the task every 200
 * ms over the given JDBC connection, passes each refresh status to the Eclipse status manager and
 * redraws the progress page. Polling stops when the task finishes or a refresh returns a non-OK
 * status. For recoveries it also checks the name server and ends with a warning once that server
 * has been seen down long enough. Cancel requests come from the progress monitor or from the
 * page's cancel callback, and handleCancelRequest turns them into a separate system job. When run
 * ends, the job removes itself from the page and closes the connection.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningTask;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.services.ProcessActiveStatus;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.JobNumberGenerator;
import com.sap.ndb.studio.backup.wizards.recovery.KillSystemJob;
import com.sap.ndb.studio.backup.wizards.recovery.RecoveryWizard;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelOperationQueueJob;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.statushandlers.StatusManager;

@SuppressWarnings("restriction")
public class ProgressWatchDogJob extends Job implements CancelListener {

	/**
	 * Loop-stop flag returned by isMonitoringCanceled; if set when the loop ends with an OK
	 * status, the job reports CANCEL_STATUS instead.
	 */
	private boolean m_Cancel;

	/**
	 * The monitor stays cancelled on every later poll, so this flag keeps the monitor path from
	 * scheduling a cancel job more than once.
	 */
	private boolean m_CancelRequested;

	/**
	 * Cleared to null after the polling loop.
	 */
	private RunningTask mRunningTask;

	private final BaseProgressWizardPage mProgressPage;

	/**
	 * Latest refresh status and the job's result; it stays null when no task was given, and run
	 * then returns that null.
	 */
	private IStatus m_Status;

	private IProgressMonitor m_ProgressMonitor;
	
	private int m_JobNumber;
	
	private String m_JobName;

	private RecoveryDefinition m_recoveryDefinition;

	private ISAPSystem m_system;

	/**
	 * Owned by this job and closed in cleanup; the scheduled cancel jobs and the service polling
	 * also use it.
	 */
	private Connection m_Connection;

	/**
	 * The job registers as a cancel listener right away, so updateCancelPressed can fire before
	 * the job is scheduled; only cleanup removes the registration.
	 */
	public ProgressWatchDogJob(RunningTask model, BaseProgressWizardPage progressPage, ISAPSystem system, RecoveryDefinition recoveryDefinition, Connection connection) {
		super("ProgressWatchDogJob"); //$NON-NLS-1$
		this.mRunningTask = model;
		progressPage.addCancelListener(this);
		this.mProgressPage = progressPage;
		this.m_system = system;
		this.m_recoveryDefinition = recoveryDefinition;
		this.m_Connection = connection;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// The finally block unregisters the listener and closes the connection even if monitoring
		// throws.
		try {
			return runInternal(monitor);
		}
		finally {
			cleanup();
		}
	}

	private void cleanup() {
		mProgressPage.removeCancelListener(this);
		closeConnection();
	}

	private void closeConnection() {
		
		if (m_Connection == null) {
			return;
		}
		try {
			// A failure to close is ignored, so cleanup never throws.
			m_Connection.close();
		}
		catch (SQLException e) {
		}
	}

	/**
	 * This method is executed in a background job. It loops while waiting for the <code>RunningTask</code> to be finished.
	 * 
	 * @param monitor
	 * @return The job status
	 */
	private IStatus runInternal(final IProgressMonitor monitor) {
		// Kept in a field so isMonitoringCanceled can poll it on each pass.
		m_ProgressMonitor = monitor;

		if (mRunningTask != null) {
			m_Status = Status.OK_STATUS;
			
			if( mRunningTask instanceof RunningBackup){
				// Numbers come from a separate sequence per operation type; if it returns 3, the
				// name becomes "Backup Job 3". A task of neither type leaves the name null.
				m_JobNumber = JobNumberGenerator.getNextJobNumber(JobNumberGenerator.OPERATION_TYPE.BACKUP);
				m_JobName = "Backup Job "+ m_JobNumber;
			}
			if( mRunningTask instanceof RunningRecovery){
				m_JobNumber = JobNumberGenerator.getNextJobNumber(JobNumberGenerator.OPERATION_TYPE.RECOVERY);
				m_JobName = "Recovery Job "+ m_JobNumber;
			}
			
			setName(m_JobName);
			String systemName = mRunningTask.getBackupRecoveryHandler().getEngine().getSystemName();
			
			if(mRunningTask instanceof RunningBackup) {
				// UNKNOWN work makes the progress indeterminate, because the task reports no
				// total.
				m_ProgressMonitor.beginTask(NLS.bind(com.sap.ndb.studio.backup.i18n.Messages.BACKUP_PROGRESS_VIEW_TASK1_xmsg, systemName), IProgressMonitor.UNKNOWN);
			}else{
				m_ProgressMonitor.beginTask(NLS.bind(com.sap.ndb.studio.backup.i18n.Messages.RECOVERY_PROGRESS_VIEW_TASK1_xmsg, systemName), IProgressMonitor.UNKNOWN);
			}
			
			// Counts polls with the name server down. It is never reset, so the 10 s limit adds up
			// over separate outages: 50 polls × 200 ms = 10000.
			int counter = 0;
			int sleepTime = 200; 

			while (!isMonitoringCanceled()) {
				try {
					// An interrupt is swallowed and polling simply goes on.
					Thread.sleep(sleepTime);
				}
				catch (final InterruptedException e1) {
				}
				if (mRunningTask instanceof RunningRecovery) {
					if (mRunningTask.getState().equals(RunningTaskState.CANCELLED_MANUALLY)) {
						// Returns at once and skips monitor.done and the system refresh below.
						return new Status(
							IStatus.WARNING, "com.sap.ndb.studio.backup", Messages.ProgressWatchDogJob_RECOVERY_CANCELLED_xmsg); //$NON-NLS-1$
					}
					// The name server is only checked while the recovery is under way. A
					// SAPControl error counts as down.
					if (mRunningTask.isStarted() && !mRunningTask.isFinished() && !isProcessRunning("hdbnameserver")) {
						// the name server has been down for at least 10 seconds
						if (counter * sleepTime >= 10000) {
							// The check runs before the increment, so the 51st down poll (counter
							// 50 × 200 = 10000) is the first that can end the job. If the recovery
							// already has error messages, polling continues instead.
							String message = RecoveryWizard.NAMESERVER_STOPPED_ERRROR;
							if (m_recoveryDefinition.getErrorMessages().size() < 1) {
								return new Status(IStatus.WARNING, "com.sap.ndb.studio.backup", message, new IllegalStateException(message)); //$NON-NLS-1$
							}
						}
						counter++;
					}
				}
				// The task reads its progress through the connection, and this status becomes the
				// job result.
				m_Status = mRunningTask.refresh(m_Connection);
				StatusManager.getManager().handle(m_Status, StatusManager.NONE);
				// The wizard may be closed while the job runs, so a disposed page is left alone.
				if (!mProgressPage.isDisposed()) {
					mProgressPage.refresh();
				}
				if (mRunningTask.isFinished()) {
					break;
				}
				if (!m_Status.isOK()) {
					break;
				}
			}
			m_ProgressMonitor.done();
			mRunningTask = null;

			// Refreshes the system's state in the data model whatever the outcome, logging only
			// errors.
			UpdateSAPSystemOperation operation = new UpdateSAPSystemOperation(m_system);
			operation.setLogErrorsOnly(true);
			final DataModelOperationQueueJob job = new DataModelOperationQueueJob(Messages.Wizard_REFRESH_SYSTEM_STATE_XMSG, new IDataModelOperation[] { operation }, 8);
			job.execute();
			
			if (m_Status.isOK() && m_Cancel) {
				m_Status = Status.CANCEL_STATUS;
			}
		}
		return m_Status;
	}

	/**
	 * Uses one of two probes. Without a connection it asks SAPControl for the process list. With a
	 * connection it reloads the services over SQL and checks the master name server, and
	 * processToRun is not used on that path.
	 */
	private boolean isProcessRunning(String processToRun) {

		if (m_Connection == null) {
			mRunningTask.getBackupRecoveryHandler().getEngine().getServices().refreshProcessStates(null);
			try {

				SAPSystemObject sso = (SAPSystemObject)m_system.getData();
				
				SAPControlManager controlManager = SAPControlManager.getInstance();
				SAPControl control = getSAPControl(controlManager, sso);
				
				Collection<GetProcessListOperation.Process> processList = control.getProcessList();
				boolean isRunning = false;
				for (GetProcessListOperation.Process process : processList) {
						// Substring match: any process whose name contains processToRun counts if
						// its display status is green or yellow.
						if (process.getName().indexOf(processToRun) > -1 && (process.getDispStatus().equals(STATE_COLOR.SAP_CONTROL_GREEN) ||process.getDispStatus().equals(STATE_COLOR.SAP_CONTROL_YELLOW))){
							isRunning = true;
						}
				}
				return isRunning;
			}
			catch (SAPControlException e) {
				e.printStackTrace();
			}
			return false;
		}
		
		
		mRunningTask.getBackupRecoveryHandler().getEngine().getServices().populate(m_Connection);
		Services services = mRunningTask.getBackupRecoveryHandler().getEngine().getServices();
		// Only an active status of YES counts as running.
		return ProcessActiveStatus.YES.equals(services.getMasterNameServer().getActiveStatus());
	}

	/**
	 * Returns the <code>SAPControl</code> of this system based on the settings of the current <code>SAPSystemObject</code>
	 * 
	 * @param controlManager
	 * @return SAPControl
	 * @throws SAPControlException
	 */
	public SAPControl getSAPControl(SAPControlManager controlManager, SAPSystemObject sso) throws SAPControlException {
		
		// Host, instance number, TLS flag and stored username/password all come from the system
		// object.
		SAPControl control = controlManager.getSAPControl(sso.getHostName(), sso.getInstanceNumber().intValue(), sso.isSecure(), new SAPControlCredentials(sso.getCredentials().getUsername(), sso.getCredentials().getPassword()));
		return control;
		
	}
	

	/**
	 * Returns the status of this job.
	 * 
	 * @see org.eclipse.core.runtime.jobs.Job#getResult()
	 * @return The status of the job
	 */
	public IStatus getStatus() {
		return m_Status;
	}

	private boolean isMonitoringCanceled() {
		// The monitor triggers a cancel only when m_Cancel is false and no earlier monitor cancel
		// was handled.
		if (!m_Cancel && m_ProgressMonitor.isCanceled() && !m_CancelRequested) {
			m_CancelRequested = true;
			handleCancelRequest();
		}
		return m_Cancel;
	}

	/**
	 * Picks the cancel action by task type and tenant flag. A backup is cancelled by backup ID,
	 * with a tenant-specific SQL statement for tenant databases. A tenant recovery stops that
	 * tenant, and any other recovery kills the system.
	 */
	private void handleCancelRequest() {

		if (mRunningTask instanceof RunningBackup) {
			RunningBackup runningBackup = (RunningBackup)mRunningTask;
			BackupDefinition backupDefinition = runningBackup.getBackupDefinition();
			if (backupDefinition.isTenantDB()) {
				scheduleCancelTenantBackup(extractBackupID(), backupDefinition.getTenantDBName());
			}
			else {
				scheduleCancelBackup(extractBackupID());
			}
		}
		else {
			//cancel recovery 
			if (m_recoveryDefinition.isTenantDB()) {
				scheduleStopTenantDBJob(m_recoveryDefinition.getTenantDBName());
			}
			else {
				scheduleKillSystemJob();
			}
		}
	}

	private void scheduleCancelBackup(long backupID) {
		AbstractCancelBackupJob j = new CancelBackupJob(backupID, m_Connection);
		// System jobs run without being shown to the user as a separate job.
		j.setSystem(true);
		j.schedule();
	}

	private void scheduleCancelTenantBackup(long backupID, final String tenantDBName) {
		AbstractCancelBackupJob j = new AbstractCancelBackupJob(backupID, m_Connection) {

			@Override
			protected String getSqlStatement() {
				// String.valueOf keeps MessageFormat from grouping digits, which would turn 1234
				// into "1,234" inside the SQL.
				return MessageFormat.format("BACKUP CANCEL FOR {0} {1}", tenantDBName, String.valueOf(getBackupID()));
			}
		};

		j.setSystem(true);
		j.schedule();
	}

	private long extractBackupID() {
		// the id is held as a hexadecimal string
		String backupIDString = mRunningTask.getId();
		// A null or empty ID gives 0. A non-hex string makes parseLong throw.
		if (backupIDString == null || backupIDString.length() < 1) {
			return 0;
		}
		// Parsed as base 16, so "1A" becomes 26.
		long backupID = Long.parseLong(backupIDString, 16);
		return backupID;
	}

	private void scheduleStopTenantDBJob(String tenantDBName) {
		String systemName = m_system.getSystemName();
		Connection connection = m_Connection;// if we create a new connection, we have to close it as well
		Job job = new StopTenantDBJob(systemName, tenantDBName, connection);
		job.setSystem(true);
		job.schedule();
	}

	private void scheduleKillSystemJob() {
		String jobName = MessageFormat.format("Kill System Job for {0}", m_system.getSystemName());
		Job job = new KillSystemJob(jobName, null, (SAPSystemObject)m_system.getData(), (RunningRecovery)mRunningTask);
		job.setSystem(true);
		job.schedule();
	}

	@Override
	public void updateCancelPressed() {
		handleCancelRequest();
	}
}
