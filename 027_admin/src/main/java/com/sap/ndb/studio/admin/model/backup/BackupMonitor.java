package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;

import java.sql.Connection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;

/**
 * A representation of the model object '<em><b>Backup Monitor</b></em>'.
 * <p>
 * Reads the backup trace file (backup.log) of the server and follows a running backup or recovery.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitor#getBackupRecoveryHandler <em>Backup Recovery Handler</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitor#getMonitorOffset <em>Monitor Offset</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitor#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitor#getTraceFileName <em>Trace File Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitor#getBackupLogFile <em>Backup Log File</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitor#getRecoverStartTraceFile <em>Recover Start Trace File</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitor#isForTenantDB <em>For Tenant DB</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitor#getTenantDBName <em>Tenant DB Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitor#isSystemDB <em>System DB</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitor#getMonitorItems <em>Monitor Items</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getBackupMonitor()
 * @model
 */
public interface BackupMonitor extends IRetrievableWithStatus {

	/**
	 * Returns the value of the '<em><b>Backup Recovery Handler</b></em>' reference.
	 */
	BackupRecoveryHandler getBackupRecoveryHandler();

	/**
	 * Sets the value of the '{@link #getBackupRecoveryHandler() <em>Backup Recovery Handler</em>}' reference.
	 */
	void setBackupRecoveryHandler(BackupRecoveryHandler value);

	/**
	 * Returns the value of the '<em><b>Monitor Offset</b></em>' attribute.
	 */
	int getMonitorOffset();

	/**
	 * Sets the value of the '{@link #getMonitorOffset() <em>Monitor Offset</em>}' attribute.
	 */
	void setMonitorOffset(int value);

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 */
	String getId();

	/**
	 * Sets the value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Trace File Name</b></em>' attribute.
	 */
	String getTraceFileName();

	/**
	 * Sets the value of the '{@link #getTraceFileName() <em>Trace File Name</em>}' attribute.
	 */
	void setTraceFileName(String value);

	/**
	 * Returns the value of the '<em><b>Backup Log File</b></em>' reference.
	 */
	TraceFile getBackupLogFile();

	/**
	 * Sets the value of the '{@link #getBackupLogFile() <em>Backup Log File</em>}' reference.
	 */
	void setBackupLogFile(TraceFile value);

	/**
	 * Returns the value of the '<em><b>Recover Start Trace File</b></em>' reference.
	 */
	TraceFile getRecoverStartTraceFile();

	/**
	 * Sets the value of the '{@link #getRecoverStartTraceFile() <em>Recover Start Trace File</em>}' reference.
	 */
	void setRecoverStartTraceFile(TraceFile value);

	/**
	 * Returns the value of the '<em><b>For Tenant DB</b></em>' attribute.
	 */
	boolean isForTenantDB();

	/**
	 * Sets the value of the '{@link #isForTenantDB() <em>For Tenant DB</em>}' attribute.
	 */
	void setForTenantDB(boolean value);

	/**
	 * Returns the value of the '<em><b>Tenant DB Name</b></em>' attribute.
	 */
	String getTenantDBName();

	/**
	 * Sets the value of the '{@link #getTenantDBName() <em>Tenant DB Name</em>}' attribute.
	 */
	void setTenantDBName(String value);

	/**
	 * Returns the value of the '<em><b>System DB</b></em>' attribute.
	 */
	boolean isSystemDB();

	/**
	 * Sets the value of the '{@link #isSystemDB() <em>System DB</em>}' attribute.
	 */
	void setSystemDB(boolean value);

	/**
	 * Returns the value of the '<em><b>Monitor Items</b></em>' attribute.
	 */
	List<BackupMonitorItem> getMonitorItems();

	/**
	 * Returns whether the '{@link #getMonitorItems() <em>Monitor Items</em>}' attribute is set.
	 */
	boolean isSetMonitorItems();

	void clear();

	void clearBefore(int monitorOffset);

	String findBackupStart();

	IStatus getCurrentOffset(Connection connection);

} // BackupMonitor
