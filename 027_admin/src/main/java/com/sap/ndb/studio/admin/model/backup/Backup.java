package com.sap.ndb.studio.admin.model.backup;

/**
 * A representation of the model object '<em><b>Backup</b></em>'.
 * <p>
 * A backup recorded in the backup catalog.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.Backup#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.Backup#getStartTime <em>Start Time</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.Backup#getTemplate <em>Template</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.Backup#getBackupDefinition <em>Backup Definition</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getBackup()
 * @model
 */
public interface Backup extends BackupCatalogEntry {

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	BackupType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(BackupType value);

	/**
	 * Returns the value of the '<em><b>Start Time</b></em>' attribute.
	 */
	String getStartTime();

	/**
	 * Sets the value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 */
	void setStartTime(String value);

	/**
	 * Returns the value of the '<em><b>Template</b></em>' reference.
	 */
	Template getTemplate();

	/**
	 * Sets the value of the '{@link #getTemplate() <em>Template</em>}' reference.
	 */
	void setTemplate(Template value);

	/**
	 * Returns the value of the '<em><b>Backup Definition</b></em>' reference.
	 */
	BackupDefinition getBackupDefinition();

	/**
	 * Sets the value of the '{@link #getBackupDefinition() <em>Backup Definition</em>}' reference.
	 */
	void setBackupDefinition(BackupDefinition value);

} // Backup
