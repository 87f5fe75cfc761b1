package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.interfaces.IExecutable;
import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Backup Definition</b></em>'.
 * <p>
 * What a backup writes and where: backup type, device type and destination, from which the BACKUP DATA statement is built.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupDefinition#getBackupRecoveryHandler <em>Backup Recovery Handler</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupDefinition#getBackupType <em>Backup Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupDefinition#getDeviceType <em>Device Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupDefinition#getDefaultDestination <em>Default Destination</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupDefinition#getVolumeDestinations <em>Volume Destinations</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupDefinition#isTenantDB <em>Tenant DB</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupDefinition#getTenantDBName <em>Tenant DB Name</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getBackupDefinition()
 * @model
 */
public interface BackupDefinition extends IRetrievableWithStatus, IExecutable {

	/**
	 * Returns the value of the '<em><b>Backup Recovery Handler</b></em>' reference.
	 */
	BackupRecoveryHandler getBackupRecoveryHandler();

	/**
	 * Sets the value of the '{@link #getBackupRecoveryHandler() <em>Backup Recovery Handler</em>}' reference.
	 */
	void setBackupRecoveryHandler(BackupRecoveryHandler value);

	/**
	 * Returns the value of the '<em><b>Backup Type</b></em>' attribute.
	 */
	BackupType getBackupType();

	/**
	 * Sets the value of the '{@link #getBackupType() <em>Backup Type</em>}' attribute.
	 */
	void setBackupType(BackupType value);

	/**
	 * Returns the value of the '<em><b>Device Type</b></em>' attribute.
	 */
	DeviceType getDeviceType();

	/**
	 * Sets the value of the '{@link #getDeviceType() <em>Device Type</em>}' attribute.
	 */
	void setDeviceType(DeviceType value);

	/**
	 * Returns the value of the '<em><b>Default Destination</b></em>' reference.
	 */
	Destination getDefaultDestination();

	/**
	 * Sets the value of the '{@link #getDefaultDestination() <em>Default Destination</em>}' reference.
	 */
	void setDefaultDestination(Destination value);

	/**
	 * Returns the value of the '<em><b>Volume Destinations</b></em>' reference list.
	 */
	EList<Destination> getVolumeDestinations();

	/**
	 * Returns the value of the '<em><b>Tenant DB</b></em>' attribute.
	 */
	boolean isTenantDB();

	/**
	 * Sets the value of the '{@link #isTenantDB() <em>Tenant DB</em>}' attribute.
	 */
	void setTenantDB(boolean value);

	/**
	 * Returns the value of the '<em><b>Tenant DB Name</b></em>' attribute.
	 */
	String getTenantDBName();

	/**
	 * Sets the value of the '{@link #getTenantDBName() <em>Tenant DB Name</em>}' attribute.
	 */
	void setTenantDBName(String value);

} // BackupDefinition
