/*
 * Loads the statistics server's alert checks over the admin connection for a structured viewer,
 * and determines whether the statistics server is switched on. update() runs three queries in
 * order, and each runs only while the status is still OK: first the reference timestamp from a
 * master host, then the check rows, then the active setting. The check list, the label list, the
 * status and the active flag persist between calls. They are read through getElements, getStatus,
 * getIDs and isStatisticsSeverActive, so those reflect only the last update. When the statistics
 * server is not running, update only clears the lists.
 */
package com.sap.ndb.studio.admin.alert.provider;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.alert.model.AlertCheck;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.statserver.StatServerContent;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public  class StatisticInfoContentProvider implements IStructuredContentProvider {
	private AdminConnection connection;
	private AdminContentManager contentManager;
	/**
	 * Rebuilt by each update and handed to the viewer by getElements.
	 */
	private ArrayList<AlertCheck> elements = new ArrayList<AlertCheck>();
	/**
	 * Holds "ID: name" labels in the same order as elements.
	 */
	private ArrayList<String> ids = new ArrayList<String>();
	/**
	 * Database time of the master host, compared against each check's next-run time to decide
	 * whether it is on schedule.
	 */
	public Timestamp statServerTimeStamp = null;
	/**
	 * Stays false until an update reads the active setting.
	 */
	private boolean isStatisticsServerActive;
	/**
	 * Null until the first update that finds the statistics server running.
	 */
	private IStatus status;
	// service whose master host delivers the reference timestamp
	private enum INI_FILE {INDEXSERVER("indexserver"),NAMESERVER("nameserver");

		/**
		 * Service name that is substituted for {0} in SQL_TIMESTAMP.
		 */
		String fileName;
		INI_FILE(String name){
			this.fileName = name;
		}
	};
	/**
	 * Query used when the system lacks the new statistics-objects feature. It reads the flag from
	 * statisticsserver.ini.
	 */
	private static final String SQL_FOR_STATISTICSSERVER_IS_ACTIVE	= "select value from sys.m_inifile_contents where UPPER(layer_name) = 'SYSTEM' and file_name = 'statisticsserver.ini' and section = 'statisticsserver_general' and key = 'active'"; //$NON-NLS-1$
	/**
	 * Query used when that feature is active. It reads the flag from the statisticsserver section
	 * of nameserver.ini.
	 */
	private static final String SQL_FOR_NEW_STATISTICSSERVER_IS_ACTIVE	= "select value from sys.m_inifile_contents where UPPER(layer_name) = 'SYSTEM' and file_name = 'nameserver.ini' and section = 'statisticsserver' and key = 'active'"; //$NON-NLS-1$
	/**
	 * MessageFormat turns each doubled quote into a single quote, so {0}=nameserver yields
	 * service_name = 'nameserver'.
	 */
	private static final String SQL_TIMESTAMP	= "select sys_timestamp from SYS.M_HOST_RESOURCE_UTILIZATION where host = (select  host from SYS.M_SERVICES where service_name = ''{0}'' and coordinator_type = ''MASTER'' and active_status = ''YES'')"; //$NON-NLS-1$

	/**
	 * Returns only the most recent row with ALERT_ID 0, plus every row with any other ID. The
	 * schema is resolved once, when the class loads.
	 */
	private static final String SQL_ALERT_CHECK= new StringBuilder("(SELECT TOP 1 * FROM ").append(AdminPlugin.getStatisticsServerSchema()). //$NON-NLS-1$
			append(".STATISTICS_LAST_CHECKS WHERE ALERT_ID = 0 ORDER BY ALERT_LAST_CHECK_TIMESTAMP DESC) UNION ALL SELECT * FROM ").append(AdminPlugin.getStatisticsServerSchema()). //$NON-NLS-1$
			append(".STATISTICS_LAST_CHECKS WHERE ALERT_ID != 0").toString();//$NON-NLS-1$


	public StatisticInfoContentProvider(AdminConnection connection, AdminContentManager contentManager){
		this.connection = connection;
		this.contentManager = contentManager;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// Returns an array of the checks from the last update, or an empty array before any
		// update.
		return elements.toArray(new AlertCheck[elements.size()]);
	}

	public void update(IProgressMonitor monitor) {
		// The lists are cleared first, so a skipped or failed update leaves the viewer empty
		// rather than stale.
		elements.clear();
		ids.clear();
		StatServerContent statServer = (StatServerContent)contentManager.getContent(AdminContentManager.ADMIN_CONTENT.STAT_SERVER);
		// When the server is not running, status and isStatisticsServerActive keep their previous
		// values.
		if (statServer.isRunning()) {
			this.status = Status.OK_STATUS;
			// Reset so that a missing timestamp row leaves it null, which makes every scheduled
			// check report not on schedule.
			statServerTimeStamp = null;
			// A system database takes the nameserver master's time, and any other database type
			// takes the indexserver master's time.
			String sqlStmt = MessageFormat.format(SQL_TIMESTAMP,
					statServer.getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB? INI_FILE.NAMESERVER.fileName : INI_FILE.INDEXSERVER.fileName );
			SQLExecutor executor = new SQLExecutor(connection.getConnection(), sqlStmt);
			status = executor.execute(monitor);
			if (status.isOK()) {
				ResultSet resultSet = executor.getResultSet();
				try {
					// Only the first row is read.
					if(resultSet.next()){
						statServerTimeStamp = resultSet.getTimestamp("SYS_TIMESTAMP");
					}
				} catch (SQLException e) {
					// Setting an error status here also skips both later queries, because each of
					// them requires an OK status.
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
				} finally {
					if (resultSet != null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
						}
					}
				}
			}
			if(status.isOK()){
				executor = new SQLExecutor(this.connection.getConnection(), SQL_ALERT_CHECK);
				status = executor.execute(monitor);
				if(status.isOK()){
					ResultSet resultSet = executor.getResultSet();
					try{
						while(resultSet.next()){
							AlertCheck check = new AlertCheck();
							check.setAlertID(resultSet.getString("ALERT_ID"));
							check.setUseraction(resultSet.getString("ALERT_USERACTION"));
							check.setDescription(resultSet.getString("ALERT_DESCRIPTION"));
							check.setAlertName(resultSet.getString("ALERT_NAME"));
							check.setAlertRating(resultSet.getInt("ALERT_LAST_CHECK_RATING"));
							Timestamp lastChecktimeStamp = resultSet.getTimestamp("ALERT_LAST_CHECK_TIMESTAMP");
							Timestamp nextChecktimeStamp = resultSet.getTimestamp("ALERT_NEXT_CHECK_TIMESTAMP");
							check.setInterval(resultSet.getInt("INTERVAL"));
							check.setTimeStamp(lastChecktimeStamp);
							check.setNextTimeStamp(nextChecktimeStamp);
							// An interval of 0 leaves the on-schedule flag null, which the label
							// provider shows as a blank.
							if(check.getInterval() == 0){
								check.setOK(null);
							}else{
								// A check is on schedule when the reference time is strictly
								// before its next run. For example, reference 10:00 with next run
								// 10:05 gives true, while next run 09:55 gives false. If either
								// time is missing, the result is false.
								if(nextChecktimeStamp != null && statServerTimeStamp != null)
									check.setOK(statServerTimeStamp.getTime() < nextChecktimeStamp.getTime());
								else
									check.setOK(false);
							}
							elements.add(check);
							// For example, alert 12 named "Disk" becomes "12: Disk".
							ids.add(new StringBuilder(String.valueOf(check.getAlertID())).append(": ").append(check.getAlertName()).toString()); //$NON-NLS-1$
						}
					}catch(SQLException e){
						// An SQL error partway through the loop keeps the checks already added and
						// stops the active-flag query.
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
						AdminPlugin.getLogger().log(status);
					}finally{
						if (resultSet != null) {
							try {
								resultSet.close();
							} catch (SQLException e) {
								AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
							}
						}
					}
				}

			}
			if (status.isOK()) {
				// The new statistics server is detected from the engine's active feature list. A
				// null engine, feature element or list means the old server.
				boolean newStatisticsServer = false;
				Engine engine = connection.getEngine();
				if (engine != null) {
					ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
					if (activeFeaturesElement != null) {
						EList<String> features = activeFeaturesElement.getActiveFeatures();
						if (features != null) {
							if (features.contains(ActiveFeature._SYS_STATISTICS_STATISTICS_OBJECTS.name())) {
								newStatisticsServer = true;
							}
						}
					}
				}
				executor = new SQLExecutor(connection.getConnection(), (newStatisticsServer ? SQL_FOR_NEW_STATISTICSSERVER_IS_ACTIVE : SQL_FOR_STATISTICSSERVER_IS_ACTIVE));
				status = executor.execute(monitor);
				if (status.isOK()) {
					ResultSet resultSet = executor.getResultSet();
					try {
						if (resultSet.next()) {
							String valueString = resultSet.getString(1);
							// A null or blank setting counts as active.
							if (valueString == null || valueString.trim().isEmpty()) {
								this.isStatisticsServerActive = true;
							} else {
								// yes, true and on mean active, while no, false and off mean
								// inactive. Any other value is parsed as an integer, so "1" gives
								// true, "0" gives false, and "abc" gives false.
								if (valueString.equalsIgnoreCase("yes") || valueString.equalsIgnoreCase("true") || valueString.equalsIgnoreCase("on")) { //$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-1$
									this.isStatisticsServerActive = true;
								} else if (valueString.equalsIgnoreCase("no") || valueString.equalsIgnoreCase("false") || valueString.equalsIgnoreCase("off")) { //$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-1$
									this.isStatisticsServerActive = false;
								} else {
									try {
										int intValue = Integer.parseInt(valueString);
										if (intValue > 0) {
											this.isStatisticsServerActive = true;
										} else {
											this.isStatisticsServerActive = false;
										}
									} catch (NumberFormatException e) {
										this.isStatisticsServerActive = false;
									}
								}
							}
						} else {
							this.isStatisticsServerActive = true;	// default value of statisticsserver is true
						}
					} catch (SQLException e) {
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
						AdminPlugin.getLogger().log(status);
					} finally {
						if (resultSet != null) {
							try {
								resultSet.close();
							} catch (SQLException e) {
								AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
							}
						}
					}
				}
			}

		}
	}

	/**
	 * Returns false until an update has successfully read the setting.
	 */
	public boolean isStatisticsSeverActive(){
		return isStatisticsServerActive;
	}

	public IStatus getStatus(){
		return status;
	}

	/**
	 * Returns the internal list itself, so changes made by a caller alter the provider's list
	 * until the next update.
	 */
	public ArrayList<String> getIDs(){
		return ids;
	}


}
