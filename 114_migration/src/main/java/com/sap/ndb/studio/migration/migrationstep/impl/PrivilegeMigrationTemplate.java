/*
 * Fixes the order of a privilege migration run and leaves each step to a subclass.
 * migratePrivilege calls beforeMigration, loadPrivileges, processOneByOne and afterMigration in
 * turn. It then calls assignRolesUsers only when not stand-alone, and returns objectStatusMessage,
 * which subclasses must fill during these steps.
 */
package com.sap.ndb.studio.migration.migrationstep.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

public abstract class PrivilegeMigrationTemplate {

	protected LoggingMediator loggingMediator;
	private boolean isStandAlone;

	/**
	 * Null unless a subclass assigns it; migratePrivilege returns it as is.
	 */
	protected StatusMessage objectStatusMessage;
	
	public PrivilegeMigrationTemplate(LoggingMediator loggingMediator, boolean isStandAlone) {
		this.loggingMediator = loggingMediator;
		this.isStandAlone = isStandAlone;
	}

	protected abstract void loadPrivileges();

	protected abstract void loadSecuredColumns() throws InvalidURIException, InvalidInputException;

	protected abstract void processOneByOne();

	protected abstract void assignRolesUsers();

	protected abstract void beforeMigration();

	protected abstract void afterMigration();

	public final IStatusMessage migratePrivilege() {
		beforeMigration();
		loadPrivileges();
		processOneByOne();
		afterMigration();
		if (!isStandAlone){
			assignRolesUsers();
		}
		return objectStatusMessage;
	}
}
