/*
 * Drives a multi-page backup wizard. init builds a backup definition with one default file
 * destination and queries an estimated backup size. addPages creates the pages in order: tenant
 * selection (only for tenant backups), then definition, start, progress and summary. getNextPage
 * hands the one shared definition to each following page. performFinish starts the backup in a
 * background job and then schedules a watchdog job on a second connection. This wizard listens to
 * that job, and done marks the running backup finished or failed and shows the summary page.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupMonitor;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.DefaultPrefixes;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.backup.BackupConnectionHandler;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.editors.pages.overview.OpenLogFileCommand;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.ui.wizards.BaseWizard;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.progress.IProgressConstants;
import org.eclipse.ui.statushandlers.StatusManager;

public class BackupWizard extends BaseWizard implements IJobChangeListener,
		IHyperlinkListener, TenantDBPageListener {

	/**
	 * Hyperlink data value that linkActivated compares against to decide whether to open the
	 * backup log file.
	 */
	public static final String OPEN_LOG_FILE = "open_log";
	private ISAPSystem mSAPSystem;
	private Engine mEngine;
	private BackupRecoveryHandler mBackupRecoveryHandler;
	private BackupDefinition mBackupDefinition;
	private RunningBackup mRunningBackup;

	private BackupDefinitionWizardPage mBackupDefinitionPage;
	private BackupStartWizardPage mBackupStartPage;
	private BackupProgressWizardPage mBackupProgressPage;
	private BackupSummaryWizardPage mBackupSummaryPage;
	private Connection mConnection;
	/**
	 * False until performFinish has started the backup; needsPreviousAndNextButtons returns its
	 * inverse, so the Back and Next buttons are only wanted before execution.
	 */
	private boolean mInExecution;
	/**
	 * Sum of allocated page sizes read by buildBackupSize; it stays 0 if that query fails, and
	 * isEnoughSpaceAvailable passes it as the size to check.
	 */
	private long estimatedBackupSize = 0;
	private boolean backintSupported = false;
	private boolean useBackint = false;
	/**
	 * Background job created by performFinish; done cancels it once the watchdog job has ended.
	 */
	private StatusCallableJob backupUIJobj;

	private BnREnvironment bnrEnvironment;
	private BackupDatabaseEntity backupEntity;
	private TenantDBSelectionWizardPage mBackupTenantDBSelectionPage;
	/**
	 * Final list instance handed to the tenant selection page in addPages; setTenantDBNames
	 * replaces its contents instead of the reference.
	 */
	private final List<String> tenantDBNames;
	/**
	 * Updated by tenantDBChanged whenever the selection page reports a change; linkActivated uses
	 * it as the database name of the tenant log file.
	 */
	private String selectedTenant;

	/**
	 *
	 * @return Returns the current {@link BackupDatabaseEntity}
	 */
	public BackupDatabaseEntity getBackupEntity() {
		return backupEntity;
	}

	/**
	 * @return whether backint is to be used
	 */
	public boolean isUseBackint() {
		return useBackint;
	}

	/**
	 * Sets flag to use backint
	 *
	 * @param useBackint
	 */
	public void setUseBackint(boolean useBackint) {
		this.useBackint = useBackint;
	}

	/**
	 * Wizard constructor
	 */
	public BackupWizard(BnREnvironment bnrEnvironment) {
		// A null environment is rejected at once because the definition and start pages are built
		// from it in addPages.
		if (bnrEnvironment == null) {
			throw new IllegalArgumentException();
		}

		this.bnrEnvironment = bnrEnvironment;
		this.tenantDBNames = new ArrayList<String>();
		// The title is bound with an empty system name here; init replaces it once the engine and
		// its system name are known.
		setWindowTitle(NLS.bind(Messages.BACKUP_WIZARD_xtit, ""));

		setNeedsProgressMonitor(false);
	}

	/**
	 * Method init.
	 *
	 * @param workbench
	 *            IWorkbench
	 * @param selection
	 *            IStructuredSelection
	 * @param SAPSystem
	 *            ISAPSystem
	 * @param connection
	 *            Connection
	 */
	public void init(IWorkbench workbench, BackupDatabaseEntity backupEntity,
			IStructuredSelection selection, ISAPSystem SAPSystem,
			Engine engine, Connection connection, boolean backintSupported) {
		// addPages and performFinish rely on the definition, entity, handler and connection set
		// here, so init must run before the pages are added.
		super.init(workbench, selection);
		this.backintSupported = backintSupported;
		this.backupEntity = backupEntity;
		mSAPSystem = SAPSystem;
		mEngine = engine;
		mBackupRecoveryHandler = engine.getBackupRecoveryHandler();
		mConnection = connection;

		// create the backup definition and bind to backup recovery handler
		mBackupDefinition = BackupFactory.eINSTANCE.createBackupDefinition();
		mBackupDefinition.setBackupRecoveryHandler(mBackupRecoveryHandler);
		// The default destination holds exactly one file with an empty location and the
		// complete-data prefix; the destination is bound to the handler and also set as the
		// definition's default.
		File backupFile = BackupFactory.eINSTANCE.createFile();
		backupFile.setLocation("");
		backupFile.setNamePrefix(DefaultPrefixes.COMPLETE_DATA.getLiteral());
		FileDestination fileDestination = BackupFactory.eINSTANCE
				.createFileDestination();
		backupFile.setDestination(fileDestination);
		fileDestination.setBackupRecoveryHandler(mBackupRecoveryHandler);
		fileDestination.getFiles().add(backupFile);
		mBackupDefinition.setDefaultDestination(fileDestination);
		// remember we are in backup and not in execution
		mInExecution = false;

		// The title depends on the entity: system DB, tenant DB, or the general backup title for
		// any other value, each bound with the engine's system name.
		switch (backupEntity) {
		case SYSTEM_DB:
			setWindowTitle(NLS.bind(
					Messages.BackupWizard_BACKUP_OF_SYSTEMDB_XTIT,
					mEngine.getSystemName()));
			break;
		case TENANT_DB:
			setWindowTitle(NLS.bind(
					Messages.BackupWizard_BACKUP_OF_TENANTDB_XTIT,
					mEngine.getSystemName()));
			break;
		default:
			setWindowTitle(NLS.bind(Messages.BACKUP_WIZARD_xtit,
					mEngine.getSystemName()));
			break;
		}

		// The estimate is read once here, so later space checks use the size as it was when the
		// wizard opened.
		buildBackupSize();
	}

	/**
	 * Sums allocated_page_size over SYS.M_CONVERTER_STATISTICS and stores the first column of the
	 * single result row. On an SQL error it only logs, leaving the estimate unchanged, and it
	 * returns OK in both cases.
	 */
	private IStatus buildBackupSize() {
		PreparedStatement statement = null;
		String sql;
		try {
			sql = "select sum(allocated_page_size) from SYS.M_CONVERTER_STATISTICS";
			statement = this.mConnection.prepareStatement(sql);
			ResultSet resul = statement.executeQuery();
			resul.next();
			estimatedBackupSize = (long) resul.getLong(1);

		} catch (SQLException e) {
			BackupPlugin.getLogger().log("Request backup size failed.", e);
		} finally {
			// Closing the statement also closes its result set, as JDBC requires, so the result
			// set needs no close of its own.
			if (statement != null)
				try {
					statement.close();
				} catch (SQLException e) {/* nothing to handle */
				}
		}
		return Status.OK_STATUS;
	}

	/**
	 * Runs a backup check statement for the given path and the estimated size. It returns true
	 * only if the statement completes within two seconds with a non-negative update count; a
	 * timeout, an SQL error or any other exception yields false.
	 */
	protected boolean isEnoughSpaceAvailable(String path) {
		try {
			long size = this.estimatedBackupSize ;
			// Single quotes in the path are doubled to keep the SQL literal intact. Example: path
			// /b/O'Neil and size 4096 give backup check using file ('/b/O''Neil') size 4096.
			final String sql = "backup check using file ('"
					+ path.replace("'", "''")
                    + "') size "
					+ size;
						final Statement statement = this.mConnection.createStatement();
			ExecutorService executor = Executors.newSingleThreadExecutor();
			Future<Boolean> handler = executor.submit(new Callable<Boolean>() {
				@Override
				public Boolean call() throws Exception {
					int result = statement.executeUpdate(sql) ;
					if (result >= 0)
						return true;
					else
						return false;

				}

			});
			// The two-second wait bounds how long the calling page is blocked; a TimeoutException
			// falls into the catch below and reports false.
			Boolean result = handler.get(2, TimeUnit.SECONDS);
			return result;
		} catch (Exception e1) {
			return false;
		}
	}

	public long getEstimatedBackupSize() {

		return this.estimatedBackupSize;
	}

	/**
	 * Cleanup code
	 */
	@Override
	public void dispose() {
		// The wizard only drops its reference to the connection here; it does not close it.
		mConnection = null;
		super.dispose();
	}

	/**
	 * Method addPages. Add wizard pages
	 */
	public void addPages() {
		int width = 580;
		int height = 700;
		// The shell is sized to 580 by 700; the height falls back to the display client-area
		// height when 700 exceeds it.
		this.getShell()
				.setSize(
						width > Display.getDefault().getClientArea().height ? Display
								.getDefault().getClientArea().width : width,
						height > Display.getDefault().getClientArea().height ? Display
								.getDefault().getClientArea().height
								: height);

		this.getShell().setMinimumSize(width+10, 300);

		// Tenant selection is added first, so for tenant backups it becomes the opening page.
		if (this.isBackupTenantDB()) {
			//selection of tenant DB is only needed for tenant Db backup
			this.mBackupTenantDBSelectionPage = new TenantDBSelectionWizardPage(this.tenantDBNames);
			addPage(mBackupTenantDBSelectionPage);
		}

		mBackupDefinitionPage = new BackupDefinitionWizardPage(this.bnrEnvironment, 512);
		addPage(mBackupDefinitionPage);
		mBackupDefinitionPage.init(mBackupDefinition, this.backupEntity);



		// Listeners are registered after the definition page exists, because that page is itself
		// one of the listeners. The wizard registers to record the selected tenant.
		if (this.isBackupTenantDB()) {
			this.mBackupTenantDBSelectionPage.addListener(this);
			//register for tenant selection changes
			this.mBackupTenantDBSelectionPage.addListener(this.mBackupDefinitionPage);
		}


		mBackupStartPage = new BackupStartWizardPage(this.backupEntity, this.bnrEnvironment, 512);
		addPage(mBackupStartPage);
		mBackupStartPage.init(mBackupDefinition);

		mBackupProgressPage = new BackupProgressWizardPage(512,
				mConnection);
		addPage(mBackupProgressPage);
		mBackupProgressPage.init(mBackupDefinition);

		mBackupSummaryPage = new BackupSummaryWizardPage(this.backupEntity, 512);
		addPage(mBackupSummaryPage);
		mBackupSummaryPage.init(mBackupDefinition);
	}

	/**
	 * helper method to check if tenant db is selected
	 * @return true if a tenant DB is backed up
	 */
	private boolean isBackupTenantDB() {
		return BackupDatabaseEntity.TENANT_DB.equals(this.getBackupEntity());
	}

	/**
	 * Method canFinish.
	 */
	public boolean canFinish() {

		// The Finish button is enabled only on the start page. On the progress and summary pages
		// all navigation buttons are hidden and Cancel is relabelled Close, so the dialog can only
		// be closed.
		BaseWizardDialog dialog = (BaseWizardDialog) getContainer();
		IWizardPage currentPage = getContainer().getCurrentPage();

		if (currentPage instanceof BackupStartWizardPage) {
			// on the Start Page the button next should be disabled
			dialog.getButtonNext().setEnabled(false);
			return true;
		}
		// all the nested sub pages of completion phase
		if ((currentPage instanceof BackupProgressWizardPage)
				|| (currentPage instanceof BackupSummaryWizardPage)) {
			if (dialog.getButtonBack() != null)
				dialog.getButtonBack().setVisible(false);
			if (dialog.getButtonNext() != null)
				dialog.getButtonNext().setVisible(false);
			if (dialog.getButtonFinish() != null)
				dialog.getButtonFinish().setVisible(false);

			if (dialog.getButtonCancel() != null)
				dialog.getButtonCancel().setText(IDialogConstants.CLOSE_LABEL);

			return false;
		}
		return false;
	}

	/**
	 * Method performFinish.
	 *
	 * @return boolean
	 */
	public boolean performFinish() {
		boolean rc = false;

		// The backup runs in a job off the UI thread. Every widget access inside it goes through
		// syncExec or asyncExec onto the display thread.
		this.backupUIJobj = new StatusCallableJob("Execute Backup") {
			@Override
			protected IStatus run(IProgressMonitor progressMonitor) {
				DisplayShellHelper.syncExec(new Runnable() {

					@Override
					public void run() {
						((BaseWizardDialog) getDialog()).getButtonCancel()
						.setEnabled(false);
						((BaseWizardDialog) getDialog()).updateButtons();

						getContainer().showPage(BackupWizard.this.mBackupProgressPage);
					}
				});
				if (BackupWizard.this.isBackupTenantDB()) {
					// The tenant name is read from the selection page on the UI thread and carried
					// back to this job thread through the AtomicReference.
					final AtomicReference<String> tenantDBName = new AtomicReference<String>();
					DisplayShellHelper.syncExec(new Runnable() {

						@Override
						public void run() {
							tenantDBName.set(BackupWizard.this.mBackupTenantDBSelectionPage.getSelectedTenantDBName());
						}
					});
					String tenantDBNameString = tenantDBName.get();
					// Tenant backups flag the handler's monitor and give it the tenant name before
					// startBackup is called, so the monitor applies to that tenant.
					BackupMonitor m = mBackupRecoveryHandler.getMonitor();
					m.setForTenantDB(true);
					m.setTenantDBName(tenantDBNameString);

				}

				mRunningBackup = mBackupRecoveryHandler.startBackup(
						BackupWizard.this.mConnection,
						mBackupDefinition);

				mRunningBackup.setBackupRecoveryHandler(mBackupRecoveryHandler);
				// From here on needsPreviousAndNextButtons returns false.
				mInExecution = true;
				Display.getDefault().syncExec(new Runnable() {
					@Override
					public void run() {
						// If the start result is present and not OK, the error is shown and the
						// summary page is displayed. The code below still runs afterwards and
						// shows the summary page again if the backup reports finished, otherwise
						// the progress page.
						if (mRunningBackup.getResult() != null
								&& !mRunningBackup.getResult().isOK()) {
							// the backup could not be started
							getDialog().setErrorMessage(
									mRunningBackup.getResult().getMessage());
							mBackupSummaryPage.setRunningBackup(mRunningBackup);
							getContainer().showPage(mBackupSummaryPage);
							((BaseWizardDialog) getDialog()).getButtonCancel()
									.setEnabled(true);
							((BaseWizardDialog) getDialog()).updateButtons();
						}

						mBackupProgressPage
								.setBackupDefinition(mBackupDefinition);
						mBackupProgressPage.setRunningBackup(mRunningBackup);
						mBackupProgressPage.refresh();
						((BaseWizardDialog) getDialog()).getButtonCancel()
								.setEnabled(false);
						((BaseWizardDialog) getDialog()).updateButtons();
						if (mRunningBackup.isFinished()) {
							getContainer().showPage(mBackupSummaryPage);
						} else {
							getContainer().showPage(mBackupProgressPage);
						}
					}
				});

				// start watchdog

				Connection watchDogConnection;
				// The watchdog gets its own connection from the connection handler. If it cannot
				// be opened, the job ends with an ERROR status and no watchdog is scheduled.
				try {
					watchDogConnection = BackupConnectionHandler.getInstance()
							.getConnection(mSAPSystem, true, true);
				} catch (SQLException e) {
					String message = Messages.ERR_OPEN_CONNECTION_xmsg;
					return BackupPlugin.getStatusUtil()
							.getStatus(IStatus.ERROR, message, e);
				}
				ProgressWatchDogJob watchDog = new ProgressWatchDogJob(
						BackupWizard.this.mRunningBackup, mBackupProgressPage,
						mSAPSystem, null, watchDogConnection);
				// Registering the wizard as job listener makes done run when the watchdog ends;
				// that is where the final state and summary page are set.
				watchDog.addJobChangeListener(BackupWizard.this);
				// suppress immediate error prompt of the watchdog job
				watchDog.setProperty(
						IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY,
						Boolean.TRUE);
				watchDog.schedule();
				return Status.OK_STATUS;
			}
		};

		this.backupUIJobj.schedule();
		// Always returns false, so the wizard dialog stays open while the job and watchdog report
		// progress on the pages.
		return rc;
	}

	/**
	 * Method performCancel.
	 *
	 * @return boolean
	 */
	public boolean performCancel() {
		// Clears the handler's running task so it no longer refers to this wizard's backup;
		// returning true lets the dialog close.
		mBackupDefinition.getBackupRecoveryHandler().setRunningTask(null);
		return true;
	}

	/**
	 * Return the next page and pass the backup definition to it. On the
	 * summary page the cancel button is enabled again.
	 *
	 * @param page
	 *            the current page
	 * @return IWizardPage the next wizard page
	 */
	@Override
	public IWizardPage getNextPage(IWizardPage page) {
		// Each page hands the same definition instance to the page that follows it, so edits on
		// earlier pages are visible on later ones.
		if (page instanceof BackupDefinitionWizardPage) {
			mBackupStartPage.setBackupDefinition(mBackupDefinition);
		} else if (page instanceof BackupStartWizardPage) {
			mBackupProgressPage.setBackupDefinition(mBackupDefinition);
		} else if (page instanceof BackupSummaryWizardPage) {
			((BaseWizardDialog) getDialog()).getButtonCancel().setEnabled(true);
			mBackupSummaryPage.setBackupDefinition(mBackupDefinition);
		}

        return super.getNextPage(page);
	}

	/**
	 * Method needsPreviousAndNextButtons.
	 *
	 * @return boolean
	 */
	public boolean needsPreviousAndNextButtons() {
		return !mInExecution;
	}

	/**
	 * Method needsProgressMonitor.
	 *
	 * @return boolean
	 */
	public boolean needsProgressMonitor() {
		return false;
	}

	/**
	 * Method aboutToRun.
	 *
	 * @param event
	 *            IJobChangeEvent
	 */
	public void aboutToRun(IJobChangeEvent event) {
	}

	/**
	 * Method awake.
	 *
	 * @param event
	 *            IJobChangeEvent
	 */
	public void awake(IJobChangeEvent event) {
	}

	/**
	 * Method done.
	 *
	 * @param event
	 *            IJobChangeEvent
	 */
	public void done(final IJobChangeEvent event) {
		// Returns early if the shell or display is gone, because the UI updates below would have
		// nowhere to run.
		final IJobChangeEvent e = event;
		if (getShell() == null
				|| DisplayShellHelper.getDisplay() == null) {
			return;
		}
		DisplayShellHelper.asyncExec(new Runnable() {
			@Override
			public void run() {
				// Cancel Callable-Job
				BackupWizard.this.backupUIJobj.cancel();
				// Failing results come first: the message is taken from the first child of a
				// MultiStatus, otherwise from the status itself. An OK result keeps FINISHED only
				// if the backup already reports FINISHED; any other state becomes FAILED.
				IStatus result = e.getResult();
				StatusManager.getManager().handle(result, StatusManager.NONE);
				if (result.isOK() == false) {
					// in general display the first entry of the resulting
					// MultiStatus
					String message = result.getMessage();
					if (result instanceof MultiStatus) {
						message = ((MultiStatus) result).getChildren()[0]
								.getMessage();
					}
					mRunningBackup.setMessage(message);
					mRunningBackup.setState(RunningTaskState.FAILED);
				} else if (mRunningBackup.getState() != null
						&& mRunningBackup.getState().equals(
								RunningTaskState.FINISHED)) {
					mRunningBackup.setState(RunningTaskState.FINISHED);
				} else {
					mRunningBackup.setState(RunningTaskState.FAILED);
				}
				// Both pages get the definition and running backup before the summary page is
				// shown, so it displays the final state.
				mBackupProgressPage.setBackupDefinition(mBackupDefinition);
				mBackupProgressPage.setRunningBackup(mRunningBackup);
				mBackupSummaryPage.setBackupDefinition(mBackupDefinition);
				mBackupSummaryPage.setRunningBackup(mRunningBackup);

				getContainer().showPage(mBackupSummaryPage);
			}
		});
	}

	/**
	 * Method running.
	 *
	 * @param event
	 *            IJobChangeEvent
	 */
	public void running(IJobChangeEvent event) {
	}

	/**
	 * Method scheduled.
	 *
	 * @param event
	 *            IJobChangeEvent
	 */
	public void scheduled(IJobChangeEvent event) {
	}

	/**
	 * Method sleeping.
	 *
	 * @param event
	 *            IJobChangeEvent
	 */
	public void sleeping(IJobChangeEvent event) {
	}

	@Override
	public void linkEntered(HyperlinkEvent e) {
		// dummy implementation for linkEntered

	}

	@Override
	public void linkExited(HyperlinkEvent e) {
		// dummy implementation for linkExited
	}

	@Override
	public void linkActivated(HyperlinkEvent e) {
		if (e.data.equals(OPEN_LOG_FILE)) {
			String fileName = "backup.log";

			String databaseName;
			// Log lookup uses the multi-database layout for system and tenant backups. The
			// database name is the selected tenant, the system DB key, or empty otherwise, and the
			// flag is passed as "true" or "false".
			boolean useMultiDBSchema = this.isBackupSystemDB() || this.isBackupTenantDB();
			if (useMultiDBSchema) {
				if (this.isBackupTenantDB()) {
					databaseName = this.selectedTenant;
				} else {
					databaseName = SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.key();
				}
			} else {
				databaseName = "";
			}
			String useMultiDBSchemaString = String.valueOf(useMultiDBSchema);
			OpenLogFileCommand command = new OpenLogFileCommand();
			IStatus status = command.executeOpenCommand(fileName,databaseName,useMultiDBSchemaString,  new StructuredSelection(
					this.mSAPSystem));
			// The open-command status is logged unless the status utility reports it via
			// isWarningWorstStatus.
			if (!BackupPlugin.getStatusUtil().isWarningWorstStatus(status)) {
				BackupPlugin.getLogger().log(status);
			}

		}

	}

	private boolean isBackupSystemDB() {
		return BackupDatabaseEntity.SYSTEM_DB.equals(this.backupEntity);
	}

	/**
	 * Formats the zone's offset at the given instant as GMT[+|-]HH:MM, leaving out the sign and
	 * time when the hour part is 0. Example: offset 19,800,000 ms gives hours 5 and minutes 330 %
	 * 60 = 30, so GMT+05:30; -18,000,000 gives GMT-05:00; 0 gives GMT.
	 */
	public static String formatGMT(Date timestamp, TimeZone timeZone) {
		StringBuilder sb = new StringBuilder();
		sb.append("GMT");

		int offset = timeZone.getOffset(timestamp.getTime());
		int gmtOffsetHours = offset / 1000 / 60 / 60;
		int gmtOffsetMin = Math.abs(offset / 1000 / 60) % 60;

		if (gmtOffsetHours > 0)
			sb.append("+");
		else if (gmtOffsetHours < 0)
			sb.append("-");

		if (gmtOffsetHours != 0)
			sb.append(String.format("%02d:%02d", Math.abs(gmtOffsetHours),
					gmtOffsetMin));

		return sb.toString();
	}

	/**
	 * Same formatting as the TimeZone variant, but it takes the offset directly in milliseconds
	 * and does not use the timestamp.
	 */
	public static String formatGMT(Date timestamp, int timeZoneOffset) {
		StringBuilder sb = new StringBuilder();
		sb.append("GMT");

		int offset = timeZoneOffset;
		int gmtOffsetHours = offset / 1000 / 60 / 60;
		int gmtOffsetMin = Math.abs(offset / 1000 / 60) % 60;

		if (gmtOffsetHours > 0)
			sb.append("+");
		else if (gmtOffsetHours < 0)
			sb.append("-");

		if (gmtOffsetHours != 0)
			sb.append(String.format("%02d:%02d", Math.abs(gmtOffsetHours),
					gmtOffsetMin));

		return sb.toString();
	}

	public boolean isBackintSupported() {
		return backintSupported;
	}

	/**
	 * @return the SAP system of the backup
	 */
	protected ISAPSystem getSystem() {
		return mSAPSystem;
	}

	/**
	 * @param tenantDBNames
	 *            the tenantDBNames to set
	 */
	public void setTenantDBNames(List<String> tenantDBNames) {
		// The existing list is cleared and refilled, so the instance already given to the
		// selection page sees the new names.
		this.tenantDBNames.clear();
		this.tenantDBNames.addAll(tenantDBNames);
	}

	@Override
	public void tenantDBChanged(TenantDBSelectionWizardPage page) {
		this.selectedTenant = page.getSelectedTenantDBName();
	}
}
