/*
 * Models SAP assertion ticket authentication for a user: populate loads nothing and isModified is
 * always false. The DDL comes only from the owning user's isSapAssertionTicketActive flag, so an
 * active flag yields the create fragment or an ADD IDENTITY statement, and an inactive flag yields
 * a DROP IDENTITY statement.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.SapAssertionTicketAuthentication;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Sap Assertion Ticket Authentication</b></em>'.
 */
public class SapAssertionTicketAuthenticationImpl extends AuthenticationMethodImpl implements SapAssertionTicketAuthentication {

	public void populate(Connection connection) throws SQLException {
		// nothing to do here
	}

	public boolean isModified() {
		return false;
	}
	
	public void prepareForModify() {
		return;
	}

	public String getCreateDDL() {
		if(getUser().isSapAssertionTicketActive()) {
			// Returns a clause fragment with a leading space; it is null when the ticket is
			// inactive.
			return " FOR SAP ASSERTION TICKET"; //$NON-NLS-1$
		}
		return null;
	}

	public String getModifyDDL() {
		if(getUser().isSapAssertionTicketActive()) {
			StringBuffer ddl = new StringBuffer("ALTER USER "); //$NON-NLS-1$
			// The user name is appended as is, without quoting, giving for example "ALTER USER U1
			// ADD IDENTITY FOR SAP ASSERTION TICKET".
			ddl.append(getUser().getName());
			ddl.append(" ADD IDENTITY FOR SAP ASSERTION TICKET"); //$NON-NLS-1$
			return ddl.toString();
		}
		return null;
	}

	public String getDropDDL() {
		// The drop statement is produced only when the ticket is inactive, the opposite condition
		// to the create and modify statements.
		if(!getUser().isSapAssertionTicketActive()) {
			StringBuffer ddl = new StringBuffer("ALTER USER "); //$NON-NLS-1$
			ddl.append(getUser().getName());
			ddl.append(" DROP IDENTITY FOR SAP ASSERTION TICKET"); //$NON-NLS-1$
			return ddl.toString();
		}
		return null;
	}

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.SAP_ASSERTION_TICKET_AUTHENTICATION;
	}

} //SapAssertionTicketAuthenticationImpl
