/*
 * Follows new entries of a database backup log for a backup/recovery handler, keeping an offset
 * into the log and a growing list of line items. getCurrentOffset first sets the offset to the
 * log's current end. Each populate call then reads from that offset and appends items, using SQL
 * over the trace-file-contents views when a JDBC connection is given, or the backup.log trace file
 * on the master name server's host when the connection is null, and then advances the offset. The
 * flags forTenantDB and systemDB choose which query and database name are used, and the reads run
 * under the object's lock while readers iterate a copy-on-write item list. The remaining members
 * are EMF feature accessors with change notifications and the two-way link to the handler.
 */
package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupMonitor;
import com.sap.ndb.studio.admin.model.backup.BackupMonitorItem;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFileContentIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.Traces;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.osgi.util.NLS;

/**
 * An EMF object whose setters fire a SET notification only when eNotificationRequired is true;
 * eGet, eSet, eUnset and eIsSet map BackupPackage feature IDs to those accessors.
 */
public class BackupMonitorImpl extends EObjectImpl implements BackupMonitor {

	protected BackupRecoveryHandler backupRecoveryHandler;

	/**
	 * Both read queries return every backup.log row for the host at or after the bound offset,
	 * with no row limit; the SYS_DATABASES form also filters on database name and serves both
	 * tenant and system database monitors.
	 */
	private static String SQL_READ_LAST_10_LINES_AFTER_CURRENT_OFFSET = "select offset, content from \"PUBLIC\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name='backup.log' and offset >= ?";
	private static String SQL_READ_LAST_10_LINES_AFTER_CURRENT_OFFSET_TENANTDB = "select offset, content from \"SYS_DATABASES\".\"M_TRACEFILE_CONTENTS\"  where host=? and file_name='backup.log' and offset >= ? and database_name = ?";
	/**
	 * Offset queries return the largest offset; when no row matches, MAX yields SQL NULL, which
	 * ResultSet.getInt returns as 0.
	 */
	private static String SQL_GET_CURRENT_OFFSET = "select max(offset) from \"PUBLIC\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name='backup.log'";
	private static String SQL_GET_CURRENT_OFFSET_TENANTDB = "select max(offset) from \"SYS_DATABASES\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name='backup.log' and database_name = ?";

	public static final String BACKUP_LOG_FILE_NAME = "backup.log";
	public static final String RECOVER_START_TRACE_FILE_NAME = "recoverStart.trc";

	/**
	 * Kept for the object's lifetime, so what it holds between createMonitorItemList calls carries
	 * from one JDBC read to the next until clear resets its remainder.
	 */
	private BackupMonitorItemBuilder itemBuilder = new BackupMonitorItemBuilder();
	
	protected static final int MONITOR_OFFSET_EDEFAULT = 0;

	/**
	 * Position in the log where the next read starts; getCurrentOffset initializes it and each
	 * successful read advances it.
	 */
	protected int monitorOffset = MONITOR_OFFSET_EDEFAULT;

	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String TRACE_FILE_NAME_EDEFAULT = null;

	protected String traceFileName = TRACE_FILE_NAME_EDEFAULT;

	/**
	 * Cached handle; once set, populateBackupLogTraceFileViaSAPControl skips the host trace
	 * lookup.
	 */
	protected TraceFile backupLogFile;

	protected TraceFile recoverStartTraceFile;

	protected static final boolean FOR_TENANT_DB_EDEFAULT = false;

	/**
	 * In the offset and read queries forTenantDB is tested before systemDB, so with both true the
	 * tenant name is bound as database name.
	 */
	protected boolean forTenantDB = FOR_TENANT_DB_EDEFAULT;

	protected static final String TENANT_DB_NAME_EDEFAULT = null;

	protected String tenantDBName = TENANT_DB_NAME_EDEFAULT;

	protected static final boolean SYSTEM_DB_EDEFAULT = false;

	protected boolean systemDB = SYSTEM_DB_EDEFAULT;

	/**
	 * Copy-on-write lets callers iterate items while a read appends; each iterator sees a snapshot
	 * taken when it was created.
	 */
	protected List<BackupMonitorItem> monitorItems = new CopyOnWriteArrayList<BackupMonitorItem>();

	/**
	 * Starts false and no method of this class assigns it, so isSetMonitorItems, eIsSet and
	 * toString treat the items as unset.
	 */
	protected boolean monitorItemsESet;

	@Override
	protected EClass eStaticClass() {
		return BackupPackage.Literals.BACKUP_MONITOR;
	}
	
	public BackupRecoveryHandler getBackupRecoveryHandler() {
		// Resolves a proxy in place and fires a RESOLVE notification only when resolution returned
		// a different object.
		if (backupRecoveryHandler != null && backupRecoveryHandler.eIsProxy()) {
			InternalEObject oldBackupRecoveryHandler = (InternalEObject)backupRecoveryHandler;
			backupRecoveryHandler = (BackupRecoveryHandler)eResolveProxy(oldBackupRecoveryHandler);
			if (backupRecoveryHandler != oldBackupRecoveryHandler) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BackupPackage.BACKUP_MONITOR__BACKUP_RECOVERY_HANDLER, oldBackupRecoveryHandler, backupRecoveryHandler));
			}
		}
		return backupRecoveryHandler;
	}

	public BackupRecoveryHandler basicGetBackupRecoveryHandler() {
		return backupRecoveryHandler;
	}

	/**
	 * Changes only this side of the link; the SET notification is added to msgs, or becomes the
	 * chain when msgs is null, and the caller must dispatch it.
	 */
	public NotificationChain basicSetBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler, NotificationChain msgs) {
		Object chain = msgs;
		BackupRecoveryHandler oldBackupRecoveryHandler = backupRecoveryHandler;
		backupRecoveryHandler = newBackupRecoveryHandler;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP_MONITOR__BACKUP_RECOVERY_HANDLER, oldBackupRecoveryHandler, newBackupRecoveryHandler);
			if (chain == null)
				chain = notification;
			else
				((NotificationChain)chain).add(notification);
		}
		return (NotificationChain)chain;
	}
	
	public void setBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler) {
		// Detaching from the old handler and attaching to the new one before the field changes
		// keeps both sides consistent, and all queued notifications go out in one dispatch;
		// passing the current handler only fires a SET with equal old and new values.
		if (newBackupRecoveryHandler != backupRecoveryHandler) {
			NotificationChain msgs = null;
			// 4 is the backup monitor feature of the handler's side
			if (backupRecoveryHandler != null)
				msgs = ((InternalEObject)backupRecoveryHandler).eInverseRemove(this, 4, BackupRecoveryHandler.class, msgs);
			if (newBackupRecoveryHandler != null)
				msgs = ((InternalEObject)newBackupRecoveryHandler).eInverseAdd(this, 4, BackupRecoveryHandler.class, msgs);
			msgs = basicSetBackupRecoveryHandler(newBackupRecoveryHandler, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP_MONITOR__BACKUP_RECOVERY_HANDLER, newBackupRecoveryHandler, newBackupRecoveryHandler));
	}

	public List<BackupMonitorItem> getMonitorItems() {
		return monitorItems;
	}

	public boolean isSetMonitorItems() {
		return monitorItemsESet;
	}

	public int getMonitorOffset() {
		return monitorOffset;
	}

	public void setMonitorOffset(int newMonitorOffset) {
		int oldMonitorOffset = monitorOffset;
		monitorOffset = newMonitorOffset;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP_MONITOR__MONITOR_OFFSET, oldMonitorOffset, monitorOffset));
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP_MONITOR__ID, oldId, id));
	}

	public String getTraceFileName() {
		return traceFileName;
	}

	public void setTraceFileName(String newTraceFileName) {
		String oldTraceFileName = traceFileName;
		traceFileName = newTraceFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP_MONITOR__TRACE_FILE_NAME, oldTraceFileName, traceFileName));
	}

	public TraceFile getBackupLogFile() {
		if (backupLogFile != null && backupLogFile.eIsProxy()) {
			InternalEObject oldBackupLogFile = (InternalEObject)backupLogFile;
			backupLogFile = (TraceFile)eResolveProxy(oldBackupLogFile);
			if (backupLogFile != oldBackupLogFile) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BackupPackage.BACKUP_MONITOR__BACKUP_LOG_FILE, oldBackupLogFile, backupLogFile));
			}
		}
		return backupLogFile;
	}

	public TraceFile basicGetBackupLogFile() {
		return backupLogFile;
	}

	public void setBackupLogFile(TraceFile newBackupLogFile) {
		TraceFile oldBackupLogFile = backupLogFile;
		backupLogFile = newBackupLogFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP_MONITOR__BACKUP_LOG_FILE, oldBackupLogFile, backupLogFile));
	}

	public TraceFile getRecoverStartTraceFile() {
		// Looks the file up on first access; the lookup status is discarded, and if no
		// recoverStart.trc is found the field stays null so the lookup runs again on the next
		// call.
		if (recoverStartTraceFile == null) {
			getRecoverStartTraceFileViaSAPControl();
		}
		if (recoverStartTraceFile != null && recoverStartTraceFile.eIsProxy()) {
			InternalEObject oldRecoverStartTraceFile = (InternalEObject)recoverStartTraceFile;
			recoverStartTraceFile = (TraceFile)eResolveProxy(oldRecoverStartTraceFile);
			if (recoverStartTraceFile != oldRecoverStartTraceFile) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BackupPackage.BACKUP_MONITOR__RECOVER_START_TRACE_FILE, oldRecoverStartTraceFile, recoverStartTraceFile));
			}
		}
		return recoverStartTraceFile;
	}

	public TraceFile basicGetRecoverStartTraceFile() {
		return recoverStartTraceFile;
	}

	public void setRecoverStartTraceFile(TraceFile newRecoverStartTraceFile) {
		TraceFile oldRecoverStartTraceFile = recoverStartTraceFile;
		recoverStartTraceFile = newRecoverStartTraceFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP_MONITOR__RECOVER_START_TRACE_FILE, oldRecoverStartTraceFile, recoverStartTraceFile));
	}

	public boolean isForTenantDB() {
		return forTenantDB;
	}

	public void setForTenantDB(boolean newForTenantDB) {
		boolean oldForTenantDB = forTenantDB;
		forTenantDB = newForTenantDB;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP_MONITOR__FOR_TENANT_DB, oldForTenantDB, forTenantDB));
	}

	public String getTenantDBName() {
		return tenantDBName;
	}

	public void setTenantDBName(String newTenantDBName) {
		String oldTenantDBName = tenantDBName;
		tenantDBName = newTenantDBName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP_MONITOR__TENANT_DB_NAME, oldTenantDBName, tenantDBName));
	}

	public boolean isSystemDB() {
		return systemDB;
	}

	/**
	 * monitorOffset is not reset, so a populate after clear still reads from the last offset and
	 * does not reload older entries.
	 */
	public void clear() {
		monitorItems.clear();
		itemBuilder.remainder = null;
	}
	
	public void clearBefore(int monitorOffset) {
		throw new UnsupportedOperationException();
	}
	
	// The backup id is the second segment before "BACKUP" in the first "SAVE DATA started" line
	public String findBackupStart() {
		String backupId = null;
		for (Iterator<BackupMonitorItem> iter = getMonitorItems().iterator(); iter.hasNext();) {
			String line = iter.next().getLine();
			if (line.matches(".*BACKUP.*SAVE DATA started.*")) {
				// Only the first matching line is used. Example: "t1 t2 t3 BACKUP SAVE DATA
				// started" splits on whitespace runs into t1, t2, t3, BACKUP, ...; BACKUP sits at
				// index 3, so the id is segments[1], "t2". With no matching line the result is
				// null.
				String[] segments = line.split("[\\s]+");
				for (int i = 0 ; i < segments.length; i++) {
					if (segments[i].equalsIgnoreCase("BACKUP")) {
						backupId = segments[i-2];
						break;
					}
				}
				break;
			}
		}
		return backupId;
	}

	/**
	 * Calling this before populate makes the first read start at the log's current end, so only
	 * entries written afterwards become items.
	 */
	public IStatus getCurrentOffset(Connection connection) {
		
		IStatus result = null;
		
		if (connection != null) {
	
			PreparedStatement stmt = null;
			try {
				String backupLogHostName = getBackupLogHostNameViaJDBC(connection);
				if (isForTenantDB()) {
					stmt = connection.prepareStatement(SQL_GET_CURRENT_OFFSET_TENANTDB); 
					stmt.setString(1, backupLogHostName);
					stmt.setString(2, getTenantDBName());
				} else if (isSystemDB()) {
					stmt = connection.prepareStatement(SQL_GET_CURRENT_OFFSET_TENANTDB); 
					stmt.setString(1, backupLogHostName);
					stmt.setString(2, SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.key());
				} else {
					stmt = connection.prepareStatement(SQL_GET_CURRENT_OFFSET); 
					stmt.setString(1, backupLogHostName);
				}
				ResultSet resultSet = stmt.executeQuery();
				// MAX yields exactly one row, so the offset is set once, to 0 when the host has no
				// log rows.
				while (resultSet.next()) {
					int offset = resultSet.getInt(1);
					setMonitorOffset(offset);
				}
			} catch (SQLException e) {
				ServerModelPlugin.getLogger().log(e.getMessage(), e);
				// Building the message goes through the handler's engine, so a handler must be
				// set; on this path the offset keeps its previous value.
				result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR
						, NLS.bind(Messages.ERR_COULD_NOT_READ_BACKUP_LOG_ymsg
								, getBackupRecoveryHandler().getEngine().getSystemName()
								, Messages.ERR_INTERNAL_ERROR_ymsg)
								, e);
			} finally {
				closeStatment(stmt);
			}
	
		} else {
			// The lookup status becomes the result while the offset step still runs; if backup.log
			// is not among the host traces the status is OK and the offset falls back to 0.
			result = populateBackupLogTraceFileViaSAPControl();
			if (backupLogFile != null) {
				TraceFileContentIterator traceContentIterator = backupLogFile.getTraceContentIterator();
				// One line is requested with start -1, and the iterator's end after populate
				// becomes the offset; these settings stay on the cached file's iterator until
				// readBackupLogFileViaSAPControl sets start, end and max lines again.
				traceContentIterator.setMaxLines(1);
				traceContentIterator.setStart(-1);
				traceContentIterator.populate(null);
				setMonitorOffset(traceContentIterator.getEnd());
			} else {
				setMonitorOffset(0);
			}
		}
		if (result == null) {
			result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
		}
		return result;
	}

	/**
	 * With systemDB set, the host is that of the master indexserver of tenantDBName when
	 * forTenantDB is also set, else of the master nameserver of the system database; without
	 * systemDB it is the master indexserver from m_services whatever forTenantDB says. No row
	 * gives "", which is then bound as host in the caller's query.
	 */
	private String getBackupLogHostNameViaJDBC(Connection connection) throws SQLException {
		
		PreparedStatement stmt = null;
		try {
			if (isSystemDB()) {
				String serviceName = isForTenantDB() ? "indexserver" : "nameserver"; //$NON-NLS-1$ //$NON-NLS-2$
				String databaseName = isForTenantDB() ? tenantDBName : SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.key();
				stmt = connection.prepareStatement("select top 1 host from sys_databases.m_services where detail = 'master' and service_name = ? and database_name = ?"); //$NON-NLS-1$
				stmt.setString(1, serviceName);
				stmt.setString(2, databaseName);
			} else {
				String serviceName = "indexserver"; //$NON-NLS-1$
				stmt = connection.prepareStatement("select top 1 host from m_services where detail = 'master' and service_name = ?"); //$NON-NLS-1$
				stmt.setString(1, serviceName);
			}
			ResultSet rs = stmt.executeQuery();
			if (!rs.next()) {
				return "";
			}
			String hostname = rs.getString(1);
			return hostname;
		} finally {
			// This close is not guarded, so a close failure propagates as SQLException and the
			// caller turns it into a status.
			if (stmt != null)
				stmt.close();
		}
	}

	/**
	 * Both trace-file lookups go through here, so a handler with an engine must be set before they
	 * run.
	 */
	private Host getBackupLogHostForSAPControl() {
		Host host = getServices().getMasterNameServer().getHost();
		return host;
	}

	private Services getServices() {
		Services services = getBackupRecoveryHandler().getEngine().getServices();
		return services;
	}
	/**
	 * Close failures are swallowed so that, called from finally, this cannot replace the status
	 * already chosen.
	 */
	private void closeStatment(PreparedStatement stmt) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				//ok, don't care
			}
		}
	}

	public IStatus populate(final Connection connection, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

	public boolean isPopulated() {
		throw new UnsupportedOperationException();
	}
	
	// Reads the backup log entries, via JDBC or SAPControl if there is no connection,
	// and stores them as BackupMonitorItem objects.
	public IStatus populate(final Connection connection) {
		
		IStatus result = null;
		
		if (connection == null) {
	
			// Look up the handle to the backup.log file among the traces of the master name server host.
			result = populateBackupLogTraceFileViaSAPControl();
			// A single non-OK status aborts the read. A WARNING multi-status aborts only when a
			// child message contains the backup-log host's short name, so warnings about other
			// hosts let the read go on; a multi-status of any other severity also goes on.
			// Example: host "hx" named in a child message returns that status.
			if (!result.isOK()) {
				String backupLogHostName = getBackupLogHostForSAPControl().getShortHostName();
				if (result.isMultiStatus()) {
					if (result.getSeverity() == IStatus.WARNING) {
						for (IStatus status : result.getChildren()) {
							if (status.getMessage().indexOf(backupLogHostName)!= -1) {
								return result;
							}
						}
					}
				} else {
					return result;
				}
			} 
			// This repeats the lookup, which does nothing when the handle is already cached.
			result = readBackupLogFileViaSAPControl();
		} else {
			result = readBackupLogFileViaJDBC(connection);
		}
		if (result == null) {
			result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
		}
		return result;
	}

	// Looks up the trace file handle for the backup.log by using the SAPControl interface.
	protected IStatus populateBackupLogTraceFileViaSAPControl() {
		
		// When traces load but no file is named backup.log, the field stays null and OK is still
		// returned, so callers must check backupLogFile.
		if (backupLogFile == null) {
			Host host = getBackupLogHostForSAPControl(); 
			Traces traces = host.getHostTraces();
			// The tenant settings are applied to the host's Traces object before populate so the
			// listing matches this monitor's database.
			traces.setTenantDB(isForTenantDB());
			traces.setTenantDBName(getTenantDBName());
			IStatus result = traces.populate(null);
			if (!result.isOK()) {
				return result;
			}
			// The handle is assigned under the same lock the read methods hold while they use the
			// offset and items.
			synchronized (this) {
				for (TraceFile traceFile: traces.getTraceFiles()) {
					if (traceFile.getFileName().equals(BACKUP_LOG_FILE_NAME)) {
						setBackupLogFile(traceFile);
						break;
					}
				}
			}
		}
		return ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
	}
	
	// Looks up the trace file handle for the recoverStart.trc file by using the SAPControl interface.
	protected IStatus getRecoverStartTraceFileViaSAPControl() {
		
		// Unlike the backup log lookup, no tenant flags are set on the host traces before
		// populating; the first file with the exact name wins.
		if (recoverStartTraceFile == null) {
			Host host = getBackupLogHostForSAPControl(); 
			Traces traces = host.getHostTraces();
			IStatus result = traces.populate(null);
			if (!result.isOK()) {
				return result;
			}
			for (Iterator iterator = traces.getTraceFiles().iterator(); iterator.hasNext();) {
				TraceFile traceFile = (TraceFile) iterator.next();
				if (traceFile.getFileName().equals(RECOVER_START_TRACE_FILE_NAME)) {
					setRecoverStartTraceFile(traceFile);
					break;
				}
			}
		}
		return ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
	}
	
	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	public void cancel() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when the handler adds this monitor from its side: any previous handler is told to
		// drop this monitor first, then the new one is stored without calling back.
		switch (featureID) {
			case BackupPackage.BACKUP_MONITOR__BACKUP_RECOVERY_HANDLER:
				if (backupRecoveryHandler != null)
					msgs = ((InternalEObject)backupRecoveryHandler).eInverseRemove(this, 4, BackupRecoveryHandler.class, msgs);
				return basicSetBackupRecoveryHandler((BackupRecoveryHandler)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BackupPackage.BACKUP_MONITOR__BACKUP_RECOVERY_HANDLER:
				// Clears the field without calling back, since the handler started the removal.
				return basicSetBackupRecoveryHandler(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	private IStatus readBackupLogFileViaJDBC(Connection connection) {
		
		IStatus result = null;
		PreparedStatement stmt = null;
		try {
			// Holding the lock from query to item append stops two reads from starting at the same
			// offset and both adding the same entries.
			synchronized (this) {
				StringBuilder buffer = new StringBuilder();
				String shortHostName = getBackupLogHostNameViaJDBC(connection);
				if (isForTenantDB()) {
					stmt = connection.prepareStatement(SQL_READ_LAST_10_LINES_AFTER_CURRENT_OFFSET_TENANTDB); 
					stmt.setString(1, shortHostName);
					stmt.setInt(2, getMonitorOffset());
					stmt.setString(3, getTenantDBName());
				} else if (isSystemDB()) {
					stmt = connection.prepareStatement(SQL_READ_LAST_10_LINES_AFTER_CURRENT_OFFSET_TENANTDB); 
					stmt.setString(1, shortHostName);
					stmt.setInt(2, getMonitorOffset());
					stmt.setString(3, "SYSTEMDB"); //$NON-NLS-1$
				} else { 
					stmt = connection.prepareStatement(SQL_READ_LAST_10_LINES_AFTER_CURRENT_OFFSET);
					stmt.setString(1, shortHostName);
					stmt.setInt(2, getMonitorOffset());
				}
				ResultSet resultSet = stmt.executeQuery();
				
				// The offset becomes that of the last row returned, unchanged when none come back.
				// Example: offset 500, rows at 500, 620 and 740: the three contents are joined,
				// the builder gets that text and 740, and because the query uses >=, the next read
				// starts with the row at 740 again.
				int newMonitorOffset = getMonitorOffset();
				while (resultSet.next()) {
					newMonitorOffset = resultSet.getInt(1);
					String line = resultSet.getString(2);
					buffer.append(line);
				}
				setMonitorOffset(newMonitorOffset);
				List<BackupMonitorItem> newItems = itemBuilder.createMonitorItemList(buffer.toString(), newMonitorOffset);
				getMonitorItems().addAll(newItems);
			}
		} catch (SQLException e) {
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
			// Failures here give WARNING rather than ERROR; offset and items stay unchanged
			// because both are updated only after the loop ends.
			result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING
					, NLS.bind(Messages.ERR_COULD_NOT_READ_BACKUP_LOG_ymsg
							, getBackupRecoveryHandler().getEngine().getSystemName()
							, Messages.ERR_INTERNAL_ERROR_ymsg)
							, e);
		} finally {
			closeStatment(stmt);
		}
		if (result == null) {
			result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
		}
		return result;
	}
	
	public void setSystemDB(boolean newSystemDB) {
		boolean oldSystemDB = systemDB;
		systemDB = newSystemDB;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP_MONITOR__SYSTEM_DB, oldSystemDB, systemDB));
	}
	
	private IStatus readBackupLogFileViaSAPControl() {
		
		IStatus result = null;

		// The lookup status is ignored; without a handle nothing is read and OK is returned.
		populateBackupLogTraceFileViaSAPControl();
		
		if (backupLogFile != null) {
			
			backupLogFile.getTraceContentIterator().setStart(getMonitorOffset());
			backupLogFile.getTraceContentIterator().setEnd(-1);
			// Up to 1000 lines are read per call starting at the current offset, with -1 passed as
			// end.
			backupLogFile.getTraceContentIterator().setMaxLines(1000);
			result = backupLogFile.getTraceContentIterator().populate(null);

			// Item offsets are the running sum of line lengths from the start offset: from 200,
			// lines "abc" and "de" get offsets 200 and 203, while monitorOffset afterwards takes
			// the iterator's end rather than the sum 205.
			int offset = getMonitorOffset();
			
			synchronized (this) {
				for (String line : backupLogFile.getTraceContentIterator().getLines()) {
					BackupMonitorItem item = BackupFactory.eINSTANCE.createBackupMonitorItem();	
					item.setOffset(offset);
					item.setLine(line);
					getMonitorItems().add(item);
					offset+= line.length();
					ServerModelPlugin.debug("trace file line:"+line, ServerModelPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY); //$NON-NLS-1$
				}
				setMonitorOffset(backupLogFile.getTraceContentIterator().getEnd());
			}
		}
		if (result == null) {
			result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
		}
		return result;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve flag chooses between the proxy-resolving getter and the basic one for the
		// three references; resolving the recover start file can trigger a host trace lookup.
		switch (featureID) {
			case BackupPackage.BACKUP_MONITOR__BACKUP_RECOVERY_HANDLER:
				if (resolve) return getBackupRecoveryHandler();
				return basicGetBackupRecoveryHandler();
			case BackupPackage.BACKUP_MONITOR__MONITOR_OFFSET:
				return getMonitorOffset();
			case BackupPackage.BACKUP_MONITOR__ID:
				return getId();
			case BackupPackage.BACKUP_MONITOR__TRACE_FILE_NAME:
				return getTraceFileName();
			case BackupPackage.BACKUP_MONITOR__BACKUP_LOG_FILE:
				if (resolve) return getBackupLogFile();
				return basicGetBackupLogFile();
			case BackupPackage.BACKUP_MONITOR__RECOVER_START_TRACE_FILE:
				if (resolve) return getRecoverStartTraceFile();
				return basicGetRecoverStartTraceFile();
			case BackupPackage.BACKUP_MONITOR__FOR_TENANT_DB:
				return isForTenantDB();
			case BackupPackage.BACKUP_MONITOR__TENANT_DB_NAME:
				return getTenantDBName();
			case BackupPackage.BACKUP_MONITOR__SYSTEM_DB:
				return isSystemDB();
			case BackupPackage.BACKUP_MONITOR__MONITOR_ITEMS:
				return getMonitorItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Integer and Boolean values are unboxed, so null for the offset or a flag throws; monitor
		// items have no case here and go to the superclass.
		switch (featureID) {
			case BackupPackage.BACKUP_MONITOR__BACKUP_RECOVERY_HANDLER:
				setBackupRecoveryHandler((BackupRecoveryHandler)newValue);
				return;
			case BackupPackage.BACKUP_MONITOR__MONITOR_OFFSET:
				setMonitorOffset((Integer)newValue);
				return;
			case BackupPackage.BACKUP_MONITOR__ID:
				setId((String)newValue);
				return;
			case BackupPackage.BACKUP_MONITOR__TRACE_FILE_NAME:
				setTraceFileName((String)newValue);
				return;
			case BackupPackage.BACKUP_MONITOR__BACKUP_LOG_FILE:
				setBackupLogFile((TraceFile)newValue);
				return;
			case BackupPackage.BACKUP_MONITOR__RECOVER_START_TRACE_FILE:
				setRecoverStartTraceFile((TraceFile)newValue);
				return;
			case BackupPackage.BACKUP_MONITOR__FOR_TENANT_DB:
				setForTenantDB((Boolean)newValue);
				return;
			case BackupPackage.BACKUP_MONITOR__TENANT_DB_NAME:
				setTenantDBName((String)newValue);
				return;
			case BackupPackage.BACKUP_MONITOR__SYSTEM_DB:
				setSystemDB((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each feature goes back to its default constant; unsetting the handler goes through
		// setBackupRecoveryHandler, so the handler's side is detached too.
		switch (featureID) {
			case BackupPackage.BACKUP_MONITOR__BACKUP_RECOVERY_HANDLER:
				setBackupRecoveryHandler((BackupRecoveryHandler)null);
				return;
			case BackupPackage.BACKUP_MONITOR__MONITOR_OFFSET:
				setMonitorOffset(MONITOR_OFFSET_EDEFAULT);
				return;
			case BackupPackage.BACKUP_MONITOR__ID:
				setId(ID_EDEFAULT);
				return;
			case BackupPackage.BACKUP_MONITOR__TRACE_FILE_NAME:
				setTraceFileName(TRACE_FILE_NAME_EDEFAULT);
				return;
			case BackupPackage.BACKUP_MONITOR__BACKUP_LOG_FILE:
				setBackupLogFile((TraceFile)null);
				return;
			case BackupPackage.BACKUP_MONITOR__RECOVER_START_TRACE_FILE:
				setRecoverStartTraceFile((TraceFile)null);
				return;
			case BackupPackage.BACKUP_MONITOR__FOR_TENANT_DB:
				setForTenantDB(FOR_TENANT_DB_EDEFAULT);
				return;
			case BackupPackage.BACKUP_MONITOR__TENANT_DB_NAME:
				setTenantDBName(TENANT_DB_NAME_EDEFAULT);
				return;
			case BackupPackage.BACKUP_MONITOR__SYSTEM_DB:
				setSystemDB(SYSTEM_DB_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Attributes count as set only when they differ from their defaults, so an offset
		// explicitly set to 0 or a flag set to false reports unset.
		switch (featureID) {
			case BackupPackage.BACKUP_MONITOR__BACKUP_RECOVERY_HANDLER:
				return backupRecoveryHandler != null;
			case BackupPackage.BACKUP_MONITOR__MONITOR_OFFSET:
				return monitorOffset != MONITOR_OFFSET_EDEFAULT;
			case BackupPackage.BACKUP_MONITOR__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case BackupPackage.BACKUP_MONITOR__TRACE_FILE_NAME:
				return TRACE_FILE_NAME_EDEFAULT == null ? traceFileName != null : !TRACE_FILE_NAME_EDEFAULT.equals(traceFileName);
			case BackupPackage.BACKUP_MONITOR__BACKUP_LOG_FILE:
				return backupLogFile != null;
			case BackupPackage.BACKUP_MONITOR__RECOVER_START_TRACE_FILE:
				return recoverStartTraceFile != null;
			case BackupPackage.BACKUP_MONITOR__FOR_TENANT_DB:
				return forTenantDB != FOR_TENANT_DB_EDEFAULT;
			case BackupPackage.BACKUP_MONITOR__TENANT_DB_NAME:
				return TENANT_DB_NAME_EDEFAULT == null ? tenantDBName != null : !TENANT_DB_NAME_EDEFAULT.equals(tenantDBName);
			case BackupPackage.BACKUP_MONITOR__SYSTEM_DB:
				return systemDB != SYSTEM_DB_EDEFAULT;
			case BackupPackage.BACKUP_MONITOR__MONITOR_ITEMS:
				return isSetMonitorItems();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base representation, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (monitorOffset: "); //$NON-NLS-1$
		result.append(monitorOffset);
		result.append(", id: "); //$NON-NLS-1$
		result.append(id);
		result.append(", traceFileName: "); //$NON-NLS-1$
		result.append(traceFileName);
		result.append(", forTenantDB: "); //$NON-NLS-1$
		result.append(forTenantDB);
		result.append(", tenantDBName: "); //$NON-NLS-1$
		result.append(tenantDBName);
		result.append(", systemDB: "); //$NON-NLS-1$
		result.append(systemDB);
		result.append(", monitorItems: "); //$NON-NLS-1$
		if (monitorItemsESet) result.append(monitorItems); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

}
