package com.sap.ndb.studio.admin.model.backup;

import java.util.Date;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Backup Monitor Item</b></em>'.
 * <p>
 * One line of the backup trace file with its time, area and message.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitorItem#getOffset <em>Offset</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupMonitorItem#getLine <em>Line</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getBackupMonitorItem()
 * @model
 */
public interface BackupMonitorItem extends EObject {

	/**
	 * Returns the value of the '<em><b>Offset</b></em>' attribute.
	 */
	int getOffset();

	/**
	 * Sets the value of the '{@link #getOffset() <em>Offset</em>}' attribute.
	 */
	void setOffset(int value);

	/**
	 * Returns the value of the '<em><b>Line</b></em>' attribute.
	 */
	String getLine();

	/**
	 * Sets the value of the '{@link #getLine() <em>Line</em>}' attribute.
	 */
	void setLine(String value);

	String getMessage();

	String getId();

	BackupArea getArea();

	long getTimeInMillies();

	Date getTime();

} // BackupMonitorItem
