/*
 * Reads and changes the replication setup of one database system. It uses SQL queries over an
 * AdminConnection and runs hdbnsutil commands on the host through SAPControl's OS-execute call.
 * initialize fills the shared fields in a fixed order: replication mode, last backup, secondary
 * host, SAPControl and command prefix, then the -sr_hint capability flags and the -sr_state roles,
 * names and hosts. Callers then set names, hosts, credentials and option flags and call one
 * perform method. That method builds an hdbnsutil command line from those fields and turns its
 * exit code and output into an IStatus. getFormatedOutput parses the output for every command and
 * also sets isSystemStopped as a side effect.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.enums.START_STOP_OPTION;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Holds one system's replication state across calls. initialize must run before any perform
 * method, because the perform methods read the role flags, the command prefix and sapControl that
 * initialize sets up.
 */
public class ConfigureSystemReplicationManager {

	/**
	 * The five operation kinds, matching performEnablePrimary, performDisablePrimary,
	 * performRegisterSecondary, the two unregister methods and performTakeover.
	 */
	public static enum OPERATION_TYPE{
		ENABLE,
		DISABLE,
		REGISTER,
		UNREGISTER,
		TAKEOVER
	};

	/**
	 * Returns one row per replicated service. getIsSystemReplicationActive reports replication as
	 * not set if any row's mode is UNKNOWN.
	 */
	private static final String SQL_FOR_REPLICATION_SETTINGS = "select REPLICATION_MODE from SYS.M_SERVICE_REPLICATION"; //$NON-NLS-1$
	private static final String SQL_FOR_REPLICATION_HOSTS = "select SECONDARY_HOST from SYS.M_SERVICE_REPLICATION"; //$NON-NLS-1$
	/**
	 * NLS.bind puts the site id in place of {0}. getSystemReplicationHosts uses this form only
	 * when this site is primary and siteID is not empty.
	 */
	private static final String SQL_FOR_REPLICATION_HOSTS_WHERE_SITE_ID = "select distinct SECONDARY_HOST from SYS.M_SERVICE_REPLICATION where SITE_ID = {0}"; //$NON-NLS-1$
	/**
	 * Returns the end time of the newest successful data backup. It returns it only when the
	 * subquery finds no log buffer with backup_enabled FALSE; otherwise there is no row and
	 * backupEndTime keeps its value.
	 */
	private static final String SQl_FOR_GET_BACKUP = "select top 1 sys_end_time from \"PUBLIC\".\"M_BACKUP_CATALOG\" where entry_type_name like '%data%' and state_name = 'successful' and (select count(*) from \"PUBLIC\".\"M_LOG_BUFFERS\" where backup_enabled = 'FALSE') = 0 order by sys_end_time desc";
	/**
	 * Set by getIsSystemReplicationActive. initialize queries the secondary host only when this is
	 * true.
	 */
	private boolean replicationIsSet = false;

	//sapcontrol response tags
	private static final String GET_PARAMETER_BEGIN = "SAPCONTROL-OK: <begin>";
	/**
	 * getFormatedOutput keeps key=value lines only between a line starting with the begin tag and
	 * a line starting with this end tag.
	 */
	private static final String GET_PARAMETER_END = "SAPCONTROL-OK: <end>";
	/**
	 * An output line starting with this text stops parsing, and the result holds that one entry.
	 */
	private static final String SAPCONTROL_ERROR = "SAPCONTROL-ERROR";

	/**
	 * Makes initialize run only once. dispose clears it, so the next initialize opens a fresh
	 * connection.
	 */
	private boolean initialized;
	private AdminConnection adminConnection;
	private ISAPSystem sapSystem;
	/**
	 * The last status computed by initialize, returned by getStatus.
	 */
	private	IStatus status;
	private String secondaryHost;
	private String instanceNumber;
	private String secondaryUserName;
	private String secondaryUserPassword;
	private SAPSystemObject sapSystemObject;
	private String secondaryName;
	private String sysRepMode;
	private String primaryName;
	private STATE_COLOR primarySystemColor;
	/**
	 * getSrState only ever sets the two role flags to true and never clears them. A role found by
	 * an earlier call therefore stays set.
	 */
	private boolean isPrimary = false;
	/**
	 * Set to true whenever an hdbnsutil output line contains "not responding", in either
	 * getSrState or getFormatedOutput.
	 */
	private boolean isSystemStopped;
	private SAPControl sapControl;
	private boolean isSecondary = false;
	private String backupEndTime = ""; //$NON-NLS-1$
	private boolean startSecondary;
	private boolean stopPrimary;
	/**
	 * Holds this site's id on a primary. On a secondary it holds the active primary site's id,
	 * written through setPrimarySiteID.
	 */
	private String siteID = ""; //$NON-NLS-1$
	private String primaryHost;
	private String primaryUserName;
	private String primaryUserPassword;
	private boolean hasConsumers;
	private boolean isConsumer;
	private boolean isSource;
	private boolean isOnline;
	/**
	 * True only when -sr_hint produced sapcontrol-formatted output. This flag chooses between
	 * running commands locally and the old-version path that connects to the secondary host.
	 */
	private boolean isVersionWithHint;
	/**
	 * The capability flags below are reset to false by each getSrHint call and set from the
	 * command lines that -sr_hint lists.
	 */
	private boolean thisSiteCanPerformEnable;
	private boolean thisSiteCanPerformDisable;
	private boolean thisSiteCanPerformRegister;
	private boolean thisSiteCanPerformRegisterWithReplicationMode;
	private boolean thisSiteCanPerformRegisterWithOperationMode;
	private boolean thisSiteCanPerformUnregister;
	private boolean thisSiteCanPerformChangemode;
	private boolean thisSiteCanPerformTakeover;
	/**
	 * Value of --remoteHost in the register command. The caller sets it, or
	 * performRegisterSecondary sets it to this system's host on the old-version path.
	 */
	private String remoteHost;
	/**
	 * Maps secondary host to site name. getSrState creates a new map on each call and fills it
	 * only on the sapcontrol-format primary path.
	 */
	private HashMap<String, String> secondariesNames;
	private String siteNameToUnregister;
	private boolean forceFullReplica;
	private boolean isForceDisable;
	/**
	 * Command prefix that every hdbnsutil call starts with. setSapControl resolves it only while
	 * it is null, and setHdbnsutilCommandoSpecial overwrites it for another host.
	 */
	private String hdbnsutilCommando;
	private String operationMode;


	/**
	 * @param sapSystem
	 */
	public ConfigureSystemReplicationManager(ISAPSystem sapSystem){
		// Opens nothing; initialize does all connecting and querying.
		this.sapSystem = sapSystem;
		this.initialized = false;
	}

	public ISAPSystem getSAPSystem() {
		return sapSystem;
	}

	public AdminConnection getAdminConnection(){
		return adminConnection;
	}
	
	/**
	 * @return status
	 */
	public IStatus getStatus(){
		return status;
	}


	/**
	 * @return SAPSystemObject
	 */
	public SAPSystemObject getSapSystemObject() {
		return sapSystemObject;
	}


	/**
	 * @param monitor
	 * @return IStatus
	 */
	public IStatus initialize(IProgressMonitor monitor) {
		// Repeated calls return OK without querying again until dispose runs.
		if (this.initialized){			
			return Status.OK_STATUS;
		}

		this.status = Status.OK_STATUS;
		this.adminConnection = new AdminConnection(sapSystem);

		// If the connection fails to open, the SQL steps are skipped and status stays OK.
		// Initialization then continues with the SAPControl queries.
		if (adminConnection.openConnection(monitor).isOK()){
			status = getIsSystemReplicationActive(monitor);
			// Returning here leaves initialized false, so a later call runs the whole sequence
			// again.
			if (!status.isOK()) return status;
			// The status of the backup query is not checked. If it fails, backupEndTime keeps its
			// previous value, "" at first.
			getBackupInfo(monitor);
			// On the first initialize, siteID is still "" because getSrState has not run yet. The
			// host query is therefore unfiltered and takes its first row.
			if (isReplicationIsSet()){
				getSystemReplicationHosts(monitor);				
			}
		}

		// The SAPSystemObject supplies the credentials that setSapControl uses, so it has to be
		// looked up before that call.
		if (sapSystemObject == null){
			sapSystemObject = (SAPSystemObject) SAPSystemManager.getInstance().getSAPSystem(this.sapSystem.getName());
		}

		// setSapControl must come first because getSrHint and getSrState build their commands from
		// the prefix it resolves.
		setSapControl();
		// The getSrHint status is replaced by the getSrState result on the next line, so only
		// getSrState's outcome is returned. The capability flags from getSrHint stay set either
		// way.
		status = getSrHint(monitor, getSapControl());
		status = getSrState(monitor, getSapControl());

		// A secondary takes its own host as secondaryHost. Otherwise the daemon state colour is
		// stored, and performEnablePrimary checks it.
		if (status.isOK() && this.isSecondary()){
			setSecondaryHost(sapSystem.getHostName());
		}
		else{
			setPrimarySystemColor(((SAPSystemObject)sapSystem.getData()).getSystemState().getDaemonProcessStateColor());
		}

		// Padded to two digits, so instance 5 becomes "05".
		setInstanceNumber(String.valueOf(sapSystem.getInstanceNumber()));
		initialized = true;
		return status;
	}

	/**
	 * Only the SQL connection is released here. The SAPControl and the parsed state stay on the
	 * instance.
	 */
	public void dispose() {
		if (adminConnection != null){
			adminConnection.dispose();
			adminConnection = null;
		}
		initialized = false;
	}

	/**
	 * @param monitor
	 * @return IStatus
	 */
	private IStatus getIsSystemReplicationActive(IProgressMonitor monitor){
		IStatus status = Status.OK_STATUS;
		ResultSet resultSet = null;
		SQLExecutor executor = null;
		try{
			executor = new SQLExecutor(adminConnection.getConnection(), ConfigureSystemReplicationManager.SQL_FOR_REPLICATION_SETTINGS);
			status = executor.execute(monitor);
			if (status.isOK()){
				resultSet = executor.getResultSet();
				try{
					// Rows are read in order. A non-UNKNOWN mode sets the flag to true, and the
					// first UNKNOWN sets it to false and stops. For rows SYNC, UNKNOWN the result
					// is false. An empty result leaves the flag as it was.
					while(resultSet.next()){
						String mode = resultSet.getString(1);
						if (!mode.equalsIgnoreCase("UNKNOWN")){ //$NON-NLS-1$
							this.setReplicationIsSet(true);
						}
						else {
							this.setReplicationIsSet(false);
							break;
						}
					}
					resultSet.close();
				}
				catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SystemReplication_error_getting_info_XMSG, e);
				}
			}
		}
		catch (Exception e){
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SystemReplication_error_getting_info_XMSG, e);
		}
		finally{
			if (executor!= null){
				try {
					executor.closeResultSet();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.SystemReplication_error_close_result_NOTR, e);
				}
			}
			if (resultSet != null){
				try {
					resultSet.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.SystemReplication_error_close_result_NOTR, e);
				}
			}
		}
		return status;
	}


	/**
	 * @param monitor
	 * @return IStatus
	 */
	private IStatus getSystemReplicationHosts(IProgressMonitor monitor){
		IStatus status = Status.OK_STATUS;
		ResultSet resultSet = null;
		SQLExecutor executor = null;
		try{
			// The site-id filter applies only when getSrState has already marked this site primary
			// and stored its id. This happens on an initialize that follows dispose.
			if (isPrimary() && !getSiteID().equals("")){ //$NON-NLS-1$
				executor = new SQLExecutor(adminConnection.getConnection(), NLS.bind(ConfigureSystemReplicationManager.SQL_FOR_REPLICATION_HOSTS_WHERE_SITE_ID, getSiteID()));
			}
			else executor = new SQLExecutor(adminConnection.getConnection(), ConfigureSystemReplicationManager.SQL_FOR_REPLICATION_HOSTS);
			status = executor.execute(monitor);
			if (status.isOK()){
				resultSet = executor.getResultSet();
				try{
					// Only the first row is used. When several secondaries exist, whichever the
					// query returns first becomes secondaryHost.
					if (resultSet.next()){
						this.setSecondaryHost(resultSet.getString(1));
					}
					resultSet.close();
				}
				catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SystemReplication_error_getting_host_XMSG, e);
				}
			}
		}
		catch (Exception e){
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SystemReplication_error_getting_host_XMSG, e);
		}
		finally{
			if (executor!= null){
				try {
					executor.closeResultSet();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.SystemReplication_error_close_result_NOTR, e);
				}
			}
			if (resultSet != null){
				try {
					resultSet.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.SystemReplication_error_close_result_NOTR, e);
				}
			}
		}
		return status;
	}


	private IStatus getBackupInfo(IProgressMonitor monitor){
		IStatus status = Status.OK_STATUS;
		ResultSet resultSet = null;
		SQLExecutor executor = null;
		try{
			executor = new SQLExecutor(adminConnection.getConnection(), ConfigureSystemReplicationManager.SQl_FOR_GET_BACKUP);
			status = executor.execute(monitor);
			if (status.isOK()){
				resultSet = executor.getResultSet();
				try{
					// No row means no qualifying backup, and backupEndTime keeps its previous
					// value.
					if (resultSet.next()){
						this.setBackupEndTime(resultSet.getString(1));
					}
					resultSet.close();
				}
				catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SystemReplication_error_getting_backup_info_XMSG, e);
				}
			}
		}
		catch (Exception e){
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SystemReplication_error_getting_backup_info_XMSG, e);
		}
		finally{
			if (executor!= null){
				try {
					executor.closeResultSet();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.SystemReplication_error_close_result_NOTR, e);
				}
			}
			if (resultSet != null){
				try {
					resultSet.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.SystemReplication_error_close_result_NOTR, e);
				}
			}
		}
		return status;
	}

	/**
	 * @return boolean
	 */
	public boolean isReplicationIsSet() {
		return replicationIsSet;
	}


	/**
	 * @param replicationIsSet
	 */
	public void setReplicationIsSet(boolean replicationIsSet) {
		this.replicationIsSet = replicationIsSet;
	}

	/**
	 * @return String
	 */
	public String getInstanceNumber() {
		return instanceNumber;
	}

	/**
	 * @param primaryInstanceNb
	 */
	public void setInstanceNumber(String primaryInstanceNb) {	
		// A one-character value gets a leading zero ("3" becomes "03"). Longer or empty values are
		// kept as they are, and a null argument throws.
		String InstanceNumber = (primaryInstanceNb.length() == 1)? "0"+primaryInstanceNb:primaryInstanceNb; //$NON-NLS-1$
		this.instanceNumber = InstanceNumber;
	}

	/**
	 * @return String
	 */
	public String getPrimaryHost() {
		return primaryHost;
	}


	/**
	 * @param primaryHost
	 */
	public void setPrimaryHost(String primaryHost) {
		this.primaryHost = primaryHost;
	}

	/**
	 * @return String
	 */
	public String getSecondaryHost() {
		return secondaryHost;
	}


	/**
	 * @param secondaryHost
	 */
	public void setSecondaryHost(String secondaryHost) {
		this.secondaryHost = secondaryHost;
	}


	/**
	 * @return String
	 */
	public String getPrimaryUserName() {
		return primaryUserName;
	}

	/**
	 * @param secondaryUserName
	 */
	public void setPrimaryUserName(String secondaryUserName) {
		// Fills the primary-site user name. performTakeover uses it to stop the primary from
		// another host.
		this.primaryUserName = secondaryUserName;
	}

	/**
	 * @return String
	 */
	public String getPrimaryUserPassword() {
		return primaryUserPassword;
	}

	/**
	 * @param secondaryUserPassword
	 */
	public void setPrimaryUserPassword(String secondaryUserPassword) {
		this.primaryUserPassword = secondaryUserPassword;
	}

	/**
	 * @return String
	 */
	public String getSecondaryUserName() {
		return secondaryUserName;
	}

	/**
	 * @param secondaryUserName
	 */
	public void setSecondaryUserName(String secondaryUserName) {
		this.secondaryUserName = secondaryUserName;
	}

	/**
	 * @return String
	 */
	public String getSecondaryUserPassword() {
		return secondaryUserPassword;
	}

	/**
	 * @param secondaryUserPassword
	 */
	public void setSecondaryUserPassword(String secondaryUserPassword) {
		this.secondaryUserPassword = secondaryUserPassword;
	}

	/**
	 * hdbnsutil -sr_takeover 
	 * @param monitor
	 * @return IStatus
	 * @throws SAPControlException
	 */
	public IStatus performTakeover(IProgressMonitor monitor) throws SAPControlException{
		IStatus status = Status.OK_STATUS;
		SAPControl sapControl = null;
		try {
			// On a site without -sr_hint that is not already secondary, the takeover runs on the
			// secondary host with the secondary credentials. The command prefix is rebuilt for
			// that host, replacing the shared prefix.
			if (!isVersionWithHint() && !this.isSecondary()){
				sapControl = SAPControlManager.getInstance().getSAPControl(getSecondaryHost(), sapSystem.getInstanceNumber(), false, 
						new SAPControlCredentials(getSecondaryUserName(), getSecondaryUserPassword()));
				setHdbnsutilCommandoSpecial(sapControl);	//only for old versions
			}
			else {
				sapControl = getSapControl();
			}

			String commando = ""; //$NON-NLS-1$
			commando = getHdbnsutilCommando() + " -sr_takeover --sapcontrol=1"; //$NON-NLS-1$

			// The exit code comes back as text, so success is the string "0".
			OSExecuteOperation.OSExecuteResult osResult = sapControl.osExecute(commando, false, 0, null);
			if (!osResult.getExitCode().equals("0")){ //$NON-NLS-1$
				// The error value is the whole "SAPCONTROL-ERROR:..." line, so substring(17) drops
				// that prefix and its colon. For example, "SAPCONTROL-ERROR:no site" leaves "no
				// site".
				if (getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR)!= null){
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_takeover_command_XMSG, "hdbnsutil -sr_takeover") + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
							getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR).substring(17));
				}
				else {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_takeover_command_XMSG, "hdbnsutil -sr_takeover") + "\n" + osResult.getLines().toString()); //$NON-NLS-1$
				}
				AdminPlugin.getLogger().log(osResult.getLines().toString());
			}
			else {
				// The primary is stopped only after a successful takeover and only if the caller
				// asked for it. All its instances are stopped and the connection is closed
				// afterwards.
				if (this.stopPrimary){
					if (this.isPrimary){
						getSapControl().stopSystem(START_STOP_OPTION.SAP_CONTROL_ALL_INSTANCES, null, 597,
								400);
						SAPControlManager.getInstance().close(getSapControl());
					}
					else{
						// From a non-primary site, a separate connection is opened to primaryHost
						// with the primary credentials set by the caller.
						SAPControl sapControlPrimary = null;
						sapControlPrimary = SAPControlManager.getInstance().getSAPControl(getPrimaryHost(), sapSystem.getInstanceNumber(), false, 
								new SAPControlCredentials(getPrimaryUserName(), getPrimaryUserPassword()));
						sapControlPrimary.stopSystem(START_STOP_OPTION.SAP_CONTROL_ALL_INSTANCES, null, 597,
								400);
						SAPControlManager.getInstance().close(sapControlPrimary);
					}	
				}
			}
		} catch (SAPControlException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,Messages.SystemReplication_error_connecting_to_system_XMSG + "\n" + e.getMessage(), e); //$NON-NLS-1$
		} 
		// Cancellation replaces any result, including a success whose commands have already run.
		if (monitor.isCanceled()){
			return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
		}
		return status;
	}

	/**
	 * hdbnsutil -sr_enable
	 * @param monitor
	 * @return IStatus
	 */
	public IStatus performEnablePrimary(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		// Enable is refused with an error when the stored colour is not green, unless -sr_hint is
		// available and reports the site online. On a secondary, initialize does not set the
		// colour, so enable there proceeds only on the hint-and-online path.
		if (getPrimarySystemColor() != STATE_COLOR.SAP_CONTROL_GREEN && !(isVersionWithHint() && isThisSiteOnline())){
			if (getPrimarySystemColor() != STATE_COLOR.SAP_CONTROL_GREEN){
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SystemReplication_primary_not_running_XMSG);
			}
		}
		else{
			try {
				String commando = ""; //$NON-NLS-1$
				commando = getHdbnsutilCommando() + " -sr_enable"; //$NON-NLS-1$
				// A secondary enables without a name. Otherwise --name takes the primary site name
				// that getSrState read.
				if (isSecondary){
					commando += " --sapcontrol=1"; //$NON-NLS-1$
				}
				else commando += " --name=" + getPrimaryName() + " --sapcontrol=1"; //$NON-NLS-1$ //$NON-NLS-2$

				
				OSExecuteOperation.OSExecuteResult osResult = getSapControl().osExecute(commando, false, 0, null);
				if (!osResult.getExitCode().equals("0")){ //$NON-NLS-1$
					if (getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR)!= null){
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_enable_command_XMSG, "hdbnsutil -sr_enable") + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
								getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR).substring(17));
					}
					else{
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_enable_command_XMSG, "hdbnsutil -sr_enable") + "\n" + osResult.getLines().toString()); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			} catch (SAPControlException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,Messages.SystemReplication_error_connecting_to_system_XMSG + "\n" + e.getMessage(), e); //$NON-NLS-1$
			} 
			if (monitor.isCanceled()){
				return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
			}
		}
		return status;
	}


	/**
	 * hdbnsutil -sr_disable
	 * @param monitor
	 * @return IStatus
	 */
	public IStatus performDisablePrimary(IProgressMonitor monitor){
		IStatus status = Status.OK_STATUS;
		try {
			String commando = ""; //$NON-NLS-1$
			commando = getHdbnsutilCommando() + " -sr_disable"; //$NON-NLS-1$
			// --force is added only when setForceDisable(true) was called.
			if (isForceDisable)
				commando = commando + " --force"; //$NON-NLS-1$
			commando = commando + " --sapcontrol=1"; //$NON-NLS-1$


			OSExecuteOperation.OSExecuteResult osResult = getSapControl().osExecute(commando, false, 0, null);
			if (!osResult.getExitCode().equals("0")){ //$NON-NLS-1$
				if (getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR)!= null){
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_while_SR_STATE_XMSG, "hdbnsutil -sr_disable") + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
							getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR).substring(17));
				}
				else{
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_disable_command_XMSG, "hdbnsutil -sr_disable") + "\n" + osResult.getLines().toString()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		} catch (SAPControlException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,Messages.SystemReplication_error_connecting_to_system_XMSG + "\n" + e.getMessage(), e); //$NON-NLS-1$
		} 
		if (monitor.isCanceled()){
			return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
		}
		return status;
	}



	/**
	 * hdbnsutil -sr_register
	 * @param monitor
	 * @return IStatus
	 * @throws SAPControlException
	 */
	public IStatus performRegisterSecondary(IProgressMonitor monitor) throws SAPControlException{
		IStatus status = Status.OK_STATUS;
		SAPControl sapControl = null;
		// On sites without -sr_hint, registration runs on the secondary host whenever this system
		// is running or already has a role. That path sets remoteHost to this system's host.
		// Otherwise it runs locally with the caller's remoteHost.
		if (! isVersionWithHint() && (!isSystemStopped() || isPrimary() || isSecondary() )){
			sapControl = SAPControlManager.getInstance().getSAPControl(getSecondaryHost(), sapSystem.getInstanceNumber(), false, 
					new SAPControlCredentials(getSecondaryUserName(), getSecondaryUserPassword()));
			setHdbnsutilCommandoSpecial(sapControl);	//only for old versions
			setRemoteHost(sapSystem.getHostName());
		}
		else{
			sapControl = getSapControl();
		}

		try {
			String commando = ""; //$NON-NLS-1$
			commando = getHdbnsutilCommando() + " -sr_register"; //$NON-NLS-1$
			// For example, with name B, remote host h1, instance 0 and mode sync, the command gets
			// "--name=B --remoteHost=h1 --remoteInstance=0 --replicationMode=sync". The mode flag
			// becomes --mode when -sr_hint did not list --replicationMode. The instance number is
			// not padded here.
			commando = commando + " --name=" + getSecondaryName() + " --remoteHost=" + getRemoteHost() + " --remoteInstance=" + sapSystem.getInstanceNumber() + //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
					((isThisSiteCanPerformRegisterWithReplicationMode())?" --replicationMode=":" --mode=") + getSysRepMode() + //$NON-NLS-1$ $NON-NLS-2$
					((isThisSiteCanPerformRegisterWithOperationMode())? " --operationMode=" + getOperationMode() : ""); //$NON-NLS-1$ //$NON-NLS-2$
			if (isForceFullReplica())
				commando = commando + " --force_full_replica"; //$NON-NLS-1$
			commando = commando + " --sapcontrol=1"; //$NON-NLS-1$

			OSExecuteOperation.OSExecuteResult osResult = sapControl.osExecute(commando, false, 0, null);
			if (!osResult.getExitCode().equals("0")){ //$NON-NLS-1$
				if (getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR)!= null){
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_register_command_XMSG, "hdbnsutil -sr_register") + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
							getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR).substring(17));
				}
				else {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_register_command_XMSG, "hdbnsutil -sr_register") + "\n" + osResult.getLines().toString()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			else if (osResult.getExitCode().equals("0") && osResult.getLines().size() > 0 && startSecondary){ //$NON-NLS-1$
				sapControl.startSystem(START_STOP_OPTION.SAP_CONTROL_ALL_INSTANCES, null, 400);
			}
		} catch (SAPControlException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,Messages.SystemReplication_error_connecting_to_system_XMSG + "\n" + e.getMessage(), e); //$NON-NLS-1$
		} 
		if (monitor.isCanceled()){
			return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
		}
		return status;
	}

	/**
	 * hdbnsutil -sr_unregister
	 * @param monitor
	 * @return IStatus
	 */
	public IStatus performUnregisterSecondary(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		SAPControl sapControl = null;
		try {
			// From the primary, unregistering runs on the secondary host with the secondary
			// credentials, and the shared command prefix is reset for that host. On any other site
			// it runs locally.
			if (isPrimary){
				sapControl = SAPControlManager.getInstance().getSAPControl(getSecondaryHost(), sapSystem.getInstanceNumber(), false, 
						new SAPControlCredentials(getSecondaryUserName(), getSecondaryUserPassword()));
				setHdbnsutilCommandoSpecial(sapControl);
			}
			else sapControl = getSapControl();

			String commando = ""; //$NON-NLS-1$
			commando = getHdbnsutilCommando() + " -sr_unregister --sapcontrol=1"; //$NON-NLS-1$

			OSExecuteOperation.OSExecuteResult osResult = sapControl.osExecute(commando, false, 0, null);
			if (!osResult.getExitCode().equals("0")){ //$NON-NLS-1$
				if (getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR)!= null){
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_unregister_command_XMSG, "hdbnsutil -sr_unregister") + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
							getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR).substring(17));
				}
				else {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_unregister_command_XMSG, "hdbnsutil -sr_unregister") + "\n" + osResult.getLines().toString()); //$NON-NLS-1$ //$NON-NLS-2$
				}
				AdminPlugin.getLogger().log(osResult.getLines().toString());
			}
			else if (osResult.getExitCode().equals("0") && osResult.getLines().size() > 0 && startSecondary){ //$NON-NLS-1$
				sapControl.startSystem(START_STOP_OPTION.SAP_CONTROL_ALL_INSTANCES, null, 400);
			}
		} catch (SAPControlException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,Messages.SystemReplication_error_connecting_to_system_XMSG + "\n" + e.getMessage(), e); //$NON-NLS-1$
		} 
		if (monitor.isCanceled()){
			return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
		}
		return status;
	}


	/**
	 * hdbnsutil -sr_unregister on primary
	 * @param monitor
	 * @return IStatus
	 */
	public IStatus performUnregisterOnPrimary(IProgressMonitor monitor){
		IStatus status = Status.OK_STATUS;
		SAPControl sapControl = null;
		try {
			// Removes a named site from the primary side, so it needs isPrimary from getSrState.
			// On any other site it returns an error without running a command.
			if (!isPrimary){
				return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_unregister_command_XMSG, "hdbnsutil -sr_unregister --name=") + "\n" + Messages.SystemReplication_srhint_not_supported_version_XMSG); //$NON-NLS-1$ //$NON-NLS-2$
			}
			sapControl = getSapControl();

			String commando = ""; //$NON-NLS-1$
			commando = getHdbnsutilCommando() + " -sr_unregister --name=" + getSiteNameToUnregister() + " --sapcontrol=1"; //$NON-NLS-1$ $NON-NLS-2$

			OSExecuteOperation.OSExecuteResult osResult = sapControl.osExecute(commando, false, 0, null);
			if (!osResult.getExitCode().equals("0")){ //$NON-NLS-1$
				if (getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR)!= null){
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_unregister_command_XMSG, "hdbnsutil -sr_unregister") + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
							getFormatedOutput(osResult).getProperty(SAPCONTROL_ERROR).substring(17));
				}
				else {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_unregister_command_XMSG, "hdbnsutil -sr_unregister") + "\n" + osResult.getLines().toString()); //$NON-NLS-1$ //$NON-NLS-2$
				}
				AdminPlugin.getLogger().log(osResult.getLines().toString());
			}
		} catch (SAPControlException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,Messages.SystemReplication_error_connecting_to_system_XMSG + "\n" + e.getMessage(), e); //$NON-NLS-1$
		} 
		if (monitor.isCanceled()){
			return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
		}
		return status;
	}


	/**
	 * get the status of system replication
	 * @param monitor 
	 * @return IStatus
	 */
	public IStatus getSrState(IProgressMonitor monitor, SAPControl sapControl){
		IStatus status = Status.OK_STATUS;
		// A new map is created on every call, so secondaries found by an earlier call do not
		// remain.
		secondariesNames = new HashMap<String, String>();
		try {
			String commando = ""; //$NON-NLS-1$
			commando = getHdbnsutilCommando() + " -sr_state --sapcontrol=1"; //$NON-NLS-1$

			OSExecuteOperation.OSExecuteResult osResult = sapControl.osExecute(commando, false, 0, null);
			Properties props = getFormatedOutput(osResult);
			// An empty result means no begin block and no error line. The output is then parsed as
			// plain "key: value" text.
			if (props.isEmpty()){
				if (osResult.getExitCode().equals("0") && osResult.getLines().size() > 0){ //$NON-NLS-1$
					for (String line : osResult.getLines()) {
						if (line.contains("not responding")){ //$NON-NLS-1$
							setSystemStopped(true);
						}
						String[] lineSplit = line.split(":"); //$NON-NLS-1$
						// Any line containing "mode:" marks the site primary if its second field
						// is "primary", and secondary for any other value.
						if (line.contains("mode:")){ //$NON-NLS-1$
							if (lineSplit[1].trim().equals("primary")){ //$NON-NLS-1$
								setPrimary(true);
							}
							else setSecondary(true);
						}
						// The site name goes to primaryName or secondaryName, depending on the
						// role lines seen so far.
						if (line.contains("site name:")){ //$NON-NLS-1$
							if (isPrimary()){
								setPrimaryName(lineSplit[1].trim());
							}
							else{
								setSecondaryName(lineSplit[1].trim());
							}
						}

						if (line.contains("site id:")){ //$NON-NLS-1$
							setSiteID(lineSplit[1].trim());
						}
						// "site id:" and "active primary site:" both write siteID, so whichever
						// line comes later wins.
						if (line.contains("active primary site:")){ //$NON-NLS-1$
							setSiteID(lineSplit[1].trim());
						}
						// A mapping line such as "hostA -> [B] hostB" splits into "hostA" and "[B]
						// hostB". If hostA is the local host and hostB is not, the name becomes B
						// and the host becomes hostB, for the other site's role.
						if(line.contains("->")){ //$NON-NLS-1$
							String[] mappingSplit = line.split("->"); //$NON-NLS-1$
							if (isPrimary() && mappingSplit[0].trim().equals(sapControl.getLocalHostName()) && !mappingSplit[1].trim().contains(sapControl.getLocalHostName())){
								setSecondaryName (mappingSplit[1].trim().substring(mappingSplit[1].trim().indexOf("[")+1, mappingSplit[1].trim().indexOf("]"))); //$NON-NLS-1$ //$NON-NLS-2$
								setSecondaryHost(mappingSplit[1].trim().substring(mappingSplit[1].trim().indexOf("]")+1).trim()); //$NON-NLS-1$
							}
							else if (isSecondary() && mappingSplit[0].trim().equals(sapControl.getLocalHostName()) && !mappingSplit[1].trim().contains(sapControl.getLocalHostName())){
								setPrimaryName(mappingSplit[1].trim().substring(mappingSplit[1].trim().indexOf("[")+1, mappingSplit[1].trim().indexOf("]"))); //$NON-NLS-1$ //$NON-NLS-2$
								setPrimaryHost(mappingSplit[1].trim().substring(mappingSplit[1].trim().indexOf("]")+1).trim()); //$NON-NLS-1$
							}
						}
					}
				}
				else if (osResult.getLines().size()>0){
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_while_SR_STATE_XMSG, "hdbnsutil -sr_state") + ": " + osResult.getLines().toString()); //$NON-NLS-1$ //$NON-NLS-2$
				}
				else status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_not_supported_version_XMSG,"hdbnsutil -sr_state")); //$NON-NLS-1$
			}
			else {
				if (props.getProperty(SAPCONTROL_ERROR)!= null){
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_while_SR_STATE_XMSG, "hdbnsutil -sr_state") + "\n" + props.getProperty(SAPCONTROL_ERROR)); //$NON-NLS-1$ //$NON-NLS-2$
				}
				else {
					setSysRepMode(props.getProperty("mode")); //$NON-NLS-1$

					// Mode "none" returns OK before any role, site id or host is set.
					if (getSysRepMode().equals("none") ){ //$NON-NLS-1$
						return status;
					}
					
					setSiteID(props.getProperty("site id")); //$NON-NLS-1$

					// Each mapping value has the form "site/host". Every mapping except this
					// site's own "name/localhost" entry sets secondaryHost and secondaryName and
					// adds host to name in the map. With several secondaries, the fields end with
					// whichever key Properties iterates last.
					if (getSysRepMode().equals("primary")){ //$NON-NLS-1$
						this.setPrimaryName(props.getProperty("site name")); //$NON-NLS-1$
						this.setPrimary(true);
						for (Object key : props.keySet()) {
							if (key instanceof String){
								String name = ((String) key);
								if (name.contains("mapping")){ //$NON-NLS-1$
									if(!props.getProperty(name).equals(getPrimaryName()+"/"+sapControl.getLocalHostName())){ //$NON-NLS-1$
										String value = props.getProperty(name);
										this.setSecondaryHost(value.substring(value.indexOf("/")+1)); //$NON-NLS-1$
										this.setSecondaryName(value.substring(0,value.indexOf("/"))); //$NON-NLS-1$
										this.secondariesNames.put(getSecondaryHost(), getSecondaryName());
									}
								}
							}
						}					
					}
					else{
						// On a secondary, siteID takes the active primary site id. A mapping other
						// than this site's own gives the primary host and name.
						this.setSecondaryName(props.getProperty("site name")); //$NON-NLS-1$
						this.setPrimarySiteID(props.getProperty("active primary site")); //$NON-NLS-1$
						this.setSecondary(true);
						for (Object key : props.keySet()) {
							if (key instanceof String){
								String name = ((String) key);
								if (name.contains("mapping")){ //$NON-NLS-1$
									if(!props.getProperty(name).equals(getSecondaryName()+"/"+sapControl.getLocalHostName())){ //$NON-NLS-1$
										String value = props.getProperty(name);
										this.setPrimaryHost(value.substring(value.indexOf("/")+1)); //$NON-NLS-1$
										this.setPrimaryName(value.substring(0,value.indexOf("/"))); //$NON-NLS-1$
									}
								}
							}
						}
					}
				}
			}
		} catch (SAPControlException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SystemReplication_error_connecting_to_system_XMSG + "\n" + e.getMessage(), e); //$NON-NLS-1$
		} 
		if (monitor.isCanceled()){
			return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
		}
		return status;
	}	



	/**
	 * hdbnsutil -sr_hint
	 * @param monitor
	 * @return IStatus
	 */
	public IStatus getSrHint(IProgressMonitor monitor, SAPControl sapControl) {
		IStatus status = Status.OK_STATUS;
		// All flags are reset first, so any failure path leaves every capability false and the
		// online, source and consumer states false.
		setVersionWithHint(false);
		setIsThisSiteOnline("0"); //$NON-NLS-1$
		setIsSource("0"); //$NON-NLS-1$
		setIsConsumer("0"); //$NON-NLS-1$
		setHasConsumers("0"); //$NON-NLS-1$
		setThisSiteCanPerformEnable(false);
		setThisSiteCanPerformDisable(false);
		setThisSiteCanPerformRegister(false);
		setThisSiteCanPerformRegisterWithReplicationMode(false);
		setThisSiteCanPerformRegisterWithOperationMode(false);
		setThisSiteCanPerformUnregister(false);
		setThisSiteCanPerformChangemode(false);
		setThisSiteCanPerformTakeover(false);

		try {
			String commando = ""; //$NON-NLS-1$
			commando = getHdbnsutilCommando() + " -sr_hint --sapcontrol=1"; //$NON-NLS-1$
			
			OSExecuteOperation.OSExecuteResult osResult = sapControl.osExecute(commando, false, 0, null);
			// A non-zero exit whose output says "wrong usage" marks an hdbnsutil without -sr_hint.
			// The method returns OK with all flags false.
			if (osResult.getExitCode().equals("0") || //$NON-NLS-1$
					!osResult.getLines().toString().toLowerCase().contains("wrong usage")){ //$NON-NLS-1$
				Properties props = getFormatedOutput(osResult);
				// Any sapcontrol-formatted output, even an error, marks the version as having the
				// hint command.
				if (!props.isEmpty()){
					setVersionWithHint(true);

					if (props.getProperty(SAPCONTROL_ERROR)== null){
						for (Object key : props.keySet()) {
							if (key instanceof String){
								String command = ((String) key);
								// Each "command" entry lists one runnable hdbnsutil call. Each
								// operation flag is set when the call's lowercased text contains
								// its option.
								if (command.contains("command")){ //$NON-NLS-1$
									if (props.getProperty(command).toLowerCase().contains("-sr_enable")){ //$NON-NLS-1$
										setThisSiteCanPerformEnable(true);
									}
									if (props.getProperty(command).toLowerCase().contains("-sr_disable")){ //$NON-NLS-1$
										setThisSiteCanPerformDisable(true);
									}
									if (props.getProperty(command).toLowerCase().contains("-sr_register")){ //$NON-NLS-1$
										setThisSiteCanPerformRegister(true);
										// The --replicationMode and --operationMode checks are
										// case-sensitive, unlike the lowercased checks around
										// them.
										if (props.getProperty(command).contains("--replicationMode")){ //$NON-NLS-1$
											setThisSiteCanPerformRegisterWithReplicationMode(true);
										}
										if (props.getProperty(command).contains("--operationMode")){ //$NON-NLS-1$
											setThisSiteCanPerformRegisterWithOperationMode(true);
										}
									}
									if (props.getProperty(command).toLowerCase().contains("-sr_unregister")){ //$NON-NLS-1$
										setThisSiteCanPerformUnregister(true);
									}
									if (props.getProperty(command).toLowerCase().contains("-sr_changemode")){ //$NON-NLS-1$
										setThisSiteCanPerformChangemode(true);
									}
									if (props.getProperty(command).toLowerCase().contains("-sr_takeover")){ //$NON-NLS-1$
										setThisSiteCanPerformTakeover(true);
									}
								}
							}
						}

						// Each value is compared with "1", and anything else gives false.
						setIsThisSiteOnline(props.getProperty("isOnline")); //$NON-NLS-1$
						setIsSource(props.getProperty("isSource")); //$NON-NLS-1$
						setIsConsumer(props.getProperty("isConsumer")); //$NON-NLS-1$
						setHasConsumers(props.getProperty("hasConsumers")); //$NON-NLS-1$
					}
					else status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SystemReplication_error_while_SR_STATE_XMSG, "hdbnsutil -sr_hint") + "\n" + props.getProperty(SAPCONTROL_ERROR)); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			else {
				return status;
			}
		} catch (SAPControlException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SystemReplication_error_connecting_to_system_XMSG + "\n" + e.getMessage(), e); //$NON-NLS-1$
		} 
		if (monitor.isCanceled()){
			return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
		}
		return status;
	}


	/**
	 * @param osResult
	 * @return Properties
	 */
	private Properties getFormatedOutput(OSExecuteOperation.OSExecuteResult osResult) {
		// Collects sapcontrol-format output into Properties. Lines outside the begin/end block are
		// ignored, and the result is empty when no block or error line appears.
		boolean begin = false; 
		boolean end = false;
		int i=1;
		Properties props = new Properties();
		if (osResult.getLines().size() > 0){ 
			Iterator<String> iter = osResult.getLines().iterator();
			while (iter.hasNext()) {
				String line = iter.next();
				int n;
				// A "not responding" line marks the system stopped and is not parsed further.
				if (line.contains("not responding")){ //$NON-NLS-1$
					setSystemStopped(true);
				}
				else {
					if (line.startsWith((SAPCONTROL_ERROR))){  
						// With no character of code 16 in the line, indexOf returns -1, so the
						// stored value is the whole line. The key is the text before the first
						// colon.
						props.put(line.substring(0,line.indexOf(":")), line.substring(line.indexOf(16)+1, line.length())); //$NON-NLS-1$
						return props;
					}
					else if (line.startsWith(GET_PARAMETER_BEGIN)){
						begin = true;
						end = false;
					}
					else if (line.startsWith(GET_PARAMETER_END)){
						begin = false;
						end = true;
					}
					else if (begin && !end){
						if ((n = line.indexOf("=")) >= 0){ //$NON-NLS-1$
							// Mapping keys get a counter prefix so that several mappings do not
							// overwrite one another. The counter also advances on command lines,
							// so "mapping", "command", "mapping" gives keys "1_mapping" and
							// "3_mapping".
							if(line.startsWith("mapping")){ //$NON-NLS-1$
								props.put(i+"_" + line.substring(0, n), line.substring(n+1)); //$NON-NLS-1$
								i++;
							}
							else if(line.startsWith("command")){ //$NON-NLS-1$
								// Command keys are stored under their own text, so two lines with
								// the same key keep only the later value.
								props.put(line.substring(0, n), line.substring(n+1));
								i++;
							}
							else props.put(line.substring(0, n), line.substring(n+1)); 
						}
						else props.put(line, ""); //$NON-NLS-1$
					}
				}
			}
		}
		return props;
	}


	/**
	 * Requires sapSystemObject, set in initialize, for the credentials. The connection is to this
	 * system's own host.
	 */
	public void setSapControl(){
		try {
			
			sapControl = SAPControlManager.getInstance().getSAPControl(getSAPSystem().getHostName(), getSAPSystem().getInstanceNumber(), false, 
					new SAPControlCredentials(sapSystemObject.getCredentials().getUsername(), getSapSystemObject().getCredentials().getPassword()));

			// The prefix is resolved once. On Windows it is the bare "hdbnsutil". Elsewhere a
			// trailing slash is removed from DIR_INSTANCE, so "/inst/" becomes
			// "/inst/HDBSettings.sh hdbnsutil".
			if (getHdbnsutilCommando() == null){
				String dirInstance = sapControl.getParameterValue("DIR_INSTANCE"); //$NON-NLS-1$
				String osPlatform = sapControl.getParameterValue("OS_PLATFORM").toUpperCase(Locale.ENGLISH); //$NON-NLS-1$
				if(osPlatform.contains("NT") || osPlatform.contains("WINDOWS")){ //$NON-NLS-1$ //$NON-NLS-2$
					setHdbnsutilCommando("hdbnsutil"); //$NON-NLS-1$
				}
				else {
					if (dirInstance.endsWith("/")){ //$NON-NLS-1$
						dirInstance = dirInstance.substring(0,dirInstance.length()-1);
					}
					setHdbnsutilCommando(dirInstance + "/HDBSettings.sh hdbnsutil");	 //$NON-NLS-1$
				}
			}
		} catch (SAPControlException e) {
			AdminPlugin.getLogger().log(AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SUPPORT_INFO_SAPCONTROL_ERROR_NOTR + "\n" + e.getMessage(), e)); //$NON-NLS-1$
		}
	}


	/**
	 * @return String
	 */
	private String getSysRepMode() {
		return sysRepMode;
	}



	/**
	 * @param sysRepMode
	 */
	public void setSysRepMode(String sysRepMode) {
		this.sysRepMode = sysRepMode;
	}



	/**
	 * @return String
	 */
	private String getPrimaryName() {
		return primaryName;
	}



	/**
	 * @param primaryName
	 */
	public void setPrimaryName(String primaryName) {
		this.primaryName = primaryName;
	}



	/**
	 * @return String
	 */
	public String getSecondaryName() {
		return secondaryName;
	}



	/**
	 * @param secondaryName
	 */
	public void setSecondaryName(String secondaryName) {
		this.secondaryName = secondaryName;
	}



	/**
	 * @return String
	 */
	public String getRemoteHost() {
		return remoteHost;
	}

	/**
	 * @param remoteHost
	 */
	public void setRemoteHost(String remoteHost) {
		this.remoteHost = remoteHost;
	}

	/**
	 * @return STATE_COLOR
	 */
	public STATE_COLOR getPrimarySystemColor() {
		return primarySystemColor;
	}

	/**
	 * @param primarySystemColor
	 */
	public void setPrimarySystemColor(STATE_COLOR primarySystemColor) {
		this.primarySystemColor = primarySystemColor;
	}

	/**
	 * @return boolean
	 */
	public boolean isSystemStopped() {
		return isSystemStopped;
	}

	/**
	 * @param systemStoped
	 */
	public void setSystemStopped(boolean systemStoped) {
		this.isSystemStopped = systemStoped;
	}

	/**
	 * @return boolean
	 */
	public boolean isPrimary() {
		return isPrimary;
	}

	/**
	 * @param systemReplication
	 */
	public void setPrimary(boolean systemReplication) {
		this.isPrimary = systemReplication;
	}

	/**
	 * @return SAPControl
	 */
	public SAPControl getSapControl() {
		return sapControl;
	}

	/**
	 * @return boolean
	 */
	public boolean isSecondary() {
		return isSecondary;
	}

	/**
	 * @param isSecondary
	 */
	public void setSecondary(boolean isSecondary) {
		this.isSecondary = isSecondary;
	}

	/**
	 * @return String
	 */
	public String getBackupEndTime() {
		return backupEndTime;
	}

	/**
	 * @param backupEndTime
	 */
	public void setBackupEndTime(String backupEndTime) {
		this.backupEndTime = backupEndTime;
	}

	/**
	 * @param selection
	 */
	public void setStartSecondary(boolean selection) {
		this.startSecondary = selection;
	}

	/**
	 * @param selection
	 */
	public void setStopPrimary(boolean selection) {
		this.stopPrimary = selection;
	}

	/**
	 * @param siteID
	 */
	private void setSiteID(String siteID) {
		this.siteID = siteID;
	}

	/**
	 * @return String
	 */
	private String getSiteID() {
		return siteID;
	}

	/**
	 * @param primarySiteID
	 */
	private void setPrimarySiteID(String primarySiteID) {
		// Writes the same field as setSiteID. A secondary stores the active primary site's id
		// there.
		this.siteID = primarySiteID;
	}

	/**
	 * @return boolean
	 */
	public boolean isVersionWithHint() {
		return isVersionWithHint;
	}

	/**
	 * @param isVersionWithHint
	 */
	public void setVersionWithHint(boolean isVersionWithHint) {
		this.isVersionWithHint = isVersionWithHint;
	}

	/**
	 * @param property
	 */
	private void setHasConsumers(String property) {
		// Only "1" gives true. A missing property passed as null throws.
		this.hasConsumers = (property.equals("1")); //$NON-NLS-1$
	}

	/**
	 * @return boolean
	 */
	public boolean hasThisSiteConsumers() {
		return hasConsumers;
	}

	/**
	 * @param property
	 */
	private void setIsConsumer(String property) {
		this.isConsumer = (property.equals("1")); //$NON-NLS-1$
	}

	/**
	 * @return boolean
	 */
	public boolean isThisSiteConsumer() {
		return isConsumer;
	}

	/**
	 * @param property
	 */
	private void setIsSource(String property) {
		this.isSource = (property.equals("1")); //$NON-NLS-1$
	}

	/**
	 * @return boolean
	 */
	public boolean isThisSiteSource() {
		return isSource;
	}

	/**
	 * @param property
	 */
	private void setIsThisSiteOnline(String property) {
		this.isOnline = (property.equals("1")); //$NON-NLS-1$
	}

	/**
	 * @return boolean
	 */
	public boolean isThisSiteOnline() {
		return isOnline;
	}

	/**
	 * @return boolean
	 */
	public boolean isThisSiteCanPerformEnable() {
		return thisSiteCanPerformEnable;
	}

	/**
	 * @param thisSiteCanPerformEnable
	 */
	public void setThisSiteCanPerformEnable(boolean thisSiteCanPerformEnable) {
		this.thisSiteCanPerformEnable = thisSiteCanPerformEnable;
	}

	/**
	 * @return boolean
	 */
	public boolean isThisSiteCanPerformDisable() {
		return thisSiteCanPerformDisable;
	}

	/**
	 * @param thisSiteCanPerformDisable
	 */
	public void setThisSiteCanPerformDisable(boolean thisSiteCanPerformDisable) {
		this.thisSiteCanPerformDisable = thisSiteCanPerformDisable;
	}

	/**
	 * @return boolean
	 */
	public boolean isThisSiteCanPerformRegister() {
		return thisSiteCanPerformRegister;
	}

	/**
	 * @param thisSiteCanPerformRegister
	 */
	public void setThisSiteCanPerformRegister(boolean thisSiteCanPerformRegister) {
		this.thisSiteCanPerformRegister = thisSiteCanPerformRegister;
	}

	/**
	 * @return boolean
	 */
	public boolean isThisSiteCanPerformUnregister() {
		return thisSiteCanPerformUnregister;
	}

	/**
	 * @param thisSiteCanPerformUnregister
	 */
	public void setThisSiteCanPerformUnregister(
			boolean thisSiteCanPerformUnregister) {
		this.thisSiteCanPerformUnregister = thisSiteCanPerformUnregister;
	}

	/**
	 * @return boolean
	 */
	public boolean isThisSiteCanPerformChangemode() {
		return thisSiteCanPerformChangemode;
	}

	/**
	 * @param thisSiteCanPerformChangemode
	 */
	public void setThisSiteCanPerformChangemode(boolean thisSiteCanPerformChangemode) {
		this.thisSiteCanPerformChangemode = thisSiteCanPerformChangemode;
	}

	/**
	 * @return boolean
	 */
	public boolean isThisSiteCanPerformTakeover() {
		return thisSiteCanPerformTakeover;
	}

	/**
	 * @param thisSiteCanPerformTakeover
	 */
	public void setThisSiteCanPerformTakeover(boolean thisSiteCanPerformTakeover) {
		this.thisSiteCanPerformTakeover = thisSiteCanPerformTakeover;
	}

	/**
	 * @return boolean
	 */
	public boolean isThisSiteCanPerformRegisterWithReplicationMode() {
		return thisSiteCanPerformRegisterWithReplicationMode;
	}

	/**
	 * @param registerWithReplicationMode
	 */
	public void setThisSiteCanPerformRegisterWithReplicationMode(
			boolean registerWithReplicationMode) {
		this.thisSiteCanPerformRegisterWithReplicationMode = registerWithReplicationMode;
	}

	/**
	 * @return boolean
	 */
	public boolean isThisSiteCanPerformRegisterWithOperationMode() {
		return thisSiteCanPerformRegisterWithOperationMode;
	}

	/**
	 * @param registerWithOperationMode
	 */
	public void setThisSiteCanPerformRegisterWithOperationMode(
			boolean registerWithOperationMode) {
		this.thisSiteCanPerformRegisterWithOperationMode = registerWithOperationMode;
	}

	/**
	 * @return HashMap<String,String>
	 */
	public HashMap<String, String> getSecondaryNames() {
		// Filled only when getSrState parses sapcontrol output on a primary. Otherwise it is empty
		// or holds what the caller set.
		return secondariesNames;
	}

	/**
	 * @param secondaryNames
	 */
	public void setSecondaryNames(HashMap<String, String> secondaryNames) {
		this.secondariesNames = secondaryNames;
	}

	/**
	 * @param selection
	 */
	public void setForceDisable(boolean selection) {
		this.isForceDisable = selection;
	}

	/**
	 * @return boolean
	 */
	public boolean isForceDisable() {
		return isForceDisable;
	}


	/**
	 * @param text
	 */
	public void setSiteNameToUnregister(String text) {
		this.siteNameToUnregister  = text;
	}

	/**
	 * @return String
	 */
	public String getSiteNameToUnregister() {
		return siteNameToUnregister;
	}

	/**
	 * @param selection
	 */
	public void setForceFullReplica(boolean selection) {
		this.forceFullReplica = selection;
	}

	/**
	 * @return boolean
	 */
	public boolean isForceFullReplica() {
		return forceFullReplica;
	}

	/**
	 * @return String
	 */
	public String getHdbnsutilCommando() {
		return hdbnsutilCommando;
	}

	/**
	 * @param sapControl
	 */
	private void setHdbnsutilCommandoSpecial(SAPControl sapControl){
		// Builds the prefix the same way as setSapControl but for the given connection's host. It
		// always overwrites the shared prefix, and leaves it empty if the parameter queries fail.
		String hdbnsutil = ""; //$NON-NLS-1$
		try {
			String dirInstance;
			dirInstance = sapControl.getParameterValue("DIR_INSTANCE"); //$NON-NLS-1$
			String osPlatform = sapControl.getParameterValue("OS_PLATFORM").toUpperCase(Locale.ENGLISH); //$NON-NLS-1$
			if(osPlatform.contains("NT") || osPlatform.contains("WINDOWS")){ //$NON-NLS-1$ //$NON-NLS-2$
				hdbnsutil = "hdbnsutil"; //$NON-NLS-1$
			}
			else {
				if (dirInstance.endsWith("/")){ //$NON-NLS-1$
					dirInstance = dirInstance.substring(0,dirInstance.length()-1);
				}
				hdbnsutil = dirInstance + "/HDBSettings.sh hdbnsutil";	 //$NON-NLS-1$
			}
		} catch (SAPControlException e) {
			AdminPlugin.getLogger().log(AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SUPPORT_INFO_SAPCONTROL_ERROR_NOTR + "\n" + e.getMessage(), e)); //$NON-NLS-1$
		}
		this.hdbnsutilCommando = hdbnsutil;
	}

	/**
	 * @param string
	 */
	private void setHdbnsutilCommando(String string) {
		this.hdbnsutilCommando = string;
	}

	/**
	 * @return String
	 */
	public String getOperationMode() {
		return operationMode;
	}

	/**
	 * @param operationMode
	 */
	public void setOperationMode(String operationMode) {
		// Sent as --operationMode only when -sr_hint listed that option for register.
		this.operationMode = operationMode;
	}
}
