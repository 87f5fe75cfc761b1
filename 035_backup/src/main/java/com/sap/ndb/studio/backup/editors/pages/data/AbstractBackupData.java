/*
 * Base for backup data bound to one system: the constructor keeps the system and its data object,
 * and subclasses load and save through a JDBC connection.
 */
package com.sap.ndb.studio.backup.editors.pages.data;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.sql.Connection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.PlatformObject;

public abstract class AbstractBackupData extends PlatformObject implements IBackupData {
	
	protected SAPSystemObject sso;
	protected ISAPSystem system;
	
	
	public AbstractBackupData(ISAPSystem isys){
		// The cast throws ClassCastException if getData() returns anything other than a
		// SAPSystemObject.
		sso = (SAPSystemObject)isys.getData();
		system = isys;
	}
	
	public abstract IStatus saveToDB(Connection con);
	

	public abstract IStatus retrieve(Connection con);
	
}
