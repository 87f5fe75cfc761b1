/*
 * Abstract base for authorization objects that fixes their EMF class and closes SQL resources
 * while logging failures instead of throwing. The privilege getters throw until a subclass
 * overrides them.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthorizationObject;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SQLObjectImpl;

import java.sql.ResultSet;
import java.sql.Statement;

import org.eclipse.emf.ecore.EClass;

public abstract class AuthorizationObjectImpl extends SQLObjectImpl implements AuthorizationObject {

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.AUTHORIZATION_OBJECT;
	}

	@Override
	public Privileges getGrantedPrivileges() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Privileges getIndirectPrivileges() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @param stmt	statement to be closed
	 * @param result resultSet to be closed
	 */
	@Override
	protected void closeSqlResource(Statement stmt, ResultSet result) {
		// The result set is closed before its statement, each in its own try, so a failure on one
		// still lets the other close. The caught exception is dropped and only a fixed message is
		// logged.
		try {
			if (result != null)
				result.close();
		} catch (Exception e) {
			SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_RESULT_notr);
		}
		try {
			if (stmt != null)
				stmt.close();
		} catch (Exception e) {
			SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_STMT_notr);
		}
	}

}
