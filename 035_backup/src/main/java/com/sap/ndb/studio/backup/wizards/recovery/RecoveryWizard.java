/*
 * Drives a database recovery from setup to result as a wizard. The constructor stores the backup
 * environment and capability versions, and `init` or `initTenantDB` must run next: they bind the
 * engine and its handler, derive the feature flags and build a fresh recovery definition.
 * `addPages` reads that definition and those flags to choose which pages exist and in what order.
 * `performFinish` prepares the recovery, then runs it in a background job that may stop a tenant
 * first. The job schedules a watchdog whose end reaches `done`, which moves to the summary page.
 * Hyperlinks on the result pages open trace and log files, or send the user back to set up a new
 * attempt.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupMonitor;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.DefaultPrefixes;
import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.admin.model.backup.NoBackupCatalogRecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Instances;
import com.sap.ndb.studio.backup.BackupConnectionHandler;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.DatabaseTypeSupportChecker;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.commands.recovery.ShutdownConfirmationDialog;
import com.sap.ndb.studio.backup.editors.pages.overview.OpenLogFileCommand;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.env.LogMode;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.versioncheck.SAPControlVersion;
import com.sap.ndb.studio.backup.wizards.AutoCompleteFileHandler;
import com.sap.ndb.studio.backup.wizards.backup.ProgressWatchDogJob;
import com.sap.ndb.studio.backup.wizards.backup.TenantDBSelectionWizardPage;
import com.sap.ndb.studio.backup.wizards.backup.content.CatalogItem;
import com.sap.ndb.studio.backup.wizards.recovery.logbackup.RecoveryChooseCatalogWizardPage;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelOperationQueueJob;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.dialogs.SAPSystemLoginDialog;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.ui.dialogs.ProductionSystemWarningDialogYesNo;
import com.sap.ndb.studio.ui.wizards.BaseWizard;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * The Class RecoveryWizard sets up the wizard pages for the recovery procedure.
 * 
 */
@SuppressWarnings("restriction")
public class RecoveryWizard extends BaseWizard implements IJobChangeListener,
		IHyperlinkListener {

	/** The Constant RETRY_SAME_RECOVERY. */
	public final static String RETRY_SAME_RECOVERY = "retry"; //$NON-NLS-1$

	/** The Constant NEW_RECOVERY. */
	public final static String NEW_RECOVERY = "new"; //$NON-NLS-1$

	/** The Constant OPEN_BACKUP_LOG_FILE. */
	public final static String OPEN_BACKUP_LOG_FILE = "open_backup.log"; //$NON-NLS-1$

	/** The Constant OPEN_RECOVER_START_LOG_FILE. */
	public final static String OPEN_RECOVER_START_LOG_FILE = "open_recoverStart.trc"; //$NON-NLS-1$

	/** The Constant RETRY_SELECT_GUID. */
	public final static String RETRY_SELECT_GUID = "selectGuid"; //$NON-NLS-1$

	/** The Constant NAME_SERVER_STOPPED. */
	public final static String NAMESERVER_STOPPED_ERRROR = Messages.RecoveryWizard_NAME_SERVER_STOPPED_XMSG;

	/** The system. */
	private ISAPSystem system;

	/**
	 * Engine of the system being recovered; its system name feeds the window titles and SID, and
	 * its services and traces are read when a log link is clicked.
	 */
	private Engine mEngine;

	/** The backup recovery handler. */
	private BackupRecoveryHandler mBackupRecoveryHandler;

	/** The recovery definition. */
	private RecoveryDefinition mRecoveryDefinition;

	/** The running recovery. */
	private RunningRecovery mRunningRecovery;

	/** The recovery definition page. */
	private RecoveryDefinitionWizardPage mRecoveryDefinitionWizardPage;

	/**
	 * Page for recovering without a strategy choice; it is created in every log mode, while the
	 * definition page exists only outside LEGACY and UNKNOWN.
	 */
	private RecoveryWithOutStrategyWizardPage mRecoveryWithOutStrategyPage;

	/** The recovery start page. */
	private RecoveryStartWizardPage mRecoveryStartPage;

	/** The recovery progress page. */
	private RecoveryProgressWizardPage mRecoveryProgressPage;

	/** The recovery summary page. */
	private RecoverySummaryWizardPage mRecoverySummaryPage;

	/** The page retry. */
	private RecoverySequencePage mRecoverySequencePage;

	/** The m tenantdb selection page. */
	private TenantDBSelectionWizardPage mTenantDBSelectionPage;

	/** The in execution. */
	private boolean mInExecution;

	/** The running recovery watch dog. */
	private ProgressWatchDogJob mRecoveryWatchDog;

	/**
	 * Page for the remaining options; it receives the wizard itself so it can query the capability
	 * flags below.
	 */
	private RecoveryOtherSettingsWizardPage mRecoveryOtherSettingsPage;

	/**
	 * Backup catalog selection page; it is created only when backint is supported.
	 */
	private RecoveryCatalogPage mRecoveryCatalogPage;

	/**
	 * Catalog choice page; systemCopyCatalogSupported decides whether it comes before or after the
	 * no-strategy page.
	 */
	private RecoveryChooseCatalogWizardPage mRecoveryChooseCatalogWizardPage;

	/**
	 * Set from the SAPControl version list in init, or copied from the supportBackint argument in
	 * initTenantDB. It drives the new-syntax flag of the definition and whether the catalog pages
	 * are added.
	 */
	private boolean atLeastBackintSupported;

	/**
	 * Only init sets this, from the version list; on the tenant path it keeps its default of
	 * false.
	 */
	private boolean atLeastBackupListCompleteSupported;

	/**
	 * Forced to true on the tenant path; otherwise taken from the version list.
	 */
	private boolean n2mSupported;

	/**
	 * Only read and written through isUseBackint and setUseBackint.
	 */
	private boolean useBackint = false;

	/**
	 * Backup chosen on a page, held here for other pages; it stays null until setSelectedBackup is
	 * called.
	 */
	private CatalogItem selectedBackup = null;

	/**
	 * Source of the usage type for the production warning, the credentials for a new login and the
	 * host name for debug output.
	 */
	private SAPSystemObject systemObject;

	/**
	 * Capability versions; with the one-argument constructor this list is empty, so every contains
	 * check on it is false.
	 */
	private List<SAPControlVersion> versions = new ArrayList<SAPControlVersion>();

	/**
	 * Guaranteed non-null by the constructor; it gives the log mode, the default paths and several
	 * support checks.
	 */
	private BnREnvironment bnrEnvironment;

	/**
	 * Remembers the production warning checkbox between finish attempts; once it is false,
	 * performFinish skips the warning.
	 */
	private boolean showProdMess = true;

	/* feature for system copy */
	private boolean systemCopySupported = false;

	/**
	 * When set, the catalog choice page is added before the no-strategy page and is initialised at
	 * once.
	 */
	private boolean systemCopyCatalogSupported;

	/**
	 * Supplied by initTenantDB; init does not set it. getConnection reopens it only when it is
	 * non-null and no longer valid.
	 */
	private Connection connection = null;

	/**
	 * Which entity is recovered (system DB, tenant DB or other); it selects the titles, the tenant
	 * handling and the snapshot check.
	 */
	BackupDatabaseEntity recoveryEntity;

	/**
	 * One list instance for the whole wizard; setTenantDBNames refills it in place, so the tenant
	 * selection page built from it sees later updates.
	 */
	private List<String> tenantDBNames;

	/**
	 * Page for dedicated log backups; it is added only when backint and a catalog path are both
	 * supported.
	 */
	private RecoveryDedicatedLogBackupWizardPage mRecoveryLogBackupPage;

	/**
	 * Gets the selected backup.
	 * 
	 * @return the selected backup
	 */
	public CatalogItem getSelectedBackup() {
		return selectedBackup;
	}

	/**
	 * Instantiates a new recovery wizard.
	 * 
	 * @param bnrEnvironment
	 *            the backup and recovery environment
	 */
	public RecoveryWizard(BnREnvironment bnrEnvironment) {
		// Delegates with an empty version list, so backint, N2M, system copy and snapshot checks
		// based on versions all report false unless initTenantDB sets the flags.
		this(bnrEnvironment, new ArrayList<SAPControlVersion>());
	}

	/**
	 * Instantiates a new recovery wizard.
	 * 
	 * @param bnrEnvironment
	 *            the backup and recovery environment
	 * @param sapControlVersions
	 *            the sap control versions
	 */
	public RecoveryWizard(BnREnvironment bnrEnvironment,
			final List<SAPControlVersion> sapControlVersions) {

		// A null environment is rejected at once, because initializeModel and addPages dereference
		// it without checks.
		if (bnrEnvironment == null) {
			throw new IllegalArgumentException();
		}
		this.bnrEnvironment = bnrEnvironment;
		// The caller's list is kept as given, not copied.
		this.versions = sapControlVersions;
		this.tenantDBNames = new ArrayList<String>();

		// Uses an empty system name because the engine is not known yet; init or initTenantDB
		// replaces the title.
		setWindowTitle(new RecoveryWizardTitle().buildForSystem(""));//$NON-NLS-1$ 
		setNeedsProgressMonitor(false);

	}

	/**
	 * Sets the selected backup.
	 * 
	 * @param selectedBackup
	 *            the new selected backup
	 */
	public void setSelectedBackup(CatalogItem selectedBackup) {
		this.selectedBackup = selectedBackup;
	}

	/**
	 * Inits the tenant db for a given selection.
	 * 
	 * @param workbench
	 *            the workbench
	 * @param recoveryEntity
	 *            the database entity to recover
	 * @param selection
	 *            the selection
	 * @param systemObject
	 *            the system object
	 * @param system
	 *            the system
	 * @param engine
	 *            the engine
	 * @param connection
	 *            the connection
	 * @param supportBackint
	 *            whether backint is supported
	 */
	public void initTenantDB(IWorkbench workbench,
			BackupDatabaseEntity recoveryEntity,
			IStructuredSelection selection, SAPSystemObject systemObject,
			ISAPSystem system, Engine engine, Connection connection,
			boolean supportBackint) {

		// Workbench and selection are stored by the base wizard before any tenant-specific state
		// is set.
		super.init(workbench, selection);
		this.recoveryEntity = recoveryEntity;
		this.systemObject = systemObject;
		this.system = system;
		this.mEngine = engine;
		// The handler comes from the engine, and initializeModel attaches it to the new recovery
		// definition.
		mBackupRecoveryHandler = engine.getBackupRecoveryHandler();
		this.connection = connection;

		// A single flag drives backint, system copy and system copy catalog support on the tenant
		// path; N2M is always on and the backup-list-complete flag stays false.
		this.atLeastBackintSupported = supportBackint;
		this.n2mSupported = true;
		this.systemCopySupported = supportBackint;
		this.systemCopyCatalogSupported = supportBackint;

		// Must run after the flags are set, since initializeModel copies atLeastBackintSupported
		// and atLeastBackupListCompleteSupported into the definition.
		initializeModel();

		// The tenant title uses the engine's system name instead of the empty placeholder.
		setWindowTitle(new RecoveryWizardTitle().buildForTenantDB(mEngine
				.getSystemName()));
	}

	/**
	 * Inits the wizard for a given selection.
	 * 
	 * @param workbench
	 *            the workbench
	 * @param selection
	 *            the selection
	 * @param systemObject
	 *            the system object
	 * @param system
	 *            the system
	 * @param recoveryEntity
	 *            the database entity to recover
	 * @param engine
	 *            the engine
	 * @param subProgressMonitor
	 *            the progress monitor
	 */
	public void init(final IWorkbench workbench,
			final IStructuredSelection selection, SAPSystemObject systemObject,
			final ISAPSystem system, BackupDatabaseEntity recoveryEntity,
			final Engine engine, SubProgressMonitor subProgressMonitor) {

		// The base wizard stores workbench and selection first; the try block below only ensures
		// the progress monitor is closed.
		super.init(workbench, selection);

		BackupPlugin
				.debug("initializing recovery wizard for " + systemObject.getHostName(), BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD); //$NON-NLS-1$

		try {

			// The monitor gets three units of work: the bindings, the model population, and the
			// flag and model setup.
			subProgressMonitor
					.subTask(Messages.RecoveryWizard_SETTING_DEFAULT_PARAMETER_FOR_RECOVERY_XMSG);

			this.system = system;

			this.systemObject = systemObject;

			this.recoveryEntity = recoveryEntity;

			this.mEngine = engine;

			mBackupRecoveryHandler = engine.getBackupRecoveryHandler();

			subProgressMonitor.worked(1);

			// The handler's own engine, which may differ from the engine passed in, is the one
			// whose services, instances and environment are loaded.
			Engine engineWithMasterDaemon = mBackupRecoveryHandler.getEngine();

			Services services = engineWithMasterDaemon.getServices();
			// Each model part is populated only when not yet loaded, so reopening the wizard
			// avoids another fetch; null is passed as the progress monitor.
			if (!services.isPopulated()) {
				services.populate(null);
			}

			Instances instances = engineWithMasterDaemon.getInstances();
			if (!instances.isPopulated()) {
				instances.populate(null);
			}

			if (!engineWithMasterDaemon.getEnv().isPopulated()) {
				engineWithMasterDaemon.getEnv().populate(null);
			}

			subProgressMonitor.worked(1);

			subProgressMonitor
					.subTask(Messages.RecoveryWizard_CHECKING_BACKUP_CONFIG_XMSG);

			// Each capability flag is true only if the matching version appears in the list; an
			// empty list turns them all off.
			atLeastBackintSupported = versions
					.contains(SAPControlVersion.BACKINT);
			atLeastBackupListCompleteSupported = versions
					.contains(SAPControlVersion.BACKUPLISTCOMPLETE);
			n2mSupported = versions.contains(SAPControlVersion.N2M);

			systemCopySupported = versions.contains(//
					SAPControlVersion.SYSCOPYBACKINT);

			systemCopyCatalogSupported = versions.contains(//
					SAPControlVersion.SYSCOPYBACKINTCATALOG);

			// Builds the definition after the flags, since it reads two of them.
			initializeModel();

			String title = null;

			// The system DB gets its own title; every other entity, tenant included, gets the
			// plain system title.
			if (BackupDatabaseEntity.SYSTEM_DB.equals(recoveryEntity)) {
				title = new RecoveryWizardTitle().buildForSystemDB(mEngine
						.getSystemName());
			} else {
				title = new RecoveryWizardTitle().buildForSystem(mEngine
						.getSystemName());
			}
			setWindowTitle(title);

			subProgressMonitor.worked(1);

		} finally {
			// Runs even when populate throws, so the caller's sub-monitor is always completed.
			subProgressMonitor.done();
		}
	}

	/**
	 * Inits the recovery definition.
	 */
	private void initializeModel() {

		// Log mode decides between a catalog-less recovery, with only a data backup location, and
		// a catalog-based one that also gets a log backup location.
		LogMode logMode = bnrEnvironment.getLogMode();

		// Each call replaces the definition, so pages bound in addPages must be bound after this
		// has run.
		mRecoveryDefinition = BackupFactory.eINSTANCE
				.createRecoveryDefinition();
		mRecoveryDefinition.setBackupRecoveryHandler(mBackupRecoveryHandler);

		// Backint is the device type only when the environment reports catalog backups through
		// backint; otherwise the factory default stays.
		if (bnrEnvironment.isCatalogBackupUsingBackint()) {
			mRecoveryDefinition.setDeviceType(DeviceType.BACKINT);
		}

		// For LEGACY or UNKNOWN log mode no catalog can be used. The data location is set through
		// the catalog-less definition type and no log backup location is added.
		if (logMode.equals(LogMode.LEGACY) || logMode.equals(LogMode.UNKNOWN)) {
			mRecoveryDefinition
					.setRecoveryType(RecoveryType.NO_BACKUP_CATALOG_RECOVERY);

			// Default data file: the environment's data backup path plus the complete-data prefix.
			File dataBackupFile = BackupFactory.eINSTANCE.createFile();
			dataBackupFile.setLocation(bnrEnvironment
					.getDataBackupPathSystemDBNameAware());

			dataBackupFile.setNamePrefix(DefaultPrefixes.COMPLETE_DATA
					.getLiteral());

			FileDestination dataBackupLocation = BackupFactory.eINSTANCE
					.createFileDestination();
			// File and destination are linked both ways: the file points to the destination and
			// the destination lists the file.
			dataBackupFile.setDestination(dataBackupLocation);
			dataBackupLocation.setBackupRecoveryHandler(mBackupRecoveryHandler);
			dataBackupLocation.getFiles().add(dataBackupFile);

			((NoBackupCatalogRecoveryDefinition) mRecoveryDefinition)
					.setDataBackupLocation(dataBackupLocation);

		} else {
			// The type is left UNKNOWN here and chosen later on the definition page.
			mRecoveryDefinition.setRecoveryType(RecoveryType.UNKNOWN);

			File dataBackupFile = BackupFactory.eINSTANCE.createFile();
			dataBackupFile.setLocation(bnrEnvironment
					.getDataBackupPathSystemDBNameAware());
			// An empty catalog path is set only when the environment supports a catalog path at
			// all.
			if (bnrEnvironment.isCatalogPathSupported()) {
				mRecoveryDefinition.setCatalogBackupPath(""); //$NON-NLS-1$
			}
			dataBackupFile.setNamePrefix(DefaultPrefixes.COMPLETE_DATA
					.getLiteral());

			FileDestination dataBackupLocation = BackupFactory.eINSTANCE
					.createFileDestination();
			dataBackupFile.setDestination(dataBackupLocation);
			dataBackupLocation.setBackupRecoveryHandler(mBackupRecoveryHandler);
			dataBackupLocation.getFiles().add(dataBackupFile);

			mRecoveryDefinition.setDataBackupLocation(dataBackupLocation);

			// A single log backup location starts at the environment's log backup path.
			Location logBackupLocation = BackupFactory.eINSTANCE
					.createLocation();
			logBackupLocation.setPath(bnrEnvironment
					.getLogBackupPathSystemDBAware());
			mRecoveryDefinition.getLogBackupLocations().add(logBackupLocation);
		}

		// Newer recovery syntax is used only when backint is supported.
		mRecoveryDefinition.setUseNewSyntax(atLeastBackintSupported);

		mRecoveryDefinition
				.setUseBackupListCompleteVersion(atLeastBackupListCompleteSupported);

		// No backup id is selected yet; a later page choice fills it.
		mRecoveryDefinition.setBackup_id(null);

		// Not yet executing, so needsPreviousAndNextButtons returns true.
		mInExecution = false;
	}

	/**
	 * Adds the pages of the recovery wizard.
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		// Preferred size of 670 by 700 is clamped to the display's client area; on a 1280 by 600
		// area the shell becomes 670 by 600.
		final int width = 670;
		final int height = 700;
		this.getShell()
				.setSize(
						width > Display.getDefault().getClientArea().width
								? Display.getDefault().getClientArea().width
								: width,
						height > Display.getDefault().getClientArea().height
								? Display.getDefault().getClientArea().height
								: height);
		// Minimum width is 680, 10 more than the preferred width; minimum height is 300.
		this.getShell().setMinimumSize(width + 10, 300);

		final LogMode logMode = bnrEnvironment.getLogMode();

		// For a tenant recovery the tenant selection page comes first, showing the shared
		// tenantDBNames list.
		if (this.isRecoverTenantDB()) {
			mTenantDBSelectionPage = new TenantDBSelectionWizardPage(
					tenantDBNames);
			this.addPage(mTenantDBSelectionPage);
		}

		// The definition page exists only for log modes other than LEGACY and UNKNOWN; in those
		// two modes the field stays null.
		if (!logMode.equals(LogMode.LEGACY) && !logMode.equals(LogMode.UNKNOWN)) {
			DatabaseTypeSupportChecker supports = new DatabaseTypeSupportChecker(
					this.system);
			mRecoveryDefinitionWizardPage = new RecoveryDefinitionWizardPage(
					SWT.V_SCROLL, recoveryEntity, supports);
			this.addPage(mRecoveryDefinitionWizardPage);

			// Each page is bound to the shared recovery definition right after it is added, so all
			// pages edit the same model.
			mRecoveryDefinitionWizardPage.init(mRecoveryDefinition);
		}
		// Created before the order is decided, so the tenant page can register them as listeners
		// first.
		mRecoveryWithOutStrategyPage = new RecoveryWithOutStrategyWizardPage(
				bnrEnvironment, SWT.V_SCROLL, false, mRecoveryDefinition);
		mRecoveryChooseCatalogWizardPage = new RecoveryChooseCatalogWizardPage(
				bnrEnvironment, this.recoveryEntity, SWT.V_SCROLL);
		this.mRecoveryChooseCatalogWizardPage.init(mRecoveryDefinition);

		// Tenant selection changes are passed to the pages that depend on the chosen tenant.
		if (this.isRecoverTenantDB()) {
			mTenantDBSelectionPage.addListener(mRecoveryWithOutStrategyPage);
			mTenantDBSelectionPage.addListener(mRecoveryDefinitionWizardPage);
			mTenantDBSelectionPage.addListener(mRecoveryChooseCatalogWizardPage);
		}

		// Page order follows the system copy catalog support; the no-strategy page is initialised
		// right away only in this branch.
		if (systemCopyCatalogSupported) {
			/* the catalog selection comes before the page without strategy */
			this.addPage(mRecoveryChooseCatalogWizardPage);
			mRecoveryWithOutStrategyPage.init(mRecoveryDefinition);
			this.addPage(mRecoveryWithOutStrategyPage);
		} else {
			this.addPage(mRecoveryWithOutStrategyPage);
			this.addPage(mRecoveryChooseCatalogWizardPage);
		}

		// Registered on every page change of the dialog to handle file auto-completion.
		getDialog().addPageChangingListener(new AutoCompleteFileHandler());

		// Catalog selection and dedicated log backup pages exist only with backint support;
		// without it the catalog page field stays null.
		if (atLeastBackintSupported) {
			mRecoveryCatalogPage = new RecoveryCatalogPage(mRecoveryDefinition,
					bnrEnvironment, SWT.H_SCROLL | SWT.V_SCROLL);
			mRecoveryCatalogPage
					.setDescription(Messages.RecoveryWizard_SELECT_BACKUP_XMSG);
			mRecoveryCatalogPage
					.setTitle(Messages.RecoveryWizard_SELECT_BACKUP_XHED);

			addPage(mRecoveryCatalogPage);

			if (bnrEnvironment.isCatalogPathSupported()) {

				mRecoveryLogBackupPage = new RecoveryDedicatedLogBackupWizardPage(
						mRecoveryDefinition, bnrEnvironment, SWT.H_SCROLL
								| SWT.V_SCROLL);

				addPage(mRecoveryLogBackupPage);
				if (isRecoverTenantDB()) {
					mTenantDBSelectionPage
							.addListener(mRecoveryLogBackupPage);
				}
			}
		}
		if (isRecoverTenantDB()) {
			mTenantDBSelectionPage.addListener(mRecoveryCatalogPage);
		}
		// Without catalog-based system copy, the no-strategy page is initialised only when the
		// definition is catalog-less.
		if (!systemCopyCatalogSupported) {
			if (mRecoveryDefinition.getRecoveryType().equals(
					RecoveryType.NO_BACKUP_CATALOG_RECOVERY)) {

				if (!systemCopyCatalogSupported) {
					mRecoveryWithOutStrategyPage.init(mRecoveryDefinition);
				}
			}
		}

		// The last four pages always follow in this order: other settings, start, progress,
		// summary; this order drives Next and Back.
		mRecoveryOtherSettingsPage = new RecoveryOtherSettingsWizardPage(
				bnrEnvironment, SWT.V_SCROLL, this);
		addPage(mRecoveryOtherSettingsPage);
		mRecoveryOtherSettingsPage.init(mRecoveryDefinition);

		mRecoveryStartPage = new RecoveryStartWizardPage(this.recoveryEntity,
				bnrEnvironment, SWT.V_SCROLL);
		addPage(mRecoveryStartPage);
		mRecoveryStartPage.init(mRecoveryDefinition);

		mRecoveryProgressPage = new RecoveryProgressWizardPage(SWT.V_SCROLL);
		mRecoveryProgressPage.setSystemObject(this.systemObject);
		this.addPage(mRecoveryProgressPage);
		mRecoveryProgressPage.init(mRecoveryDefinition);

		mRecoverySummaryPage = new RecoverySummaryWizardPage(this.recoveryEntity,
				SWT.V_SCROLL);
		addPage(mRecoverySummaryPage);
		mRecoverySummaryPage.init(mRecoveryDefinition);
	}

	/**
	 * True only for the tenant DB entity; a null entity gives false.
	 */
	public boolean isRecoverTenantDB() {
		return BackupDatabaseEntity.TENANT_DB.equals(recoveryEntity);
	}

	/**
	 * Sets a recovery definition.
	 * 
	 * @param recoveryDefinition
	 *            recovery definition
	 */
	public void setRecoveryDefinition(RecoveryDefinition recoveryDefinition) {
		// Replaces the wizard's reference only; pages already bound in addPages are not
		// re-initialised here.
		mRecoveryDefinition = recoveryDefinition;
	}

	/**
	 * Returns <code>true</code> if target page may be complete the dialog,
	 * otherwise <code>false</code>.
	 * 
	 * @return <code>true</code> or <code>false</code>
	 */
	@Override
	public boolean canFinish() {
		// Finish is enabled only on the start page, and Next is disabled there. Progress and
		// summary pages hide navigation and turn Cancel into Close.
		BaseWizardDialog dialog = (BaseWizardDialog) getContainer();

		/** Only show finish button at RecoveryStartWizardPage */
		if (getContainer().getCurrentPage() instanceof RecoveryStartWizardPage) {
			dialog.getButtonNext().setEnabled(false);
			return true;
		} else if (getContainer().getCurrentPage() instanceof RecoveryProgressWizardPage
				|| getContainer().getCurrentPage() instanceof RecoverySummaryWizardPage) {
			// Each button is null-checked before its visibility is changed.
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
	 * Gets the backup and recovery environment.
	 * 
	 */
	BnREnvironment getBnREnvironment() {
		return bnrEnvironment;
	}

	/**
	 * Prepares the recovery and schedules a job that executes it. The result
	 * is shown on the progress and summary pages.
	 * 
	 * @return always <code>false</code>, the wizard stays open
	 */
	@Override
	public boolean performFinish() {
		// Never set to true, so the wizard never closes through Finish; results appear on the
		// progress and summary pages instead.
		boolean rc = false;

		/* check if the system is productive */
		String usageTypeString = systemObject.getUsageType();
		// Only systems whose usage type is PRODUCTION get the warning; a null usage type skips it.
		if (usageTypeString != null
				&& SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(
						usageTypeString)) {

			if (showProdMess) {
				ProductionSystemWarningDialogYesNo warningDialog = //
				new ProductionSystemWarningDialogYesNo("Backup Configuration"); //$NON-NLS-1$
				// A declined warning ends the attempt and keeps the user's choice about showing
				// the warning again; an accepted one leaves showProdMess as it was.
				if (warningDialog.open() != Window.OK) {
					this.showProdMess = warningDialog
							.isShowProductionWarningMessage();
					return false;
				}
			}
		}

		try {
			((BaseWizardDialog) getDialog()).getButtonFinish().setEnabled(false);

			// Disabling Finish first prevents a second recovery from starting while this one is
			// set up.
			if (this.isRecoverTenantDB()) {

				// The tenant name is read from the page widget on the display thread; the
				// AtomicReference carries it back to this thread.
				final AtomicReference<String> tname = new AtomicReference<String>();
				DisplayShellHelper.syncExec(new Runnable() {

					@Override
					public void run() {
						tname.set(mTenantDBSelectionPage.getSelectedTenantDBName());
					}
				});
				String tenantDBNameString = tname.get();
				// Marks the handler's monitor for the selected tenant before preparation.
				BackupMonitor m = mBackupRecoveryHandler.getMonitor();
				m.setForTenantDB(true);
				m.setTenantDBName(tenantDBNameString);
			}
			// Preparation can fail right away; then the error message is shown, the summary page
			// opens and the job is not started.
			mRunningRecovery = mBackupRecoveryHandler.prepareRecovery(
					this.getConnection(), mRecoveryDefinition);
			if (mRunningRecovery.getState() == RunningTaskState.FAILED) {
				getDialog().setErrorMessage(
						mRunningRecovery.getResult().getMessage());
				mRecoverySummaryPage.setRunningRecovery(mRunningRecovery);
				getContainer().showPage(mRecoverySummaryPage);
				return false;
			}
			// set before execution
			mRunningRecovery.setBackupRecoveryHandler(mBackupRecoveryHandler);

			// From here needsPreviousAndNextButtons returns false, and the progress page is reset
			// and rebound to the new running recovery.
			mInExecution = true;
			mRecoveryProgressPage.reset();
			mRecoveryProgressPage.setRunningRecovery(mRunningRecovery);
			mRecoveryProgressPage.refresh();
			((BaseWizardDialog) getDialog()).getButtonCancel().setEnabled(
					false);

			// A recovery already finished after preparation goes straight to the summary page.
			if (mRunningRecovery.isFinished()) {
				getContainer().showPage(mRecoverySummaryPage);
			} else {
				getContainer().showPage(mRecoveryProgressPage);
			}

			// The job clears the monitor, starts the watchdog, stops an active tenant if the user
			// agrees, then executes the recovery. Outcomes are kept in internalStatus while the
			// job itself mostly returns OK.
			StatusCallableJob recoveryJob = new StatusCallableJob(
					"Execute Recovery") { //$NON-NLS-1$
						@Override
						protected IStatus run(IProgressMonitor monitor) {

							BackupMonitor m = mBackupRecoveryHandler
									.getMonitor();
							// clears old content from monitor
							m.clear();
							m.getCurrentOffset(getConnection());

							try {
								// Only a tenant recovery gets a separate watchdog connection;
								// otherwise the watchdog receives null.
								Connection watchDogConnection = null;
								if (isRecoverTenantDB()) {
									watchDogConnection = BackupConnectionHandler.getInstance().getConnection(system, true, true);
								}
								// The watchdog follows the running recovery; when it ends, this
								// wizard's done method updates the pages.
								mRecoveryWatchDog = new ProgressWatchDogJob(
										mRunningRecovery,
										mRecoveryProgressPage, system,
										mRecoveryDefinition,
										watchDogConnection);
								mRecoveryWatchDog
										.addJobChangeListener(RecoveryWizard.this);
								mRecoveryWatchDog.schedule();
							} catch (SQLException e) {
								String message = Messages.ERR_OPEN_CONNECTION_xmsg;
								return BackupPlugin.getStatusUtil().getStatus(
										IStatus.ERROR, message, e);
							}

							// An active tenant must be confirmed and stopped before recovery; a
							// stopped tenant needs no confirmation.
							if (isRecoverTenantDB()) {
								final String tenantDBName = getSelectedTenantDBName();
								boolean confirmed;
								try {
									if (isTenantDBActive(tenantDBName)) {
										confirmed = isStopDBConfirmed(
												mEngine.getSystemName(),
												tenantDBName,
												bnrEnvironment.getUsageType());
									} else {
										/* tenant is stopped;nothing to confirm */
										confirmed = true;
									}
									// Declining marks the recovery FAILED and records the message
									// in the definition's errors; the job returns OK while
									// internalStatus holds the error.
									if (!confirmed) {
										String message = Messages.RecoveryWizard_RECOVERY_CANCELLED_USER_xmsg;
										internalStatus = BackupPlugin
												.getStatusUtil().getStatus(
														IStatus.ERROR, message);
										mRunningRecovery
												.setState(RunningTaskState.FAILED);
										mRecoveryDefinition
												.getErrorMessages()
												.add(message);
										return Status.OK_STATUS;
									} else {
										// The state becomes STOP_DATABASE before the stop call, so
										// the watchdog can report it.
										mRunningRecovery
												.setState(RunningTaskState.STOP_DATABASE);
										stopTenantDB(tenantDBName);
									}
								} catch (SQLException e) {
									setErrorStopFailed(e);
									return Status.OK_STATUS;
								} catch (StopOperationException e) {
									setErrorStopFailed(e);
									return Status.OK_STATUS;
								}

							}

							// Execution runs on this job's thread; its status goes to
							// internalStatus for the listeners.
							internalStatus = mRunningRecovery
									.execute(getConnection());

							return Status.OK_STATUS;
						}

						/**
						 * Sets the error stop failed.
						 * 
						 * @param e
						 *            the e
						 */
						private void setErrorStopFailed(Exception e) {
							// Shared handling for both stop failures: error status with the cause,
							// FAILED state and a message in the definition's errors.
							String message = Messages.RecoveryWizard_ERR_STOP_DB_xmsg;
							internalStatus = BackupPlugin.getStatusUtil()
									.getStatus(IStatus.ERROR, message, e);
							mRunningRecovery
									.setState(RunningTaskState.FAILED);
							mRecoveryDefinition.getErrorMessages()
									.add(message);
						}

						/**
						 * Stop tenant db.
						 * 
						 * @param tenantDBName
						 *            the tenant db name
						 * @throws StopOperationException
						 */
						private void stopTenantDB(String tenantDBName)
								throws StopOperationException {
							// Stops the tenant through the wizard's own connection.
							StopTenantDBOperation operation = new StopTenantDBOperation(
									getConnection());
							operation.stop(tenantDBName);
						}

						/**
						 * Checks if is tenant db active.
						 * 
						 * @return true, if is tenant db active
						 * @throws SQLException
						 *             the sQL exception
						 */
						private boolean isTenantDBActive(String tenantDBName)
								throws SQLException {

							// Reads the tenant's active status from M_DATABASES; no matching row
							// counts as not active, so no stop is attempted.
							PreparedStatement stmt = null;
							try {
								stmt = getConnection()
										.prepareStatement(
												"select active_status from \"PUBLIC\".\"M_DATABASES\" where database_name = ?"); //$NON-NLS-1$
								stmt.setString(1, tenantDBName);
								ResultSet rs = stmt.executeQuery();
								if (!rs.next()) {
									return false;
								}
								String activeStatus = rs.getString(1);
								// Only the exact value YES counts as active; any other value or
								// null gives false.
								return "YES".equals(activeStatus); //$NON-NLS-1$
							} finally {
								// Closing the statement also closes its result set, per JDBC; a
								// failure while closing is ignored.
								if (stmt != null) {
									try {
										stmt.close();
									} catch (SQLException ignored) {
									}
								}
							}
						}
					};

			// After the job ends with a non-OK internal status, Cancel is enabled again on the UI
			// thread, except for tenant recoveries.
			recoveryJob.addJobChangeListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					StatusCallableJob j = (StatusCallableJob) event.getJob();
					IStatus internalStatus = j.getInternalStatus();
					if (!internalStatus.isOK()) {
						DisplayShellHelper.asyncExec(new Runnable() {

							@Override
							public void run() {
								// check after recovery is starting
								if (!isRecoverTenantDB())
									((BaseWizardDialog) getDialog())
											.getButtonCancel().setEnabled(true);
							}
						});
					}
				}
			});

			// Execute the job
			recoveryJob.schedule();

		} catch (Exception e) {
			if (e.getMessage() != null && e.getMessage().startsWith("")) { //$NON-NLS-1$
				SAPSystemLoginDialog logonDialog = new SAPSystemLoginDialog(
						getShell(), mEngine.getSystemName(),
						systemObject.getCredentials(), true);
				if (logonDialog.open() != Window.OK) {
					return false;
				}

				systemObject.setCredentials(logonDialog.getCredentials());
				if (logonDialog.isKeep()) {
					systemObject.saveCredentials();
				} else {
					systemObject.removeCredentials();
				}

			}
		}
		return rc;
	}

	public boolean isStopDBConfirmed(String sid, String tenantDBName,
			SAPSystemObject.USAGE_TYPE usageType) {
		// The title names both the tenant and the SID; the dialog's answer decides whether the
		// tenant is stopped.
		String title = MessageFormat.format(
				Messages.RecoveryCommandHandlerHelper_STOP_TENANTDB_xtit,
				tenantDBName, sid);
		String shutdownMessage = Messages.RecoveryCommandHandlerHelper_STOP_TENANTDB_xmsg;
		ShutdownConfirmationDialog dialog = new ShutdownConfirmationDialog(
				title, shutdownMessage, usageType, getShell());
		return dialog.getConfirmation();
	}

	/**
	 * Shows the summary page.
	 */
	private void showSummaryPage() {
		// The recovery is bound before switching, so the summary shows current data; the page is
		// shown only when it is not already current, then refreshed.
		mRecoverySummaryPage.setRunningRecovery(mRunningRecovery);

		if (getContainer().getCurrentPage() != mRecoverySummaryPage) {
			getContainer().showPage(mRecoverySummaryPage);
		}
		updateSummaryPage();
	}

	/**
	 * Updates summary page.
	 */
	private void updateSummaryPage() {
		mRecoverySummaryPage.update();
	}

	/**
	 * Performs cancellation of this wizard.
	 * 
	 * @return <code>true</code> if target page may be complete the dialog,
	 *         otherwise <code>false</code>.
	 * @see IWizard
	 */
	@Override
	public boolean performCancel() {
		// Clears the handler's running task, then queues a refresh of the system state; cancelling
		// always closes the wizard.
		if (mRecoveryDefinition != null) {
			mRecoveryDefinition.getBackupRecoveryHandler().setRunningTask(null);
		}

		UpdateSAPSystemOperation operation = new UpdateSAPSystemOperation(
				this.system);
		operation.setLogErrorsOnly(true);
		DataModelOperationQueueJob job = new DataModelOperationQueueJob(
				Messages.Wizard_REFRESH_SYSTEM_STATE_XMSG,
				new IDataModelOperation[] { operation },
				8);
		job.execute();

		return true;
	}

	/**
	 * Returns <code>true</code> if target wizard needs to have previous and
	 * next buttons, otherwise <code>false</code>.
	 * 
	 * @return <code>true</code> if target wizard needs to have previous and
	 *         next buttons, otherwise <code>false</code>
	 */
	@Override
	public boolean needsPreviousAndNextButtons() {
		// Navigation buttons vanish once performFinish has started the recovery.
		return !mInExecution;
	}

	/**
	 * Returns <code>true</code> if target wizard needs to have a progress
	 * monitor to show the progress of performing finish, otherwise
	 * <code>false</code>.
	 * 
	 * @return <code>true</code> if target wizard needs to have a progress
	 *         monitor to show the progress of performing finish, otherwise
	 *         <code>false</code>
	 */
	@Override
	public boolean needsProgressMonitor() {
		// Always false; progress is shown by the progress page and background jobs, not by the
		// dialog's monitor.
		return false;
	}

	/**
	 * Implements an empty listener for an aboutToRun event.
	 * 
	 * @param event
	 *            job change event
	 */
	public void aboutToRun(IJobChangeEvent event) {
		// Do nothing
	}

	/**
	 * Implements an empty listener for an awake event.
	 * 
	 * @param event
	 *            job change event
	 */
	public void awake(IJobChangeEvent event) {
		// Do nothing
	}

	/**
	 * Handles the end of job's execution, i.e. this method is called when job
	 * is done, cancelled or finished.
	 * 
	 * @param event
	 *            job change event
	 */
	public void done(final IJobChangeEvent event) {

		// Work is posted to the UI thread only while the shell is alive and a display exists;
		// otherwise the event is dropped.
		final IJobChangeEvent e = event;
		if (getShell() != null && !getShell().isDisposed()
				&& DisplayShellHelper.getDisplay() != null) {
			DisplayShellHelper.asyncExec(new Runnable() {

				@Override
				public void run() {
					// A StatusCallableJob's internal status replaces the job result, because those
					// jobs report OK even when the recovery failed.
					IStatus result = e.getResult();
					if (e.getJob() instanceof StatusCallableJob) {
						StatusCallableJob j = (StatusCallableJob) e.getJob();
						result = j.getInternalStatus();
					}

					// Every result is passed to the status manager with no display style flag.
					StatusManager.getManager().handle(result,
							StatusManager.NONE);

					// For a non-OK result the message is stored on the running recovery and the
					// state forced to FAILED; a MultiStatus contributes its first child's message.
					if (!result.isOK()) {
						String message = result.getMessage();
						BackupPlugin
								.debug("recovery job finished: " + message, //$NON-NLS-1$
										BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD);
						if (result instanceof MultiStatus) {
							message = ((MultiStatus) result).getChildren()[0]
									.getMessage();
						}

						mRunningRecovery.setMessage(message);
						RunningTaskState recoveryState = mRunningRecovery
								.getState();
						// if recovery job is interrupted by some error, then
						// recovery state is RUNNING, so put the message into
						// error messages.
						// if running task is cancelled manually, the recovery
						// state is CANCELLED_MANUALLY, so also put the message
						// into error messages.
						if (recoveryState.equals(RunningTaskState.RUNNING)
								|| recoveryState
										.equals(RunningTaskState.CANCELLED_MANUALLY)) {
							mRecoveryDefinition.getErrorMessages()
									.add(message);
						}
						mRunningRecovery.setState(RunningTaskState.FAILED);
					}

					// this will set also progress page with result
					mRecoveryProgressPage.setRunningRecovery(mRunningRecovery);

					// A finished recovery goes to the summary page; otherwise the progress page
					// stays visible.
					if (mRunningRecovery.isFinished()) {
						showSummaryPage();
					} else {
						getContainer().showPage(mRecoveryProgressPage);
					}

				}

			});
		}

	}

	/**
	 * Implements an empty listener for a running event.
	 * 
	 * @param event
	 *            job change event
	 */
	public void running(IJobChangeEvent event) {
		// Do nothing
	}

	/**
	 * Implements an empty listener for a scheduled event.
	 * 
	 * @param event
	 *            job change event
	 */
	public void scheduled(IJobChangeEvent event) {
		// Do nothing
	}

	/**
	 * Implements an empty listener for a sleeping event.
	 * 
	 * @param event
	 *            job change event
	 */
	public void sleeping(IJobChangeEvent event) {
		// Do Nothing
	}

	/**
	 * Implements link entered handler of <code>IHyperlinkListener</code>.
	 */
	public void linkEntered(HyperlinkEvent e) {
		// Do Nothing
	}

	/**
	 * Implements link exited handler of <code>IHyperlinkListener</code>.
	 */
	public void linkExited(HyperlinkEvent e) {
		// Do Nothing
	}

	/**
	 * Implements link activated handler of <code>IHyperlinkListener</code>.
	 * 
	 * @param e
	 *            hyperlink event
	 */
	public void linkActivated(HyperlinkEvent e) {

		// The link data chooses the action: open traces and logs, open a single log, start a
		// guided retry, retry the same recovery or start a new one.
		String data = (String) e.data;
		String string = OPEN_BACKUP_LOG_FILE + "?" //$NON-NLS-1$
				+ "nameserver"; //$NON-NLS-1$
		// Matches an optional minus followed by digits, used on the 3-character counter of each
		// trace name.
		Pattern pattern = Pattern.compile("-?[0-9]+"); //$NON-NLS-1$

		// The combined link opens the newest nameserver trace, the newest daemon trace and the
		// backup log of the master nameserver's host.
		if (data.equalsIgnoreCase(string)) {
			// Open the latest nameserver and daemon trace files and the
			// backup log

			String hostname = this.mEngine.getServices().getMasterNameServer()
					.getHost().getShortHostName();

			long port = this.mEngine.getServices().getMasterNameServer()
					.getHost().getPort();

			// With host host1 and port 30001 the prefix is nameserver_host1.30001.
			String traceFileName = "nameserver_" + hostname + "." + port + "."; //$NON-NLS-1$ //$NON-NLS-2$

			// Trace files are reloaded each time, so newly written files are found.
			this.mEngine.getTraces().populate(null);

			EList<TraceFile> traceList = this.mEngine.getTraces()
					.getTraceFiles();

			List<String> list = new ArrayList<String>();

			List<String> tmpList = new ArrayList<String>();
			for (TraceFile traceFile : traceList) {
				// Only .trc names containing the prefix count, and only if the 3 characters after
				// the prefix are digits, as in nameserver_host1.30001.002.trc giving 002.
				if (traceFile.getFileName().endsWith(".trc") //$NON-NLS-1$
						&& traceFile.getFileName().contains(traceFileName)) {
					String sub = traceFile.getFileName().substring(
							traceFileName.length(), traceFileName.length() + 3);
					Matcher m = pattern.matcher(sub);
					if (m.matches()) {
						tmpList.add(traceFile.getFileName());

					}
				}
			}
			String[] array = tmpList.toArray(new String[tmpList.size()]);

			// Sorted as strings, the last name has the highest counter, since the counters are all
			// 3 characters wide; 002 beats 001.
			Arrays.sort(array);

			if (array.length > 0) {
				list.add(array[array.length - 1]);
			}

			tmpList.clear();

			// Daemon names carry the port after the host, so the counter starts past the port
			// digits and a dot: for daemon_host1.30001.000.trc it starts at 13 + 5 + 1 = 19.
			traceFileName = "daemon_" + hostname + "."; //$NON-NLS-1$ //$NON-NLS-2$

			for (TraceFile traceFile : traceList) {
				if (traceFile.getFileName().endsWith(".trc") //$NON-NLS-1$
						&& traceFile.getFileName().contains(traceFileName)) {
					String sub = traceFile.getFileName().substring(
							traceFileName.length()
									+ String.valueOf(port).length() + 1,
							traceFileName.length()
									+ String.valueOf(port).length() + 1 + 3);
					Matcher m = pattern.matcher(sub);
					if (m.matches()) {
						tmpList.add(traceFile.getFileName());

					}
				}
			}

			array = tmpList.toArray(new String[tmpList.size()]);
			Arrays.sort(array);
			if (array.length > 0) {
				list.add(array[array.length - 1]);
			}

			// add backup.log
			list.add(mRecoveryDefinition.getBackupRecoveryHandler()
					.getMonitor().getBackupLogFile().getFileName());

			// Every collected name opens with the same schema settings; on a system DB the system
			// DB key is the database name, otherwise it is empty.
			for (String file : list) {

				boolean useMultiDBSchema = SAPSystemObject.DATABASE_TYPE.SYSTEM_DB
						.equals(this.system.getDatabaseType());
				String databaseName = ""; //$NON-NLS-1$
				if (useMultiDBSchema)
					databaseName = SAPSystemObject.DATABASE_TYPE.SYSTEM_DB
							.key(); // System Schema

				// execute command
				OpenLogFileCommand command = new OpenLogFileCommand();
				command.executeOpenCommand(file, databaseName,
						String.valueOf(useMultiDBSchema),
						new StructuredSelection(this.system));
			}

		} else if (data.equals(OPEN_BACKUP_LOG_FILE)) {

			// Opens the backup log by its fixed name, using the same schema choice as above.
			String file = "backup.log"; //$NON-NLS-1$

			boolean useMultiDBSchema = SAPSystemObject.DATABASE_TYPE.SYSTEM_DB
					.equals(this.system.getDatabaseType());
			String databaseName = ""; //$NON-NLS-1$
			if (useMultiDBSchema)
				databaseName = SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.key(); // System
			// Schema

			// execute command
			OpenLogFileCommand command = new OpenLogFileCommand();
			command.executeOpenCommand(file, databaseName,
					String.valueOf(useMultiDBSchema), new StructuredSelection(
							this.system));

		} else if (data.equals(OPEN_RECOVER_START_LOG_FILE)) {

			// Opens the recovery start trace by its fixed name.
			String file = "recoverStart.trc"; //$NON-NLS-1$

			boolean useMultiDBSchema = SAPSystemObject.DATABASE_TYPE.SYSTEM_DB
					.equals(this.system.getDatabaseType());
			String databaseName = ""; //$NON-NLS-1$
			if (useMultiDBSchema)
				databaseName = SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.key(); // System
			// Schema

			// execute command
			OpenLogFileCommand command = new OpenLogFileCommand();
			command.executeOpenCommand(file, databaseName,
					String.valueOf(useMultiDBSchema), new StructuredSelection(
							this.system));

		} else if (data.equals(RETRY_SELECT_GUID)) {

			/* reset the running task */
			mBackupRecoveryHandler.setRunningTask(null);

			((RecoveryWizardDialog) getDialog()).getButtonBack().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonNext().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonFinish().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonCancel().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonCancel().setText(
					IDialogConstants.CANCEL_LABEL);

			// The current page is hidden so the retry page replaces it.
			getContainer().getCurrentPage().setVisible(false);
			// The sequence page is created and added once, on the first guided retry, and reused
			// afterwards.
			if (this.mRecoverySequencePage == null) {
				mRecoverySequencePage = new RecoverySequencePage(
						mRecoveryDefinition, SWT.V_SCROLL);
				addPage(mRecoverySequencePage);
			}

			getContainer().showPage(mRecoverySequencePage);

		} else if (data.equals(RETRY_SAME_RECOVERY)) {

			// Only the running task is reset; the definition keeps its settings, so the same
			// recovery can run again.
			prepareRepetition();

			((RecoveryWizardDialog) getDialog()).getButtonBack().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonNext().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonFinish().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonCancel().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonCancel().setText(
					IDialogConstants.CANCEL_LABEL);

			getContainer().getCurrentPage().setVisible(false);
			getContainer().showPage(mRecoveryDefinitionWizardPage);

		} else if (data.equals(NEW_RECOVERY)) {

			// A new recovery starts as UNTIL_NOW; NORMAL log mode returns to the definition page,
			// any other mode to the no-strategy page.
			mRecoveryDefinition.setRecoveryType(RecoveryType.UNTIL_NOW);
			if (bnrEnvironment.getLogMode().equals(LogMode.NORMAL)) {
				getDialog().showPage(mRecoveryDefinitionWizardPage);
			} else {
				getDialog().showPage(mRecoveryWithOutStrategyPage);
			}
			// The catalog choice page is told the tenant is not stopped before the user goes
			// through it again.
			mRecoveryChooseCatalogWizardPage.setTenantStopped(false);

			((RecoveryWizardDialog) getDialog()).getButtonBack().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonNext().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonFinish().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonCancel().setVisible(
					true);
			((RecoveryWizardDialog) getDialog()).getButtonCancel().setText(
					IDialogConstants.CANCEL_LABEL);

		}

	}

	/**
	 * Prepares a repetition of the same recovery.
	 */
	private void prepareRepetition() {

		/* reset the running task */
		mBackupRecoveryHandler.setRunningTask(null);

	}

	/**
	 * Checks if is database backint supported.
	 * 
	 * @return true, if is database backint supported
	 */
	public boolean isBackintSupported() {
		return this.atLeastBackintSupported;
	}

	/**
	 * Checks if is database n2m supported.
	 * 
	 * @return true, if is database n2m supported
	 */
	public boolean isN2MSupported() {
		return this.n2mSupported;
	}

	/**
	 * Checks if is use backint.
	 * 
	 * @return true, if is use backint
	 */
	public boolean isUseBackint() {
		return this.useBackint;
	}

	/**
	 * Sets the use backint.
	 * 
	 * @param useBackint
	 *            the new use backint
	 */
	public void setUseBackint(boolean useBackint) {
		this.useBackint = useBackint;
	}

	/**
	 * Gets the system.
	 * 
	 * @return the system
	 */
	public ISAPSystem getSystem() {
		return this.system;
	}

	public boolean isSnapshotSupported() {
		// Delegates with the wizard's own recovery entity.
		return isSnapShotSupported(recoveryEntity);
	}

	boolean isSnapShotSupported(BackupDatabaseEntity recoveryEntity) {

		// System and tenant DBs ask the environment; any other entity depends on the SNAPSHOT
		// version being listed.
		if (BackupDatabaseEntity.SYSTEM_DB.equals(recoveryEntity)
				|| BackupDatabaseEntity.TENANT_DB.equals(recoveryEntity)) {
			return bnrEnvironment.isMDCSnapshotRecoverySupported();
		}
		return versions.contains(SAPControlVersion.SNAPSHOT);
	}

	public boolean isSystemCopySupported() {
		return this.systemCopySupported;
	}

	public void setTenantDBNames(List<String> tenantDBNames) {
		// Refills the shared list in place, so the selection page built on it sees the new names;
		// a null argument throws.
		this.tenantDBNames.clear();
		this.tenantDBNames.addAll(tenantDBNames);
	}

	public boolean isSystemCopyCatalogSupported() {
		return this.systemCopyCatalogSupported;
	}

	public BackupDatabaseEntity getRecoveryEntity() {
		return this.recoveryEntity;
	}

	/**
	 * Failures are returned, not thrown: a warning when the handler gives a null or closed
	 * connection, an error with the cause on SQLException.
	 */
	private IStatus openConnection(ISAPSystem sapSystem) {
		IStatus status = Status.OK_STATUS;
		try {
			this.connection = BackupConnectionHandler.getInstance()
					.getConnection(sapSystem);

			if (this.connection == null || this.connection.isClosed()) {
				status = BackupPlugin.getStatusUtil().getStatus(
						Status.WARNING,
						NLS.bind(
								Messages.COULD_NOT_OPEN_CONNECTION_notr,
								LabelUtil.getSAPSystemLabel(sapSystem)));
			}
		} catch (SQLException e) {
			status = BackupPlugin.getStatusUtil().getStatus(Status.ERROR,
					e.getMessage(), e);
		}

		return status;
	}

	public Connection getConnection() {
		try {
			// A timeout of 0 means no timeout for isValid; only a non-null connection that fails
			// the check is reopened, and a null connection stays null.
			if (this.connection != null && !this.connection.isValid(0)) {
				openConnection(this.system);
			}
		} catch (SQLException e) {
			status = BackupPlugin
					.getStatusUtil()
					.getStatus(
							Status.ERROR,
							e.getMessage(),
							e);
		}

		return this.connection;
	}

	public SourceSystemIDValidator createSourceSystemIDValidator() {
		// The validator depends on MDC backint copy support and on the entity being recovered.
		return SourceSystemIDValidator.create(
				bnrEnvironment.isMDCBackintDatabaseCopySupported(),
				getRecoveryEntity());
	}

	public IWizardPage getCatalogLocationPage() {
		// Looks up a page by this exact name; when no added page has it, the result is null.
		return getPage("Locate Log Backups"); //$NON-NLS-1$
	}

	/**
	 * format: tenant-db@sid for a tenant database, SYSTEMDB@sid for the
	 * system database, otherwise the sid.
	 * 
	 * @return the full db identifier
	 */
	public String getFullDBIdentifier() {
		// Gives SYSTEMDB@HDB for SID HDB, T1@HDB for tenant T1, and HDB alone for other entities.
		if (BackupDatabaseEntity.SYSTEM_DB.equals(getRecoveryEntity())) {
			return MessageFormat.format("SYSTEMDB@{0}", getSID()); //$NON-NLS-1$
		}
		if (BackupDatabaseEntity.TENANT_DB.equals(getRecoveryEntity())) {
			return MessageFormat.format("{0}@{1}", getSelectedTenantDBName(), //$NON-NLS-1$
					getSID());
		}
		return getSID();
	}

	String getSelectedTenantDBName() {
		// Taken from the recovery definition, not from the tenant selection page that
		// performFinish reads.
		return mRecoveryDefinition.getTenantDBName();
	}

	String getSID() {
		// The SID is the system name of the engine that belongs to the definition's handler.
		return mRecoveryDefinition.getBackupRecoveryHandler().getEngine()
				.getSystemName();
	}

}
