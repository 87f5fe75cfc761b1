package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.GlobalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;

import org.eclipse.emf.ecore.EClass;

/**
 * Implementation of a global user.
 */
public class GlobalUserImpl extends UserImpl implements GlobalUser {

	/**
	 * Constructor
	 */
	public GlobalUserImpl() {
		identified = PrincipalMode.GLOBAL;
	}

	@Override
	public String getModifyDDL() {
		return super.getModifyDDL();
	}

	@Override
	public String getCreateDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("create user "); //$NON-NLS-1$
		ddl.append(getName());
		ddl.append(" identified globally"); //$NON-NLS-1$

		// A null or blank client id leaves out the SET PARAMETER clause. "a'b" is written as
		// CLIENT='a''b'.
		if (getClientId() != null && getClientId().trim().length() > 0) {
			ddl.append(" SET PARAMETER CLIENT='"); //$NON-NLS-1$
			ddl.append(escapeLiteral(getClientId()));
			ddl.append("'"); //$NON-NLS-1$
		}

		return ddl.toString();
	}

	/**
	 * Doubles single quotes so the value can be used inside a SQL string
	 * literal.
	 * 
	 * @param value
	 *            the value to escape, may be null
	 * @return the escaped value or null
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Returns the eStaticClass.
	 * 
	 * @return EClass Item
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.GLOBAL_USER;
	}

	@Override
	public PrincipalMode getIdentified() {
		// This always returns GLOBAL, whatever the identified field holds.
		return PrincipalMode.GLOBAL;
	}

	@Override
	public void prepareForModify() {
		// The snapshot is created as a global user before the superclass logic runs.
		originalPrincipal = AccesscontrolFactoryImpl.eINSTANCE.createGlobalUser();
		super.prepareForModify();
	}
}
