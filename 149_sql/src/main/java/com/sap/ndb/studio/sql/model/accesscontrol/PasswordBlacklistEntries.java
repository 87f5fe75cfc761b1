package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IFilterable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * This interface is used as a container to collect all password Blacklist terms and provides an API to reference a list of terms.
 */
public interface PasswordBlacklistEntries extends EObject, IDeployable, IRetrievable, IModifiable, IFilterable {

	/**
	 * Returns the list of password blacklist entries.
	 */
	EList<PasswordBlacklistEntry> getEntries();
	
	/**
	 * Returns TRUE if the table exists to store password Blacklist terms.
	 */
	boolean isTableExists();

	/**
	 * Sets if the table exists to store password Blacklist terms.
	 * 
	 * @param tableExists
	 *            is <code>true</code> if the table exists to store password blacklist terms.
	 */
	void setTableExists(boolean tableExists);

	/**
	 * Returns the missing privilege to be able to enable a password Blacklist.
	 */
	String getMissingPrivilege();

	/**
	 * Sets the missing privilege to be able to enable a password Blacklist.
	 * 
	 * @param missingPrivilege
	 *            is the missing privilege.
	 */
	void setMissingPrivilege(String missingPrivilege);
	
	/**
	 * Returns <code>true</code> if the entries have changed.
	 */
	boolean hasChanged();

	/**
	 * Returns TRUE if the list contains elements to deploy, rename or drop.
	 */
	boolean isModified();
	
}
