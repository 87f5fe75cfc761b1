/*
 * Runs the administration handler without SQL, using SAPControl only.
 */
package com.sap.ndb.studio.admin.commands;

public class AdministrationSAPSystemHandler extends AdministrationHandler {
	@Override
	protected boolean isWithSQLConnection() {
		return false;
	}
}
