package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.commands.SAPControlConnectionHelper;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.supportinfocollection.CollectSupportInfoJob;
import com.sap.ndb.studio.admin.supportinfocollection.SupportInfoCollectionsDialog;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * Holds the options for a full system info dump or RTE dump and runs it over SQL or SAPControl.
 * Many checks compare VERSION ordinals, so the VERSION constants must stay in ascending revision
 * order. A new level goes in its matching place, not at the end.
 */
public class LogFilesDiagInfoManager implements Cloneable {
	
	// identification for command parameter
	public static final String COMMAND_DIAG_INFO = "com.sap.ndb.studio.admin.command.logfilesdiaginfo";
	public static final String COMMAND_DIAG_INFO_PARAM_TYPE = COMMAND_DIAG_INFO + ".parameter.type";
	public static final String COMMAND_DIAG_INFO_PARAM_MANAGER = COMMAND_DIAG_INFO + ".parameter.manager";
	
	// the collection type, diag info or RTE dump
	public enum COLLECTION_TYPE {
		FULL_SYSTEM_INFO_DUMP,
		RTE_DUMP
	}
	
	// action type of command: collect or list
	public enum COLLECT_INFO_ACTION_TYPE {
		COLLECT,
		LIST
	}
	
	// the supported collection procedure/script versions in the order of hdb revisions
	public enum VERSION {
		// unknown or unsupported procedure/script
		NOT_SUPPORTED,
		// without parameters
		WITHOUT_PARAMETERS,
		// with "withTables" parameter
		WITHOUT_TABLES,
		// with "days" parameter and separate RTE collection
		DAYS_AND_RTE_DUMP,
		// with "fromDate" and "toDate" parameter and RTE collection with parameters "sets" and "interval"
		DAY_SPAN_AND_RTE_DUMP_SETS,
		// with scope params and new naming of the procedures
		MULTI_DB_ENABLED

	}
	
	// methods used from SAPControl
	private final SAPControl.METHOD[] usedMethods = new SAPControl.METHOD[] { SAPControl.METHOD.LIST_SNAPSHOTS,
			SAPControl.METHOD.DELETE_SNAPSHOTS, SAPControl.METHOD.DOWNLOAD_SNAPSHOT, SAPControl.METHOD.OS_EXECUTE };
	
	// possible items for number of RTE collection sets and interval
	public static final String[] possibleSets = { "1", "2", "3", "4", "5"};
	/**
	 * The defaults for sets and interval are both "1", the first entry of each list.
	 */
	public static final String[] possibleIntervals = { "1", "5", "10", "15", "30" };
	
	// formatter for the displayed From and To dates
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	
	private final static int DEFAULT_NUMBER_OF_DAYS = 7;
	private static final String DEFAULT_NUMBER_OF_SETS = "1";
	private static final String DEFAULT_INTERVAL = "1";
	// whether some of the objects were newly created and need disposing
	private boolean hasNewSAPControl = false;
	private boolean hasNewSQLConnection = false;
	// the supported script version
	private VERSION scriptVersion;
	// the supported procedure version
	private VERSION procedureVersion;
	// The list of active features on the HDB instance
	private EList<String> activeFeatures;
	// if the procedureVersion has been established
	private boolean procedureVersionDetermined;
	// if the scriptVersion has been established
	private boolean scriptVersionDetermined;
	// the collection type
	private COLLECTION_TYPE collectionType;
	// the admin connection
	private AdminConnection adminConnection;
	// the SAPControl object to be used if needed
	private SAPControl sapControl;
	// whether to collect diag info for tables
	private boolean withTables;
	// selected number of days for collection of diag info
	private int numberOfDays;
	// selected from day for collection of diag info
	private Date fromDay;
	// selected to day for collection of diag info
	private Date toDay;
	// number of days between from and to dates
	private int numberOfDaysInterval;
	// all hosts configured at the time of collection of diag info
	private ArrayList<String> configuredHosts = new ArrayList<String>();
	// hosts selected for collection of diag info during RTE dumps
	private ArrayList<String> selectedHosts = new ArrayList<String>();
	// the number of RTE dump sets selected by the user
	private String numberOfSets;
	// the RTE dump sets interval selected by the user
	private String interval;
	
	public LogFilesDiagInfoManager(AdminConnection adminConnection, EList<String> activeFeatures) {
		this.adminConnection = adminConnection;
		this.activeFeatures = activeFeatures;
		hasNewSAPControl = false;
		hasNewSQLConnection = false;
		initialize();
	}
	
	private LogFilesDiagInfoManager(AdminConnection adminConnection, SAPControl sapControl,
			EList<String> activeFeatures, VERSION procedureVersion, VERSION scriptVersion,
			boolean procedureVersionDetermined, boolean scriptVersionDetermined, COLLECTION_TYPE collectionType,
			boolean withTables, int numberOfDays, Date fromDay, Date endDay, ArrayList<String> configuredHosts,
			ArrayList<String> selectedHosts, int numberOfDaysInterval, String numberOfSets, String interval) {
		this.adminConnection = adminConnection;
		this.sapControl = sapControl;
		this.activeFeatures = activeFeatures;
		this.procedureVersion = procedureVersion;
		this.scriptVersion = scriptVersion;
		this.procedureVersionDetermined = procedureVersionDetermined;
		this.scriptVersionDetermined = scriptVersionDetermined;
		this.collectionType = collectionType;
		this.withTables = withTables;
		this.numberOfDays = numberOfDays;
		this.fromDay = fromDay;
		this.toDay = endDay;
		// The host lists are copied, so a clone's selection changes do not touch the original.
		// Both new-object flags stay false, so dispose on a fresh clone closes nothing.
		this.configuredHosts.addAll(configuredHosts);
		this.selectedHosts.addAll(selectedHosts);
		this.numberOfDaysInterval = numberOfDaysInterval;
		this.numberOfSets = numberOfSets;
		this.interval = interval;
	}
	
	private void initialize() {
		scriptVersion = VERSION.NOT_SUPPORTED;
		procedureVersion = VERSION.NOT_SUPPORTED;
		// determine version from active features
		procedureVersionDetermined = false;
		scriptVersionDetermined = false;
		if (activeFeatures != null) {
			// Checks the newest feature first, so the highest supported procedure level wins.
			if (activeFeatures.contains(ActiveFeature.M_FULL_SYSTEM_INFO_DUMP_NEW_PROCS.name())) {
				procedureVersion = VERSION.MULTI_DB_ENABLED;
			} else if (activeFeatures.contains(ActiveFeature.M_FULL_SYSTEM_INFO_DUMP_RTE_DUMP_SETS.name())) {
				procedureVersion = VERSION.DAY_SPAN_AND_RTE_DUMP_SETS;
			} else if (activeFeatures.contains(ActiveFeature.M_FULL_SYSTEM_INFO_DUMP_WITH_PARAMETERS.name())) {
				procedureVersion = VERSION.DAYS_AND_RTE_DUMP;
			} else if (activeFeatures.contains(ActiveFeature.M_FULL_SYSTEM_INFO_DUMP.name())) {
				procedureVersion = VERSION.WITHOUT_PARAMETERS;
			}
			procedureVersionDetermined = true;
			// if procedureVersion>=DAYS_AND_RTE_DUMP assume scriptVersion is the same
			if (procedureVersion.ordinal() >= VERSION.DAYS_AND_RTE_DUMP.ordinal()) {
				scriptVersion = procedureVersion;
				scriptVersionDetermined = true;
			}
			
		}
		// Ordinals run from 0 to values().length - 1.
		if(scriptVersion.ordinal() == VERSION.values().length) {
			scriptVersionDetermined = true;
		}
		if(procedureVersion.ordinal() == VERSION.values().length) {
			procedureVersionDetermined = true;
			
		}
		restoreDefaults();
	}
	
	public void restoreDefaults() {
		collectionType = COLLECTION_TYPE.FULL_SYSTEM_INFO_DUMP;
		// set default for "With Tables" option
		withTables = adminConnection.getConnection() != null;
		// set the number of days to its default value
		this.numberOfDays = DEFAULT_NUMBER_OF_DAYS;
		this.numberOfSets = DEFAULT_NUMBER_OF_SETS;
		this.interval = DEFAULT_INTERVAL;
		// set start and end date - today's and from there -6
		GregorianCalendar calEnd = (GregorianCalendar) GregorianCalendar.getInstance();
		GregorianCalendar calStart = (GregorianCalendar) calEnd.clone();
		// Today minus 6 plus today gives a span of DEFAULT_NUMBER_OF_DAYS = 7 days.
		calStart.add(Calendar.DAY_OF_MONTH, -(DEFAULT_NUMBER_OF_DAYS - 1));
		setFromDay(calStart.getTime());
		setToDay(calEnd.getTime());
		// all hosts should be checked; initially copy all configured hosts there
		selectedHosts.clear();
		selectedHosts.addAll(configuredHosts);
	}

	public boolean displayToolbar() {
		if (adminConnection.getSAPSystemObject().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.USER_DB) {
			// for MDC user DB use only the new procedures and never SAPControl
			return useNewProceduresOnly();
		}
		// for system DBs (and all non-MDC scenarios) prefer new procedures in SQL if they are available
		if (useNewProceduresOnly()) {
			return true;
		}
		// without SAPControl enabled there is no other option
		if (!adminConnection.getSAPSystemObject().getSystemSAPControl().isEnabled()) {
			return false;
		}
		// if there is a procedure or script set up we have options for the dialog that must be displayed
		if (procedureVersion.ordinal() > VERSION.NOT_SUPPORTED.ordinal() ||
				scriptVersion.ordinal() > VERSION.NOT_SUPPORTED.ordinal()
				|| adminConnection.getConnection() == null && !scriptVersionDetermined) {
			return true;
		}
		return false;
	}
	
	public boolean supportsDayAndRTE() {
		if (procedureVersion.ordinal() < VERSION.DAYS_AND_RTE_DUMP.ordinal() &&
				scriptVersion.ordinal() < VERSION.DAYS_AND_RTE_DUMP.ordinal()) {
			return false;
		}
		return true;
	}
	
	public boolean supportsDateSpanAndRTESets() {
		// in SQL check only the procedureVersion; otherwise the scriptVersion
		if (adminConnection.getConnection() != null) {
			if (procedureVersion.ordinal() >= VERSION.DAY_SPAN_AND_RTE_DUMP_SETS.ordinal()) {
				return true;
			} 
			return false;
		} else if (scriptVersion.ordinal() >= VERSION.DAY_SPAN_AND_RTE_DUMP_SETS.ordinal()) {
			return true;
		}
		return false;
	}

	public boolean supportsWithoutTables() {
		if (procedureVersion.ordinal() < VERSION.WITHOUT_TABLES.ordinal() &&
				scriptVersion.ordinal() < VERSION.WITHOUT_TABLES.ordinal()) {
			return false;
		}
		return true;
	}
	
	public boolean displayWithTablesOption() {
		if (adminConnection.getConnection() != null) {
			if (procedureVersion.ordinal() >= VERSION.WITHOUT_PARAMETERS.ordinal()) {
				// when there is SQL connection, procedure should be checked
				return true;
			}
		}
		return false;
	}
	
	/**
	 * An older procedure over SQL cannot leave out tables. The option is enabled only once the
	 * script is known to support that.
	 */
	public boolean disableWithTables() {
		if (procedureVersion.ordinal() < VERSION.DAYS_AND_RTE_DUMP.ordinal() && 
				displayWithTablesOption()) {
			if (scriptVersionDetermined && supportsWithoutTables()) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	public boolean supportsMultiDB() {
		if (procedureVersion.ordinal() >= VERSION.MULTI_DB_ENABLED.ordinal()) {
			return true;
		}
		return false;
	}
	
	public boolean useNewProceduresOnly() {
		if (supportsMultiDB() && adminConnection.getConnection() != null) {
			return true;
		}
		return false;
	}
	
	public boolean askForVersion() {
		if (procedureVersion.ordinal() < VERSION.DAYS_AND_RTE_DUMP.ordinal() && 
				displayWithTablesOption() && !scriptVersionDetermined) {
			return true;
		}
		return false;
	}
	
	private boolean useOptionNoSql() {
		// --nosql is used only when tables are not wanted and the tool supports leaving them out.
		if (!withTables && supportsWithoutTables()) {
			return true;
		}
		return false;
	}

	public String getSAPSystemName() {
		return adminConnection.getSAPSystem().getSystemName();
	}
	
	public ISAPSystem getSAPSystem() {
		return adminConnection.getSAPSystem();
	}
	
	public COLLECTION_TYPE getCollectionType() {
		return collectionType;
	}

	public void setCollectionType(COLLECTION_TYPE collectionType) {
		this.collectionType = collectionType;
	}

	public String getNumberOfDays() {
		return Integer.toString(numberOfDays);
	}

	public void setNumberOfDays(int numberOfDays) {
		this.numberOfDays = numberOfDays;
	}
	
	public Date getFromDay() {
		return fromDay;
	}

	public String getFromDayString() {
		return sdf.format(fromDay);
	}
	
	public void setFromDay(Date fromDate) {
		this.fromDay = fromDate;
		setNumberOfDaysInterval();
	}
	
	public Date getToDay() {
		return toDay;
	}
	
	public String getToDayString() {
		return sdf.format(toDay);
	}
	
	public void setToDay(Date toDay) {
		this.toDay = toDay;
		setNumberOfDaysInterval();
	}

	private void setNumberOfDaysInterval() {
		if (fromDay != null && toDay != null) {
			long diff = toDay.getTime() - fromDay.getTime();
			// Whole days between the dates plus one, so both ends count. For the defaults, from is
			// today minus 6 days at the same time of day: the difference is 6 * 86,400,000 ms,
			// giving 1 + 6 = 7.
			this.numberOfDaysInterval = 1 + (int)(diff / (1000 * 60 * 60 * 24));
		} else {
			this.numberOfDaysInterval = 0;
		}
	}
	
	public int getNumberOfDaysInterval() {
		return numberOfDaysInterval;
	}
	
	public boolean isWithTables() {
		return withTables;
	}

	public void setWithTables(boolean withTables) {
		this.withTables = withTables;
	}

	public VERSION getScriptVersion() {
		return scriptVersion;
	}
	
	public SAPControl getSapControl() {
		return sapControl;
	}

	public AdminConnection getAdminConnection() {
		return adminConnection;
	}

	public String getNumberOfSets() {
		return numberOfSets;
	}

	public void setNumberOfSets(String numberOfSets) {
		this.numberOfSets = numberOfSets;
	}

	public String getInterval() {
		return interval;
	}

	public void setInterval(String interval) {
		this.interval = interval;
	}

	public ArrayList<String> getConfiguredHosts() {
		return configuredHosts;
	}

	public void setConfiguredHosts(ArrayList<String> configuredHosts) {
		this.configuredHosts.clear();
		this.configuredHosts.addAll(configuredHosts);
	}

	public ArrayList<String> getSelectedHosts() {
		return selectedHosts;
	}

	/**
	 * Closes only the SAPControl and SQL connection this instance opened itself. Objects shared
	 * with the manager that was cloned are left open.
	 */
	public void dispose() {
		if (hasNewSAPControl) {
			SAPControlManager.getInstance().close(sapControl);
			sapControl = null;
		}
		if (hasNewSQLConnection) {
			try {
				adminConnection.getConnection().close();
			} catch (Exception e) {
				AdminPlugin.getLogger().log(e.getMessage(), e);
			}
		}
	}
	
	public IStatus prepareScript(final Shell shell, final IProgressMonitor monitor) {
		final IStatus[] status = new IStatus[]{Status.OK_STATUS};
		// prepare runs on the UI thread because it may open dialogs. A one-element array carries
		// the status out of the anonymous class.
		shell.getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				status[0] = prepare(monitor, shell, COLLECT_INFO_ACTION_TYPE.LIST, false);
				if (monitor.isCanceled()) {
					status[0] = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr);
				}
			}
		});
		return status[0];
	}
	
	public CollectSupportInfoJob performAction(Shell shell, final COLLECT_INFO_ACTION_TYPE coll_info_type) {
		CollectSupportInfoJob job = null;
		if(coll_info_type == null){
			return null;
		}
		IStatus status = prepareCollectionActions(shell, coll_info_type, false);
		if (status.isOK()) {
			if (coll_info_type == COLLECT_INFO_ACTION_TYPE.LIST) {
				// show the available collections dialog
				SupportInfoCollectionsDialog dialog = new SupportInfoCollectionsDialog(shell, this);
				dialog.open();
			} else if (coll_info_type == COLLECT_INFO_ACTION_TYPE.COLLECT) {
				LogFilesDiagInfoWizard wizard = new LogFilesDiagInfoWizard(this);
				wizard.init(PlatformUI.getWorkbench(), null);
				WizardDialog wizardDialog = new WizardDialog(shell, wizard);	
				wizardDialog.create();
				if (wizardDialog.open() == Window.OK) {
					job = startCollectionJob(shell, this);
				}
			}
		}
		return job;
	}
	
	public IStatus execute(IProgressMonitor monitor) throws Exception {
		IStatus status = Status.OK_STATUS;
		// SAPControl is used only if prepare already set one up.
		boolean trySapControl = sapControl != null;
		if(adminConnection == null){
			return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ADM_DISKFULL_NOCON_XMSG);
		}
		Connection connection = adminConnection.getConnection();
		String parameters = "";
		if (supportsDateSpanAndRTESets()) {
			if (collectionType.equals(COLLECTION_TYPE.FULL_SYSTEM_INFO_DUMP)) {
				parameters += " --fromDate ";
				parameters += getFromDayString();
				parameters += " --toDate ";
				parameters += getToDayString();
				if (useOptionNoSql()) {
					parameters += " --nosql ";
				}
			} else {
				parameters += " --rtedump ";
				if (supportsDateSpanAndRTESets()) {
					// --indexservers is passed only when some but not all hosts are selected. With
					// all or none selected the option is omitted. Example: a and b of three hosts
					// give " --indexservers a,b".
					if (configuredHosts.size() > selectedHosts.size() && selectedHosts.size() > 0) {
						parameters += " --indexservers ";
						for (String host : selectedHosts) {
							parameters += host.trim();
							parameters += ",";
						}
						// Drops the comma left after the last host.
						parameters = parameters.substring(0, parameters.length() - 1); 
					}
					// The script default is one set, so --sets and --interval are passed only for
					// another number, and always together.
					if (!numberOfSets.equals(DEFAULT_NUMBER_OF_SETS)) {
						parameters += " --sets ";
						parameters += numberOfSets;
						parameters += " --interval ";
						parameters += interval;
					}
				}
			}
		} else if (supportsDayAndRTE()) {
			if (collectionType.equals(COLLECTION_TYPE.FULL_SYSTEM_INFO_DUMP)) {
				parameters += " --days ";
				parameters += numberOfDays;
				if (useOptionNoSql()) {
					parameters += " --nosql ";
				}
			} else {
				parameters += " --rtedump ";
			}
		} else if (supportsWithoutTables() &&
				collectionType.equals(COLLECTION_TYPE.FULL_SYSTEM_INFO_DUMP) && useOptionNoSql()) {
			parameters += " --nosql ";
		}
		
		if (connection != null) {
			// we have a connection to execute the procedure over and the procedure supports the requested options
			if (procedureVersion.ordinal() >= VERSION.DAYS_AND_RTE_DUMP.ordinal() || !useOptionNoSql()) {
				StringBuffer sql = new StringBuffer();
				sql.append("call ");
				if (supportsMultiDB()) {
					sql.append("sys.full_system_info_dump_create (");
					sql.append("'");
					// The whole option string goes to the procedure as one quoted SQL string
					// literal.
					sql.append(parameters);
					sql.append("'");
					sql.append(")");
				} else if (supportsDayAndRTE()) {
					sql.append("get_full_system_info_dump_with_parameters (");
					sql.append("'");
					sql.append(parameters);
					sql.append("'");
					sql.append(")");
				} else {
					// The oldest procedure takes no arguments, so the options built above are not
					// passed to it.
					sql.append("get_full_system_info_dump");
				}
				try {
					CallableStatement stmt = connection.prepareCall(sql.toString());
					stmt.execute();
					// executed through SQL, SAPControl is not needed
					trySapControl = false;
				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
					// Only a missing privilege falls through to SAPControl; any other SQL error is
					// returned at once. When no SAPControl was prepared, this error status is what
					// the method returns.
					if (!e.getMessage().contains("insufficient privilege:")) {
						return status;
					}
				}
				if (status.isOK()) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.OK, adminConnection.getSAPSystemObject()
							.getSystemName() + ": " + Messages.SUPPORT_INFO_SAVED_NOTR);
					return status;
				}
				// else try through SapControl
			}
		} 
		if (trySapControl) {
			String command = "";
			String dirInstance = sapControl.getParameterValue("DIR_INSTANCE");
			String osPlatform = sapControl.getParameterValue("OS_PLATFORM").toUpperCase(Locale.ENGLISH);
			// OS_PLATFORM is upper-cased, so "NT" or "WINDOWS" in any case selects the Windows
			// batch wrapper.
			if (osPlatform.contains("NT") || osPlatform.contains("WINDOWS")) {
				command = "cmd /C " + dirInstance + "\\HDBSettings.bat " + dirInstance + "\\exe\\python_support\\fullSystemInfoDump.py";
			} else {
				// Removes a trailing slash so the joined paths do not get a double slash.
				if (dirInstance.endsWith("/")) {
					dirInstance = dirInstance.substring(0, dirInstance.length() - 1);
				}
				command = dirInstance + "/HDBSettings.sh " + dirInstance +
						"/exe/python_support/fullSystemInfoDump.py";
			}
			command += parameters;
			// A system database with multi-DB support needs the script scoped to SYSTEMDB.
			if (adminConnection.getSAPSystemObject().isSystemDB() && supportsMultiDB()) {
				command += " -t SYSTEMDB";
			}
			OSExecuteOperation.OSExecuteResult osResult = sapControl.osExecute(command, false, 0, null);
			// Output is scanned only when the command printed lines and its exit code is not "0".
			if(osResult.getLines().size() > 0 && !osResult.getExitCode().equals("0")){
				for(String line : osResult.getLines()){
					if(line.contains("error: no such option: --nosql")){
						// retry without the trailing " --nosql " option
						sapControl.osExecute(command.substring(0, command.length() - 9), false, 0, null);
						break;
					}
				}
			}
			// we have success unless there is an exception
			status = Status.OK_STATUS;
		} 
		if (monitor.isCanceled()) {
			return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
		}
		if (status.isOK()) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.OK, adminConnection.getSAPSystemObject()
					.getSystemName() + ": " + Messages.SUPPORT_INFO_SAVED_NOTR);
		}		
		return status;
	}

	private IStatus prepareCollectionActions(final Shell shell, final COLLECT_INFO_ACTION_TYPE col_info_type,
			final boolean prepareClone) {
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		final IStatus[] status = new IStatus[]{Status.OK_STATUS};
		try {
			// Shows a busy cursor while prepare runs, but prepare itself still runs on the UI
			// thread through syncExec.
			progressService.busyCursorWhile(new IRunnableWithProgress() {

				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					shell.getDisplay().syncExec(new Runnable() {

						@Override
						public void run() {
							status[0] = prepare(monitor, shell, col_info_type, prepareClone);
							if (monitor.isCanceled()) {
								status[0] = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL,
										Messages.OPERATION_CANCELED_notr);
							}
						}
					});
				}
			});
		} catch (InvocationTargetException e) {
			status[0] = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SUPPORT_INFO_SUPPORTED_ERROR_NOTR, e);
		} catch (InterruptedException e) {
			status[0] = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL,
					Messages.OPERATION_CANCELED_notr, e);
		}
		return status[0];
	}

	// prepare the collection action to start the wizard for collection or list in the SupportInfoCollectionsDialog
	private IStatus prepare(IProgressMonitor monitor, Shell shell, COLLECT_INFO_ACTION_TYPE coll_info_type, boolean prepareClone) {
		// determine supported procedure version
		if (adminConnection.getConnection() != null) {
			// determine through a SQL call of the procedure only if not yet determined 
			if (!procedureVersionDetermined) {
				VERSION version = determineProcedureVersion(monitor, adminConnection);
				if (version != null) {
					procedureVersion = version;
					procedureVersionDetermined = true;
					// if version was greater than the script version, update it in advance
					if (procedureVersion.ordinal() > scriptVersion.ordinal()) {
						scriptVersion = version;
						scriptVersionDetermined = true;
					}
				}
			}
			// The job gets its own SQL connection. The flag makes dispose close this connection,
			// but never the one the manager was created with.
			if (prepareClone && // we have connection and going to use it
					coll_info_type.equals(COLLECT_INFO_ACTION_TYPE.COLLECT)){
				// create a new connection for the operation
				adminConnection = new AdminConnection(adminConnection.getSAPSystem(), null, adminConnection.getEngine());
				adminConnection.openConnection(monitor);
				hasNewSQLConnection = true;
			}
		} 
		// When there is no connection, or connection but the procedure doesn't support multiDB when listing,
		// we will use the script, so we have to determine it too in this case
		if (adminConnection.getConnection() == null ||
				procedureVersion.ordinal() < VERSION.MULTI_DB_ENABLED.ordinal() &&
						coll_info_type.equals(COLLECT_INFO_ACTION_TYPE.LIST)) {
			// determine if there is SAPControl connection
			if (sapControl == null) {
				sapControl = getSAPControl(true, shell, monitor, false);
			}
			// when we get here without SAPControl, nothing will work
			if (sapControl == null) {
				return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SUPPORT_INFO_SAPCONTROL_ERROR_NOTR);
			}
			// determine actual script version if not yet known
			if (!scriptVersionDetermined) {
				VERSION version = determineScriptVersion(monitor, adminConnection, shell, sapControl);
				if (version != null) {
					scriptVersion = version;
					scriptVersionDetermined = true;
					// if the script version detected was greater than the original procedure version,
					// set the procedure version to the greater one
					if (scriptVersion.ordinal() > procedureVersion.ordinal()) {
						procedureVersion = version;
						procedureVersionDetermined = true;
					}
				}
			} else if (prepareClone) {
				// clone the SAPControl for the newly started job if the scriptVersion is already set
				sapControl = getSAPControl(false, shell, monitor, true);
				// if at this point we don't have sapControl, collection will not work
				if (sapControl == null) {
					return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SUPPORT_INFO_SAPCONTROL_ERROR_NOTR);
				}
				hasNewSAPControl = true;
			}
		}
		return Status.OK_STATUS;
	}

	private VERSION determineProcedureVersion(IProgressMonitor monitor, AdminConnection adminConnection) {
		// Returns null without a connection, so the caller leaves the procedure version
		// undetermined.
		if (adminConnection == null) {
			return null;
		}
		Connection connection = adminConnection.getConnection();
		if (connection == null) {
			return null;
		}
		final VERSION[] version = new VERSION[]{procedureVersion};
		Callable<IStatus> versionCallable = new Callable<IStatus>() {

			@Override
			public IStatus call() throws Exception {
				return Status.OK_STATUS;
			}
		};
		CallableUtil.executeCallable(versionCallable, null, monitor);
		return version[0];
	}

	private SAPControl getSAPControl(boolean withMethods, Shell shell, IProgressMonitor monitor, boolean newSAPControl) {
		// Builds a second SAPControl from the existing credentials. Any SAPControlException yields
		// null.
		if (sapControl != null && newSAPControl) {
			SAPControlCredentials credentials = sapControl.getCredentials();
			SAPSystemObject sapSystemObject = adminConnection.getSAPSystemObject();
			try {
				SAPControl control = SAPControlManager.getInstance().getSAPControl(
						sapSystemObject.getHostNames(),
						sapSystemObject.getInstanceNumber().intValue(),
						sapSystemObject.isSecure(), credentials, false, false);
				return control;
			} catch (SAPControlException e) {
				return null;
			}
		} else {
			SAPControlConnectionHelper sapControlHelper = new SAPControlConnectionHelper(adminConnection.getSAPSystemObject());
			// Opens SAPControl through the helper. With withMethods set, the methods in
			// usedMethods are passed along; otherwise null is passed.
			IStatus status = sapControlHelper.openSAPControlConnection(shell, monitor, withMethods ? usedMethods : null, true);
			if (status.isOK()) {
				return sapControlHelper.getSapControl();
			} 
			return null;
		}
	}	

	private VERSION determineScriptVersion(IProgressMonitor monitor, AdminConnection adminConnection,
			Shell shell, final SAPControl sapControl) {
		if (sapControl == null) {
			return null;
		}
		// The result starts at the procedure version and is only raised. With no matching output
		// line it returns the procedure version, not null, so the caller still marks the script
		// version as determined.
		final VERSION[] version = new VERSION[]{procedureVersion}; 
		Callable<IStatus> versionCallable = new Callable<IStatus>() {

			@Override
			public IStatus call() throws Exception {
				IStatus status = Status.OK_STATUS;
				try {
					String commando = "";
					String dirInstance = sapControl.getParameterValue("DIR_INSTANCE");
					String osPlatform = sapControl.getParameterValue("OS_PLATFORM").toUpperCase(Locale.ENGLISH);
					if (osPlatform.contains("NT") || osPlatform.contains("WINDOWS")) {
						commando = "cmd /C " + dirInstance + "\\HDBSettings.bat " + dirInstance + "\\exe\\python_support\\fullSystemInfoDump.py --version";
					} else {
						if (dirInstance.endsWith("/")) {
						  dirInstance = dirInstance.substring(0, dirInstance.length() - 1);
						}
						commando = dirInstance + "/HDBSettings.sh " + dirInstance + "/exe/python_support/fullSystemInfoDump.py --version";
					}
					OSExecuteOperation.OSExecuteResult osResult = sapControl.osExecute(commando, false, 0, null);
					if (osResult.getLines().size() > 0) {
						// go through the results and search for a string "fullSystemInfoDump.py <major>.<minor>"
						for (String line: osResult.getLines()) {
							if (line.matches("fullSystemInfoDump.py \\d+.\\d+")) {
								// The prefix "fullSystemInfoDump.py " is 22 characters, so
								// substring(22) leaves only "<major>.<minor>", e.g. "1.15".
								VERSION scrV = versionFromString(line.substring(22));
								if (scrV != null && scrV.ordinal() > version[0].ordinal()) {
									version[0] = scrV;
								}
							}
						}
					}
				} catch (SAPControlException e) {
					return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SUPPORT_INFO_SAPCONTROL_ERROR_NOTR, e);
				}
				return status;
			}
		};
		CallableUtil.executeCallable(versionCallable, null, monitor);
		return version[0];
	}

	private VERSION versionFromString(String versionString) {
		VERSION version = VERSION.NOT_SUPPORTED;
		if (versionString == null || versionString.trim().length() == 0) {
			return version;
		}
		String[] versionparts = versionString.split("\\.");
		if (versionparts.length == 2) {
			// a major version above 1 is multi DB enabled
			if (Integer.parseInt(versionparts[0]) > 1) {
				return VERSION.MULTI_DB_ENABLED;
			}
			// >=1.4 supports the script without parameters
			if (Integer.parseInt(versionparts[0]) > 1 || Integer.parseInt(versionparts[1]) >= 4) {
				version = VERSION.WITHOUT_PARAMETERS;
			}
			// >=1.9 supports withTables
			if (Integer.parseInt(versionparts[0]) > 1 || Integer.parseInt(versionparts[1]) >= 9) {
				version = VERSION.WITHOUT_TABLES;
			}
			// >=1.14 supports days and RTE dump
			if (Integer.parseInt(versionparts[0]) > 1 || Integer.parseInt(versionparts[1]) >= 14) {
				version = VERSION.DAYS_AND_RTE_DUMP;
			}
			// >=1.15 uses date span and sets and interval of RTE collection
			if (Integer.parseInt(versionparts[0]) > 1 || Integer.parseInt(versionparts[1]) >= 15) {
				version = VERSION.DAY_SPAN_AND_RTE_DUMP_SETS;
			}
			// >=1.18 uses scopes param (tenant name or SYSTEMDB)
			if (Integer.parseInt(versionparts[0]) == 1 &&
					Integer.parseInt(versionparts[1]) >= 18) {
				return VERSION.MULTI_DB_ENABLED;
			}
		}
		return version;
	}

	// returns the job if started successfully, null otherwise
	private CollectSupportInfoJob startCollectionJob(Shell shell, LogFilesDiagInfoManager logFilesDiagInfoManager) {
		String systemString = " (System: " + this.getSAPSystemName() + ")";
		CollectSupportInfoJob job = null;
		IJobManager manager = Job.getJobManager();
		// Only one collection per system is allowed. The lookup key is CollectSupportInfoJob.NAME
		// plus the system suffix.
		Job[] jobs = manager.find(CollectSupportInfoJob.NAME + systemString);
		if (jobs.length > 0) {
			MessageDialog.openInformation(
					shell,
					Messages.SUPPORT_INFO_COLLECTIONS_XTIT,
					Messages.SUPPORT_INFO_CANNOT_START_XMSG + " " +
							Messages.SUPPORT_INFO_JOB_RUNNING_XMSG);
			return null;
		}
		// the job works on a clone of the manager with its own connections
		LogFilesDiagInfoManager logFilesDiagInfoManagerClone = (LogFilesDiagInfoManager)logFilesDiagInfoManager.clone();
		IStatus status = logFilesDiagInfoManagerClone.prepareCollectionActions(shell, COLLECT_INFO_ACTION_TYPE.COLLECT, true);
		if (status.isOK()) {
			job = new CollectSupportInfoJob(Messages.SUPPORT_INFO_COLLECTING_XMSG + systemString,
					logFilesDiagInfoManagerClone);
			job.setUser(false);
			job.schedule();
		} else {
			// Releases any connection the clone opened before failing.
			logFilesDiagInfoManagerClone.dispose();
		}
		return job;
	}
	
	@Override
	protected Object clone() {
		return new LogFilesDiagInfoManager(adminConnection, sapControl, activeFeatures,
					procedureVersion, scriptVersion, procedureVersionDetermined,
					scriptVersionDetermined, collectionType, withTables, numberOfDays, fromDay,
					toDay, configuredHosts, selectedHosts, numberOfDaysInterval, numberOfSets, interval);
	}
	
	public IStatus deleteSnapshots(String[] snapshots) {
		IStatus status = Status.OK_STATUS;
		Connection connection = adminConnection.getConnection();
		// Every snapshot is tried, even after a failure. Any failure makes the result an error,
		// and the status keeps only the last exception. An empty array returns OK.
		for(int i = 0; i < snapshots.length; i++){
			StringBuffer sql = new StringBuffer();
			sql.append("call sys.full_system_info_dump_delete(?)");  
			try {
				CallableStatement stmt = connection.prepareCall(sql.toString());
				stmt.setString(1, snapshots[i]);
				stmt.execute();
			} catch (SQLException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SUPPORT_INFO_FILES_NOT_DELETED_XMSG, e);
			}
		}
		return status;
	}
	
	public IStatus downloadSnapshot(String fileName, String localFileName) {
		IStatus status = Status.OK_STATUS;
	    ResultSet resultSet = null;
	    Connection connection = adminConnection.getConnection();
	    OutputStream writeTo = null;
	    try
	    {
	      // The local file is created before the SQL call, so it exists, possibly empty, even when
	      // retrieval fails or returns no rows.
	      writeTo = new FileOutputStream(localFileName);
	      String sql = "call sys.full_system_info_dump_retrieve(?)";
	      CallableStatement stmt = connection.prepareCall(sql);
	      stmt.setString(1, fileName);
	      if (stmt.execute())
	      {
	        resultSet = stmt.getResultSet();
	        while (resultSet.next())
	        {
	          // Column 2 of each row holds the next chunk of the file, written in row order.
	          writeTo.write(resultSet.getBytes(2));
	        }
	      }
	    }
	    catch (FileNotFoundException e)
	    {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
	    }
	    catch (IOException e)
	    {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
	    }
	    catch (SQLException e)
	    {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
	    }
	    finally
	    {
	      if (writeTo != null) {
	        try
	        {
	          writeTo.close();
	        }
	        catch (IOException e)
	        {
	        	AdminPlugin.getLogger().log(e.getMessage(), e);
	        }
	      }
	      if (resultSet != null)
	      {
	        try
	        {
	          resultSet.close();
	        }
	        catch (SQLException e)
	        {
	        	AdminPlugin.getLogger().log(e.getMessage(), e);
	        }
	      }
	    }
	    return status;
	}

}
