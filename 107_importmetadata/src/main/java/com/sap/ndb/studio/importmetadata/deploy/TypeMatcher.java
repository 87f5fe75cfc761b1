package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.sql.model.tables.SQLTable;

import org.eclipse.emf.ecore.EObject;

/**
 * Get type string for checking status
 */
public class TypeMatcher {

	/**
	 * Get type string for checking status, or null for unknown objects
	 */
	public static String getType(EObject eObject) {
		// Only SQLTable is recognised; any other object, including null, gives null.
		if (eObject instanceof SQLTable) {
			return "TABLE";
		}
		return null;
	}
}
